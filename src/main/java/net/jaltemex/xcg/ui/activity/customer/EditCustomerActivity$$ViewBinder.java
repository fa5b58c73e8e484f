/*
 * Fills each view field of the edit-customer activity from its layout and clears those fields
 * again. bind runs on each ButterKnife.bind call, after the layout is set. It resolves every
 * resource id in the given source and casts the view to the field's declared type. unbind sets the
 * same fields back to null, so the activity stops holding its views. Both methods cover the same
 * set of fields, so a field added to one must be added to the other, along with a matching @Bind
 * in the activity.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

// Generated code from Butter Knife. Do not modify!
public class EditCustomerActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.customer.EditCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails, naming the
   * quoted field, when the id is absent. castView then casts to the field type and names the same
   * field if the cast fails. Every binding is required, so the layout must contain every id listed
   * here or binding stops at the first one missing. The local view is reused for each pair, so
   * each assignment must come straight after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.iv_order_type, "field 'ivOrderType'");
    target.ivOrderType = finder.castView(view, R.id.iv_order_type, "field 'ivOrderType'");
    view = finder.findRequiredView(source, R.id.ll_order_type, "field 'llOrderType'");
    target.llOrderType = finder.castView(view, R.id.ll_order_type, "field 'llOrderType'");
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'tvMarryDate'");
    target.tvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'tvMarryDate'");
    // The toggle is cast to ToggleButton. The activity listens to its checked state to clear the
    // marriage date and to allow picking one.
    view = finder.findRequiredView(source, R.id.tog_marry_toggle, "field 'togMarryToggle'");
    target.togMarryToggle = finder.castView(view, R.id.tog_marry_toggle, "field 'togMarryToggle'");
    view = finder.findRequiredView(source, R.id.ll_marry_date, "field 'llMarryDate'");
    target.llMarryDate = finder.castView(view, R.id.ll_marry_date, "field 'llMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_yu_chan_date, "field 'tvYuChanDate'");
    target.tvYuChanDate = finder.castView(view, R.id.tv_yu_chan_date, "field 'tvYuChanDate'");
    view = finder.findRequiredView(source, R.id.ll_yu_chan_data, "field 'llYuChanData'");
    target.llYuChanData = finder.castView(view, R.id.ll_yu_chan_data, "field 'llYuChanData'");
    view = finder.findRequiredView(source, R.id.et_photo_man_number, "field 'etPhotoManNumber'");
    target.etPhotoManNumber = finder.castView(view, R.id.et_photo_man_number, "field 'etPhotoManNumber'");
    view = finder.findRequiredView(source, R.id.ll_photo_number, "field 'llPhotoNumber'");
    target.llPhotoNumber = finder.castView(view, R.id.ll_photo_number, "field 'llPhotoNumber'");
    view = finder.findRequiredView(source, R.id.et_baby_name, "field 'etBabyName'");
    target.etBabyName = finder.castView(view, R.id.et_baby_name, "field 'etBabyName'");
    view = finder.findRequiredView(source, R.id.et_baby_love_name, "field 'etBabyLoveName'");
    target.etBabyLoveName = finder.castView(view, R.id.et_baby_love_name, "field 'etBabyLoveName'");
    view = finder.findRequiredView(source, R.id.tv_baby_sex, "field 'tvBabySex'");
    target.tvBabySex = finder.castView(view, R.id.tv_baby_sex, "field 'tvBabySex'");
    // The id tv_SuperSearch fills tvSuperSearch. The activity uses that label for the baby's birth
    // date and submits it as birthday.
    view = finder.findRequiredView(source, R.id.tv_SuperSearch, "field 'tvSuperSearch'");
    target.tvSuperSearch = finder.castView(view, R.id.tv_SuperSearch, "field 'tvSuperSearch'");
    view = finder.findRequiredView(source, R.id.ll_baby_data, "field 'llBabyData'");
    target.llBabyData = finder.castView(view, R.id.ll_baby_data, "field 'llBabyData'");
    view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
    target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
    view = finder.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'");
    target.rbWoman = finder.castView(view, R.id.rb_woman, "field 'rbWoman'");
    view = finder.findRequiredView(source, R.id.rb_no_know, "field 'rbNoKnow'");
    target.rbNoKnow = finder.castView(view, R.id.rb_no_know, "field 'rbNoKnow'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_WeChat, "field 'etWeChat'");
    target.etWeChat = finder.castView(view, R.id.et_WeChat, "field 'etWeChat'");
    view = finder.findRequiredView(source, R.id.et_qq, "field 'etQq'");
    target.etQq = finder.castView(view, R.id.et_qq, "field 'etQq'");
    view = finder.findRequiredView(source, R.id.tv_qu_dao, "field 'tvQuDao'");
    target.tvQuDao = finder.castView(view, R.id.tv_qu_dao, "field 'tvQuDao'");
    view = finder.findRequiredView(source, R.id.tv_from_city, "field 'tvFromCity'");
    target.tvFromCity = finder.castView(view, R.id.tv_from_city, "field 'tvFromCity'");
    view = finder.findRequiredView(source, R.id.tv_customer_intent, "field 'tvCustomerIntent'");
    target.tvCustomerIntent = finder.castView(view, R.id.tv_customer_intent, "field 'tvCustomerIntent'");
    view = finder.findRequiredView(source, R.id.tv_intent_city, "field 'tvIntentCity'");
    target.tvIntentCity = finder.castView(view, R.id.tv_intent_city, "field 'tvIntentCity'");
    view = finder.findRequiredView(source, R.id.tv_intent_combo_type, "field 'tvIntentComboType'");
    target.tvIntentComboType = finder.castView(view, R.id.tv_intent_combo_type, "field 'tvIntentComboType'");
    view = finder.findRequiredView(source, R.id.et_yu_suan, "field 'etYuSuan'");
    target.etYuSuan = finder.castView(view, R.id.et_yu_suan, "field 'etYuSuan'");
    view = finder.findRequiredView(source, R.id.tv_plan_date, "field 'tvPlanDate'");
    target.tvPlanDate = finder.castView(view, R.id.tv_plan_date, "field 'tvPlanDate'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue_door_man, "field 'tvYuYueDoorMan'");
    target.tvYuYueDoorMan = finder.castView(view, R.id.tv_yu_yue_door_man, "field 'tvYuYueDoorMan'");
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
    target.tvHuiKeMan1 = finder.castView(view, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
    target.tvHuiKeMan2 = finder.castView(view, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
    view = finder.findRequiredView(source, R.id.tv_out_shop_man1, "field 'tvOutShopMan1'");
    target.tvOutShopMan1 = finder.castView(view, R.id.tv_out_shop_man1, "field 'tvOutShopMan1'");
    view = finder.findRequiredView(source, R.id.rb_phone, "field 'rbPhone'");
    target.rbPhone = finder.castView(view, R.id.rb_phone, "field 'rbPhone'");
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat'");
    target.rbWechat = finder.castView(view, R.id.rb_wechat, "field 'rbWechat'");
    view = finder.findRequiredView(source, R.id.rb_qq, "field 'rbQq'");
    target.rbQq = finder.castView(view, R.id.rb_qq, "field 'rbQq'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    // The reset and submit controls are cast to TextView, so the layout views behind these ids
    // must be TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'btnMark'");
    target.btnMark = finder.castView(view, R.id.btn_mark, "field 'btnMark'");
    // rootView becomes the anchor view the activity passes to every popup it shows.
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    // Both rg_sex and rb_custom_type resolve to RadioGroup fields. The activity reads sex and
    // contact type from the single radio buttons bound above, not from these groups.
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.tv_customer_birthday, "field 'mTvCustomerBirthday'");
    target.mTvCustomerBirthday = finder.castView(view, R.id.tv_customer_birthday, "field 'mTvCustomerBirthday'");
    view = finder.findRequiredView(source, R.id.rb_custom_type, "field 'rbCustomtype'");
    target.rbCustomtype = finder.castView(view, R.id.rb_custom_type, "field 'rbCustomtype'");
    view = finder.findRequiredView(source, R.id.tv_net_man, "field 'mTvNetMan'");
    target.mTvNetMan = finder.castView(view, R.id.tv_net_man, "field 'mTvNetMan'");
  }

  /**
   * The activity's onDestroy calls this through ButterKnife.unbind. Afterwards every bound field
   * is null, so code that runs after onDestroy must not touch these views.
   */
  @Override public void unbind(T target) {
    target.actionBar = null;
    target.tvOrderType = null;
    target.ivOrderType = null;
    target.llOrderType = null;
    target.tvMarryDate = null;
    target.togMarryToggle = null;
    target.llMarryDate = null;
    target.tvYuChanDate = null;
    target.llYuChanData = null;
    target.etPhotoManNumber = null;
    target.llPhotoNumber = null;
    target.etBabyName = null;
    target.etBabyLoveName = null;
    target.tvBabySex = null;
    target.tvSuperSearch = null;
    target.llBabyData = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rbNoKnow = null;
    target.etName = null;
    target.etPhone = null;
    target.etWeChat = null;
    target.etQq = null;
    target.tvQuDao = null;
    target.tvFromCity = null;
    target.tvCustomerIntent = null;
    target.tvIntentCity = null;
    target.tvIntentComboType = null;
    target.etYuSuan = null;
    target.tvPlanDate = null;
    target.tvYuYueDoorMan = null;
    target.tvHuiKeMan1 = null;
    target.tvHuiKeMan2 = null;
    target.tvOutShopMan1 = null;
    target.rbPhone = null;
    target.rbWechat = null;
    target.rbQq = null;
    target.etMessage = null;
    target.btnReset = null;
    target.btnMark = null;
    target.rootView = null;
    target.rgSex = null;
    target.mTvCustomerBirthday = null;
    target.rbCustomtype = null;
    target.mTvNetMan = null;
  }
}
