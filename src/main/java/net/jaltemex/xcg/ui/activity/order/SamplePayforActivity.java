/*
 * Hosts a payment-entry screen with two tabs, an input form and a history list, switched through a
 * MagicIndicator title strip. onCreate binds the views, then initData wires the click handlers. A
 * picked image comes back through onActivityResult and goes to uploadFile, which shows the saved
 * picture on success. The salesperson picker returns a UserData whose id is kept in selectid and
 * sent to the next picker launch. Three popups store their chosen index, which seeds the same
 * popup next time. HistoryInadapter renders history rows through CardViewHolder.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youga.recyclerview.DragRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.ProgressListener;
import net.jaltemex.xcg.https.okhttp.FileRequest;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.utils.PicSelectUtils;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.view.PullScrollView;
import net.jaltemex.xcg.widget.HEditText;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SamplePayforActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.tap)
    MagicIndicator mTap;
    @Bind(R.id.view_line)
    View mViewLine;
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @Bind(R.id.tv_order_pay_for_key)
    TextView mTvOrderPayForKey;
    @Bind(R.id.tv_create_date)
    TextView mTvCreateDate;
    @Bind(R.id.tv_combo_get)
    TextView mTvComboGet;
    @Bind(R.id.tv_combo_yi_shou)
    TextView mTvComboYiShou;
    @Bind(R.id.tv_two_sale_ying)
    TextView mTvTwoSaleYing;
    @Bind(R.id.tv_two_sale_yi)
    TextView mTvTwoSaleYi;
    @Bind(R.id.tv_order_tail_money)
    TextView mTvOrderTailMoney;
    @Bind(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @Bind(R.id.rb_1)
    RadioButton mRb1;
    @Bind(R.id.rb_2)
    RadioButton mRb2;
    @Bind(R.id.rg_combo)
    RadioGroup mRgCombo;
    @Bind(R.id.ll_1)
    LinearLayout mLl1;
    @Bind(R.id.iv_upload)
    ImageView mIvUpload;
    @Bind(R.id.tv_lei_bie)
    TextView mTvLeiBie;
    @Bind(R.id.ll_2)
    LinearLayout mLl2;
    @Bind(R.id.tv_fang_shi)
    TextView mTvFangShi;
    @Bind(R.id.ll_3)
    LinearLayout mLl3;
    @Bind(R.id.et_phone)
    TextView mEtPhone;
    @Bind(R.id.ll_pay_money)
    LinearLayout mLlPayMoney;
    @Bind(R.id.tv_push_man)
    TextView mTvPushMan;
    @Bind(R.id.ll_sale_man)
    LinearLayout mLlSaleMan;
    @Bind(R.id.tv_payfor_address)
    TextView mTvPayforAddress;
    @Bind(R.id.et_remark)
    HEditText mEtRemark;
    @Bind(R.id.ll_payfor_address)
    LinearLayout mLlPayforAddress;
    @Bind(R.id.ll_input)
    LinearLayout mLlInput;
    @Bind(R.id.history_recyclerView)
    DragRecyclerView mHistoryRecyclerView;
    @Bind(R.id.scrollView)
    PullScrollView mScrollView;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;


    /**
     * Adapter for the history tab, created once in initData and attached to mHistoryRecyclerView.
     */
    private HistoryInadapter inadapter;
    /**
     * Request code for the image picker. It differs from REQ_SALE, so onActivityResult can tell
     * the two results apart.
     */
    private final int REQUEST_IMAGE = 111;
    /**
     * Userid of the chosen salesperson. It is null before any pick and an empty string after a
     * pick that returns no employee. It is sent back as the "selectid" extra each time the picker
     * opens.
     */
    private String selectid;
    private final int REQ_SALE = 222;
    /**
     * Created in initData; uploadFile depends on it, so uploads only work after initData has run.
     */
    private FileRequest mFileRequest;
    /**
     * These three popup indexes start at 0 and are updated whenever an item is picked; each is
     * passed to showPopup as the starting selection.
     */
    private int mPayforTypePosition;
    private int mPayforSortPosition;
    private int mPayforAddressPosition;

    /**
     * setContentView must run before ButterKnife.bind so the ids can be found. initData comes last
     * because it uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_payfor);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Sets the title, builds the two tabs and attaches the history adapter before any listener
        // is wired.
        mActionBar.setTitle("扫码收款");
        // Index 0 is the payment-input tab and index 1 the history tab; the title click handler in
        // initMagicIndicator relies on this order.
        String[] strings = {"图片收款", "收款记录"};
        initMagicIndicator(strings);
        inadapter = new HistoryInadapter();
        mHistoryRecyclerView.setAdapter(inadapter);

        mFileRequest = new FileRequest(this);

        // Launches the picture picker with REQUEST_IMAGE; the chosen file returns in
        // onActivityResult, which starts the upload.
        mIvUpload.setOnClickListener(v -> PicSelectUtils.selectSingle2(this, REQUEST_IMAGE, false, 1, false, null, false));

        // A new popup is built on every tap. Its listener closes the window and stores the picked
        // index, and showPopup receives the stored index, so reopening starts at the last choice
        // (0 at first).
        mTvLeiBie.setOnClickListener(v -> new SinglePopupWindow<>((window, position) -> {
            window.dismiss();
            mPayforTypePosition = position;
        }, "收款类别", mContext, new ArrayList<>()).showPopup(mRootView, mPayforTypePosition));

        mTvFangShi.setOnClickListener(v -> new SinglePopupWindow<>((window, position) -> {
            window.dismiss();
            mPayforSortPosition = position;
        }, "收款方式", mContext, new ArrayList<>()).showPopup(mRootView, mPayforSortPosition));

        // Opens the employee chooser with a title, a type and the current selectid. The result
        // returns under REQ_SALE with the employee in the "employee" extra.
        mTvPushMan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
            intent.putExtra("title", "销售人");
            intent.putExtra("type", "31");
            intent.putExtra("selectid", selectid);
            startActivityForResult(intent, REQ_SALE);
        });

        mTvPayforAddress.setOnClickListener(v -> new SinglePopupWindow<>((window, position) -> {
            window.dismiss();
            mPayforAddressPosition = position;
        }, "收银地址", mContext, new ArrayList<>()).showPopup(mRootView, mPayforAddressPosition));
    }

    /**
     * Holds the savepath of the last successful upload. It stays empty until an upload returns
     * code 1 with a non-empty savepath.
     */
    private String mUrl = "";

    /**
     * 上传收款图片
     */
    private void uploadFile(String path) {
        String url = "https://upload.example/upload.php";
        File file = new File(path);
        HashMap<String, String> params = new HashMap<>();
        params.put("application", "xcg");
        // The start, progress and finish callbacks only log byte counts; the outcome is handled
        // entirely in onCallBack.
        mFileRequest.uploadFile(url, file, params, new ProgressListener() {
            @Override
            public void onStart(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
            }

            @Override
            public void onProgress(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
            }

            @Override
            public void onFinish(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
            }

            @Override
            public void onCallBack(Entity entity) {
                // Code 1 means success. A success with an empty savepath leaves both mUrl and the
                // image unchanged, while any other code shows a failure toast and also keeps the
                // old mUrl.
                if (entity.getCode() == 1) {
                    if (!TextUtils.isEmpty(entity.getSavepath())) {
                        mUrl = entity.getSavepath();
                        Glide.with(mContext).load(mUrl).into(mIvUpload);
                    }
                } else {
                    showToast("上传失败");
                }
            }
        });
    }

    /**
     * Builds the tab strip from strings. The array length sets the tab count, and each title's
     * index decides which panel it reveals.
     */
    public void initMagicIndicator(String[] strings) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C1C1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                // The navigator is not tied to a pager here, so the click handler moves the
                // selection itself. It calls onPageSelected and then notifyDataSetChanged so the
                // indicator and title colours update.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Index 0 shows the input form and hides the list; any other index does
                        // the reverse. For example, tapping the second title (index 1) hides
                        // mLlInput and shows mHistoryRecyclerView.
                        if (index == 0) {
                            mLlInput.setVisibility(View.VISIBLE);
                            mHistoryRecyclerView.setVisibility(View.GONE);
                        } else {
                            mLlInput.setVisibility(View.GONE);
                            mHistoryRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                });


                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });

        // Attaching the navigator to mTap is what makes the titles and indicator appear; the
        // adapter above is only used from this point.
        mTap.setNavigator(commonNavigator);

    }


    /**
     * Results are dispatched by request code. Codes other than REQUEST_IMAGE and REQ_SALE fall
     * through with no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                // Only an OK result with a non-empty selection is used, and only its first item is
                // uploaded.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        String path;
                        // The compressed file is preferred when the picker compressed the image;
                        // otherwise the original path is uploaded.
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        uploadFile(path);
                    }
                }
                break;
            case REQ_SALE:
                // This branch checks data rather than resultCode. A null intent keeps the current
                // salesperson and selectid as they were.
                if (data == null) {
                    break;
                }
                UserData employeesManager = (UserData) data.getSerializableExtra("employee");
                // A returned intent without an employee clears both the shown name and selectid to
                // an empty string. Otherwise both take the employee's name and userid.
                if (employeesManager == null) {
                    mTvPushMan.setText("");
                    selectid = "";
                } else {
                    mTvPushMan.setText(employeesManager.getName());
                    selectid = employeesManager.getUserid();
                }
                break;
        }

    }

    /**
     * Unbinding after super.onDestroy nulls every bound field, so callbacks that arrive later,
     * such as a pending upload result, must not expect live views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    /**
     * Inner class of the activity; its rows are Prepayments.PayforLogo items read from mTList in
     * bindPosition.
     */
    public class HistoryInadapter extends CommonAdapter<Prepayments.PayforLogo> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because the RecyclerView attaches the row itself;
            // the parent is still used for layout params.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_photo_pay_logo, parent, false);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Every row is a CardViewHolder, so this cast holds for every view type this adapter
            // creates.
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        /**
         * Nested inside the adapter so that bindPosition can read the adapter's mTList directly.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_year)
            TextView mTvYear;
            @Bind(R.id.rl_header)
            RelativeLayout mRlHeader;
            @Bind(R.id.tv_date)
            TextView mTvDate;
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_liu_shui_number)
            TextView mTvLiuShuiNumber;
            @Bind(R.id.tv_pay_man)
            TextView mTvPayMan;
            @Bind(R.id.tv_money)
            TextView mTvMoney;
            @Bind(R.id.tv_pay_sort)
            TextView mTvPaySort;
            @Bind(R.id.tv_remark)
            TextView mTvRemark;
            @Bind(R.id.tv_pay_bank)
            TextView mTvPayBank;

            CardViewHolder(View view) {
                super(view);
                // Binds the row's fields against this row's view only, so every holder keeps its
                // own set of views.
                ButterKnife.bind(this, view);
            }

            /**
             * Fills every text from the item at position, which must be a valid index into mTList.
             * The header block is shown only when isHeader() is true and is set to GONE otherwise,
             * so recycled rows never keep a stale header.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                Prepayments.PayforLogo payforLogo = mTList.get(position);
                mRlHeader.setVisibility(payforLogo.isHeader() ? View.VISIBLE : View.GONE);
                mTvYear.setText(payforLogo.getYear());
                mTvDate.setText(payforLogo.getMonth());
                mTvTime.setText(payforLogo.getDay());
                mTvLiuShuiNumber.setText(payforLogo.getSerialnumber());
                mTvPayMan.setText(payforLogo.getCreateor());
                mTvMoney.setText(payforLogo.getPayfor());
                mTvPaySort.setText(payforLogo.getPaymentname());
                mTvRemark.setText(payforLogo.getContent());
                mTvPayBank.setText(payforLogo.getAccountname());
            }
        }
    }
}
