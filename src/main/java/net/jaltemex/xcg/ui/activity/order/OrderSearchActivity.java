/*
 * Searches orders by one of three keys (order number, name or phone) and lists the results as
 * cards that can be dragged to load more. Focusing a text field selects the matching radio button
 * through checkedCall, which records mSinglePosition. Tapping the top bar reads the field at that
 * index, keeps it as the only search key in mParams and calls request; request replaces the list
 * and stores the page cursor in mPageDefault. A drag copies mParams with the next page and calls
 * requestMore, which appends. Each card shows one order, opens its detail screen on tap and offers
 * the couple's numbers for dialling.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class OrderSearchActivity extends BaseActivity {
    @Bind(R.id.fl_top)
    FrameLayout mFlTop;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_top)
    TextView mBtnTop;
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind({R.id.rb_order_number, R.id.rb_name, R.id.rb_phone})
    RadioButton[] mRbSingle;
    @Bind({R.id.et_order_number, R.id.et_name, R.id.et_phone})
    EditText[] mEtSingle;
    private Inadapter inadapter;
    /**
     * Page cursor from the last successful response. Both request and requestMore overwrite it,
     * and the drag listener reads its page and pagetime.
     */
    private PageDefault mPageDefault;
    private GsonRequest mGsonRequest;

    /**
     * Labels indexed by an order's service count, parsed as an int in bindPosition; for example
     * "3" selects strs[3].
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    /**
     * Index of the selected search key (0 order number, 1 name, 2 phone). It starts at 0 before
     * any field has taken focus.
     */
    private int mSinglePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        inadapter = new Inadapter();
        mRecyclerView.setAdapter(inadapter, true);
        initView();

    }

    /**
     * Search parameters kept between searches. Each search click leaves only one of the three key
     * entries in it, and the drag listener builds each next-page request from a copy of it.
     */
    HashMap<String, String> mParams = new HashMap<>();

    private void initView() {
        actionBarView.setTitle("查询所有订单");
        // 当focus焦点时选中RadioButton
        RxView.focusChanges(mEtSingle[0]).subscribe(aBoolean -> {
            if (aBoolean) checkedCall(0);
        });
        RxView.focusChanges(mEtSingle[1]).subscribe(aBoolean -> {
            if (aBoolean) checkedCall(1);

        });
        RxView.focusChanges(mEtSingle[2]).subscribe(aBoolean -> {
            if (aBoolean) checkedCall(2);
        });

        //DragRecyclerView 上拉获取更多
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            requestMore(params);
        });
        // 点击查询
        RxView.clicks(mFlTop).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            EditText editText = mEtSingle[mSinglePosition];
            RadioButton rbButton = mRbSingle[mSinglePosition];
            String v = editText.getText().toString();
            // With an empty field, the field's hint is shown as the message and no request is
            // made.
            if (v.isEmpty()) {
                ToastUtil.showMessage(this, editText.getHint().toString());
            } else {
                hideKeyboard(mFlTop);
                String text = "orderpayforkey";
                // Removing the other two keys first means only one criterion reaches the server.
                // For example, searching by name after a phone search deletes "tel" and puts
                // "name".
                switch (mSinglePosition) {
                    case 0:// 订单号
                        mParams.remove("name");
                        mParams.remove("tel");
                        text = "orderpayforkey";
                        break;
                    case 1://姓名
                        mParams.remove("orderpayforkey");
                        mParams.remove("tel");
                        text = "name";
                        break;
                    case 2://电话
                        mParams.remove("orderpayforkey");
                        mParams.remove("name");
                        text = "tel";
                        break;
                    default:
                        mParams.remove("tel");
                        mParams.remove("name");
                        text = "orderpayforkey";
                        break;
                }
                mParams.put(text, editText.getText().toString());

                // pagetype "up" marks a fresh first-page search. Paging entries from a drag never
                // reach mParams because the drag works on a copy.
                mParams.put("pagetype", "up");
                request(mParams);
            }
        });

    }

    /**
     * Runs a fresh search behind a progress dialog. Both callbacks dismiss the dialog. On code 1
     * it replaces the whole list and passes the result count to the list's drag state. A count of
     * zero also shows the empty-result view with its image. Any other code only shows the server's
     * message, and the current list and cursor stay as they were.
     */
    public void request(HashMap<String, String> params) {
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=getAllOrder",
                params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    mPageDefault = result.getPagedefault();
                    inadapter.refresh(result.getOrders());
                    mRecyclerView.onDragState(result.getOrders().size());
                    if (result.getOrders().size() == 0) {
                        mRecyclerView.showEmptyView("未搜索到任何订单，请检查是否搜索条件有误！", R.drawable.oder_search_empty);
                    }
                } else {
                    ToastUtil.showMessage(OrderSearchActivity.this.mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(OrderSearchActivity.this.mContext, error);
            }
        });
    }

    /**
     * Loads the next page without a dialog. On code 1 it appends the orders and advances
     * mPageDefault. On any other code it reports -1 to the list's drag state before showing the
     * message. A network failure only shows the error text.
     */
    public void requestMore(HashMap<String, String> params) {
        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=getAllOrder",
                params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                if (result.getCode() == 1) {
                    mPageDefault = result.getPagedefault();
                    inadapter.loadMore(result.getOrders());
                    mRecyclerView.onDragState(result.getOrders().size());
                } else {
                    mRecyclerView.onDragState(-1);
                    ToastUtil.showMessage(OrderSearchActivity.this.mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(OrderSearchActivity.this.mContext, error);
            }
        });
    }

    /**
     * Records the chosen index, renames the top button after that radio button's label and checks
     * only that button. For position 1 the button reads "按" + the name button's text + "搜索", and
     * buttons 0 and 2 are unchecked.
     */
    void checkedCall(int position) {
        mSinglePosition = position;
        mBtnTop.setText("按" + mRbSingle[position].getText().toString() + "搜索");
        for (int i = 0; i < mRbSingle.length; i++) {
            if (i == position) {
                mRbSingle[i].setChecked(true);
            } else {
                mRbSingle[i].setChecked(false);
            }
        }
    }

    /**
     * Each entry looks like a label, a colon, tabs and the number. Everything after the first
     * colon is trimmed and dialled only if it matches digits with at most one dot. For example,
     * "男士:\t\t12345" gives "12345", which opens the dialler, while "123-45" fails the pattern and
     * nothing happens. A negative which is ignored.
     */
    @Override
    public void showPhoneDialog(final String[] strings) {
        showItemDialog("点击拨打电话", strings, (dialog, which) -> {
            if (which >= 0) {
                String s = strings[which];
                String phone = strings[which].substring(s.indexOf(":") + 1, strings[which].length()).trim();
                boolean phoneNumber = phone.matches("\\d+\\.{0,1}\\d*");
                if (phoneNumber) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Adapter over the orders kept by CommonAdapter. refresh replaces them and loadMore appends to
     * them, as called from request and requestMore.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated with no parent, so its root may carry no layout params.
            // bindPosition builds them when they are absent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seconed, null);

            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            cardViewHolder.bindPosition(cardViewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_servicestime)
            TextView tvServicestime;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.tv_4)
            TextView tv4;
            @Bind(R.id.tv_5)
            TextView tv5;
            @Bind(R.id.tv_6)
            TextView tv6;
            @Bind(R.id.tv_7)
            TextView tv7;
            @Bind(R.id.tv_8)
            TextView tv8;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.tv_transform)
            TextView tvTransform;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_select_sample_man)
            TextView mTvSelectSampleMan;
            @Bind(R.id.tv_select_sample_fen_zu)
            TextView mTvSelectSampleFenzu;
            @Bind(R.id.tv_select_time)
            TextView mTvSelecttime;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Forces each card to the full screen width. It creates width-only params when none
             * exist, otherwise it edits the width in place, then reapplies them.
             */
            public void bindPosition(CardViewHolder cardViewHolder, int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(OrderSearchActivity.this.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = OrderSearchActivity.this.getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                tvOrderNumber.setText("订单号：" + ordersBean.getOrderpayforkey());
                // Integer.parseInt throws on a non-numeric service count, and a value above 10 is
                // past the end of strs.
                tvServicestime.setText(strs[Integer.parseInt(ordersBean.getServicetimes())]);

                // The status shows at most the first three characters of the type string. A type
                // of three characters or fewer is shown whole.
                if (ordersBean.getType().length() > 3) {
                    tvStatus.setText(ordersBean.getType().substring(0, 3).toString());
                } else {
                    tvStatus.setText(ordersBean.getType());
                }

                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototype());

                tv1.setText("成交时间：" + ordersBean.getBooktime());
                tv2.setText("首次拍摄：" + ordersBean.getShotdate());
                tv3.setText("选片时间：" + ordersBean.getSampledate());
                tv4.setText("看版时间：" + ordersBean.getComparedate());
                tv5.setText("看精修时间：" + ordersBean.getChecktruing());
                tv6.setText("发货日期：" + ordersBean.getPickuptime());

                tv7.setText("网销：" + ordersBean.getWxname());
                tv8.setText("门市：" + ordersBean.getMsname());

                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());

                tvTaoxiName.setText("套系：" + ordersBean.getComboname());

                // A debt of 0 shows the order price as fully paid. A negative debt is also shown
                // as fully paid, but with the debt value itself, for example -50 gives "已全款:¥
                // -50.0". A positive debt shows as owed, for example 120.5 gives "欠款:¥ 120.5".
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款" + ":¥ " + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款" + ":¥ " + dept);
                } else {
                    tvTaoxiPrice.setText("欠款" + ":¥ " + Math.abs(dept));
                }

                // Opens the detail screen with this card's order and position 0. The lambda
                // captures ordersBean, so a recycled holder gets a new listener on each bind.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });

                //男方电话和女方电话
                llCall.setOnClickListener(v -> {
                    String mphone = ordersBean.getMphone();
                    String wphone = ordersBean.getWphone();
                    if (TextUtils.isEmpty(wphone)) {
                        if (!TextUtils.isEmpty(mphone)) {
                            String[] strings = {"男士:\t\t" + mphone};
                            showPhoneDialog(strings);
                        }
                    } else if (TextUtils.isEmpty(mphone)) {
                        String[] strings = {"女士:\t\t" + wphone};
                        showPhoneDialog(strings);
                    } else {
                        String[] strings = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                        showPhoneDialog(strings);
                    }
                });

                // Opens the same detail screen as above. A view keeps one click listener, so this
                // is the one a tap on the card runs.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });

            }
        }

    }
}
