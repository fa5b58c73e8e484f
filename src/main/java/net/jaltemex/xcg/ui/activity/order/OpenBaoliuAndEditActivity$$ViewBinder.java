/*
 * Connects the views of OpenBaoliuAndEditActivity's layout to the activity's fields and to its
 * single click handler through ButterKnife. bind looks up each view id in source with
 * findRequiredView, casts it to the type of the matching field and stores it on the target. For
 * every tappable text view, and for the order-type icon, it also installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears the same fields so the
 * activity no longer holds its views. bind must run after the layout is set and before any of
 * these fields is read, and unbind runs when the activity is finished with its views.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

/**
 * T is bounded by the activity type, so one binder serves the activity and any subclass of it;
 * ButterKnife locates it by the target's class name plus the $$ViewBinder suffix.
 */
public class OpenBaoliuAndEditActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OpenBaoliuAndEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached to view before the
    // next findRequiredView overwrites it.
    View view;
    // The first lookups have no listener: plain input fields and radio buttons are only read later
    // by the activity when it builds the form.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    // castView casts to the declared field type and throws with the same description if the layout
    // view is of another class, e.g. if et_name were a plain TextView while mEtName is an
    // HEditText.
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_WeChat, "field 'mEtWeChat'");
    target.mEtWeChat = finder.castView(view, R.id.et_WeChat, "field 'mEtWeChat'");
    view = finder.findRequiredView(source, R.id.rb_man, "field 'mRbMan'");
    target.mRbMan = finder.castView(view, R.id.rb_man, "field 'mRbMan'");
    view = finder.findRequiredView(source, R.id.rb_woman, "field 'mRbWoman'");
    target.mRbWoman = finder.castView(view, R.id.rb_woman, "field 'mRbWoman'");
    view = finder.findRequiredView(source, R.id.rb_no_know, "field 'mRbNoKnow'");
    target.mRbNoKnow = finder.castView(view, R.id.rb_no_know, "field 'mRbNoKnow'");
    // The radio buttons above are bound one by one as well as their group; the activity reads
    // isChecked on each button, not the group's checked id.
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'mRgSex'");
    target.mRgSex = finder.castView(view, R.id.rg_sex, "field 'mRgSex'");
    // The description names both the field and onClick because this id feeds a field and the click
    // binding; a missing view reports both in its message.
    view = finder.findRequiredView(source, R.id.tv_qu_dao, "field 'mTvQuDao' and method 'onClick'");
    target.mTvQuDao = finder.castView(view, R.id.tv_qu_dao, "field 'mTvQuDao'");
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after the
    // first click has run, so a fast double tap does not open two popups or start the same chooser
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Every listener calls the same target.onClick, which tells the sources apart by
          // view.getId(); the ids wired here must therefore match the case labels in that switch,
          // or the tap does nothing.
          target.onClick(view);
        }
      });
    // The customer-intent field follows the same pattern: field assignment first, then a listener
    // on the same view object.
    view = finder.findRequiredView(source, R.id.tv_customer_intent, "field 'mTvCustomerIntent' and method 'onClick'");
    target.mTvCustomerIntent = finder.castView(view, R.id.tv_customer_intent, "field 'mTvCustomerIntent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_push_man, "field 'mTvPushMan' and method 'onClick'");
    target.mTvPushMan = finder.castView(view, R.id.tv_push_man, "field 'mTvPushMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_net_ke_fu_man, "field 'mTvNetKeFuMan' and method 'onClick'");
    target.mTvNetKeFuMan = finder.castView(view, R.id.tv_net_ke_fu_man, "field 'mTvNetKeFuMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_net_sale, "field 'mTvNetSale' and method 'onClick'");
    target.mTvNetSale = finder.castView(view, R.id.tv_net_sale, "field 'mTvNetSale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_door_man, "field 'mTvDoorMan' and method 'onClick'");
    target.mTvDoorMan = finder.castView(view, R.id.tv_door_man, "field 'mTvDoorMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man, "field 'mTvHuiKeMan' and method 'onClick'");
    target.mTvHuiKeMan = finder.castView(view, R.id.tv_hui_ke_man, "field 'mTvHuiKeMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // These three buttons are read by the activity to build the datatype value, in the order
    // phone, WeChat, QQ.
    view = finder.findRequiredView(source, R.id.rb_phone, "field 'mRbPhone'");
    target.mRbPhone = finder.castView(view, R.id.rb_phone, "field 'mRbPhone'");
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'mRbWechat'");
    target.mRbWechat = finder.castView(view, R.id.rb_wechat, "field 'mRbWechat'");
    view = finder.findRequiredView(source, R.id.rb_qq, "field 'mRbQq'");
    target.mRbQq = finder.castView(view, R.id.rb_qq, "field 'mRbQq'");
    // mRbCustomType is declared as a RadioGroup in the activity, so the view with this id must be
    // a RadioGroup for the cast to succeed.
    view = finder.findRequiredView(source, R.id.rb_custom_type, "field 'mRbCustomType'");
    target.mRbCustomType = finder.castView(view, R.id.rb_custom_type, "field 'mRbCustomType'");
    view = finder.findRequiredView(source, R.id.tv_combo_type, "field 'mTvComboType' and method 'onClick'");
    target.mTvComboType = finder.castView(view, R.id.tv_combo_type, "field 'mTvComboType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_combo_name, "field 'mTvComboName' and method 'onClick'");
    target.mTvComboName = finder.castView(view, R.id.tv_combo_name, "field 'mTvComboName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_plan_money, "field 'mEtPlanMoney'");
    target.mEtPlanMoney = finder.castView(view, R.id.et_plan_money, "field 'mEtPlanMoney'");
    // The time field gets a listener; the activity answers it with a date picker and writes the
    // result back into this view.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_spend_money_type, "field 'mTvSpendMoneyType' and method 'onClick'");
    target.mTvSpendMoneyType = finder.castView(view, R.id.tv_spend_money_type, "field 'mTvSpendMoneyType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'mTvOrderType' and method 'onClick'");
    target.mTvOrderType = finder.castView(view, R.id.tv_order_type, "field 'mTvOrderType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The icon is bound to the same handler as tv_order_type; the activity handles both ids in one
    // case, so tapping either opens the same type picker.
    view = finder.findRequiredView(source, R.id.iv_order_type, "field 'mIvOrderType' and method 'onClick'");
    target.mIvOrderType = finder.castView(view, R.id.iv_order_type, "field 'mIvOrderType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Container layouts such as this one get no listener; the activity only switches their
    // visibility when the photo type changes.
    view = finder.findRequiredView(source, R.id.ll_order_type, "field 'mLlOrderType'");
    target.mLlOrderType = finder.castView(view, R.id.ll_order_type, "field 'mLlOrderType'");
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'mTvMarryDate' and method 'onClick'");
    target.mTvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'mTvMarryDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The toggle has no listener; its state is read only when the form is submitted or set when an
    // order is loaded.
    view = finder.findRequiredView(source, R.id.tog_marry_toggle, "field 'mTogMarryToggle'");
    target.mTogMarryToggle = finder.castView(view, R.id.tog_marry_toggle, "field 'mTogMarryToggle'");
    view = finder.findRequiredView(source, R.id.ll_marry_date, "field 'mLlMarryDate'");
    target.mLlMarryDate = finder.castView(view, R.id.ll_marry_date, "field 'mLlMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_yu_chan_date, "field 'mTvYuChanDate' and method 'onClick'");
    target.mTvYuChanDate = finder.castView(view, R.id.tv_yu_chan_date, "field 'mTvYuChanDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Note the id spelling ll_yu_chan_data, which has to match the layout exactly for
    // findRequiredView to succeed.
    view = finder.findRequiredView(source, R.id.ll_yu_chan_data, "field 'mLlYuChanData'");
    target.mLlYuChanData = finder.castView(view, R.id.ll_yu_chan_data, "field 'mLlYuChanData'");
    view = finder.findRequiredView(source, R.id.et_photo_man_number, "field 'mEtPhotoManNumber'");
    target.mEtPhotoManNumber = finder.castView(view, R.id.et_photo_man_number, "field 'mEtPhotoManNumber'");
    view = finder.findRequiredView(source, R.id.ll_photo_number, "field 'mLlPhotoNumber'");
    target.mLlPhotoNumber = finder.castView(view, R.id.ll_photo_number, "field 'mLlPhotoNumber'");
    view = finder.findRequiredView(source, R.id.et_baby_name, "field 'mEtBabyName'");
    target.mEtBabyName = finder.castView(view, R.id.et_baby_name, "field 'mEtBabyName'");
    view = finder.findRequiredView(source, R.id.et_baby_love_name, "field 'mEtBabyLoveName'");
    target.mEtBabyLoveName = finder.castView(view, R.id.et_baby_love_name, "field 'mEtBabyLoveName'");
    view = finder.findRequiredView(source, R.id.tv_baby_sex, "field 'mTvBabySex' and method 'onClick'");
    target.mTvBabySex = finder.castView(view, R.id.tv_baby_sex, "field 'mTvBabySex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Bound like the other date fields; the activity answers a tap on it with the date picker.
    view = finder.findRequiredView(source, R.id.tv_SuperSearch, "field 'mTvSuperSearch' and method 'onClick'");
    target.mTvSuperSearch = finder.castView(view, R.id.tv_SuperSearch, "field 'mTvSuperSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_baby_data, "field 'mLlBabyData'");
    target.mLlBabyData = finder.castView(view, R.id.ll_baby_data, "field 'mLlBabyData'");
    view = finder.findRequiredView(source, R.id.tv_from_city, "field 'mTvFromCity' and method 'onClick'");
    target.mTvFromCity = finder.castView(view, R.id.tv_from_city, "field 'mTvFromCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_intent_city, "field 'mTvIntentCity' and method 'onClick'");
    target.mTvIntentCity = finder.castView(view, R.id.tv_intent_city, "field 'mTvIntentCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_net_search_key, "field 'mTvNetSearchKey' and method 'onClick'");
    target.mTvNetSearchKey = finder.castView(view, R.id.tv_net_search_key, "field 'mTvNetSearchKey'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_out_shop_man1, "field 'mTvOutShopMan1' and method 'onClick'");
    target.mTvOutShopMan1 = finder.castView(view, R.id.tv_out_shop_man1, "field 'mTvOutShopMan1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man2, "field 'mTvHuiKeMan2' and method 'onClick'");
    target.mTvHuiKeMan2 = finder.castView(view, R.id.tv_hui_ke_man2, "field 'mTvHuiKeMan2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
    target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
    // The submit view is bound without a click listener here; the activity attaches its own
    // throttled click stream to it in initData.
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark'");
    target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");
    // The root layout is used by the activity as the anchor when it shows its popup windows.
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    // The last binding; with it every field the activity reads is set before bind returns.
    view = finder.findRequiredView(source, R.id.tv_customer_birthday, "field 'mTvCustomerBirthday' and method 'onClick'");
    target.mTvCustomerBirthday = finder.castView(view, R.id.tv_customer_birthday, "field 'mTvCustomerBirthday'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them, which makes it easy to check that
    // none was missed when a binding is added.
    target.mActionBar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtWeChat = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRbNoKnow = null;
    target.mRgSex = null;
    target.mTvQuDao = null;
    target.mTvCustomerIntent = null;
    target.mTvPushMan = null;
    target.mTvNetKeFuMan = null;
    target.mTvNetSale = null;
    target.mTvDoorMan = null;
    target.mTvHuiKeMan = null;
    target.mRbPhone = null;
    target.mRbWechat = null;
    target.mRbQq = null;
    target.mRbCustomType = null;
    target.mTvComboType = null;
    target.mTvComboName = null;
    target.mEtPlanMoney = null;
    target.mTvTime = null;
    target.mTvSpendMoneyType = null;
    target.mTvOrderType = null;
    target.mIvOrderType = null;
    target.mLlOrderType = null;
    target.mTvMarryDate = null;
    target.mTogMarryToggle = null;
    target.mLlMarryDate = null;
    target.mTvYuChanDate = null;
    target.mLlYuChanData = null;
    target.mEtPhotoManNumber = null;
    target.mLlPhotoNumber = null;
    target.mEtBabyName = null;
    target.mEtBabyLoveName = null;
    target.mTvBabySex = null;
    target.mTvSuperSearch = null;
    target.mLlBabyData = null;
    target.mTvFromCity = null;
    target.mTvIntentCity = null;
    target.mTvNetSearchKey = null;
    target.mTvOutShopMan1 = null;
    target.mTvHuiKeMan2 = null;
    target.mEtMessage = null;
    target.mBtnMark = null;
    target.mRootView = null;
    target.mTvCustomerBirthday = null;
  }
}
