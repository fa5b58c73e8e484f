/*
 * Shows one order's package products in three collapsible, swipe-to-reveal lists. The user can
 * change counts and remarks, delete or restore products, and open ChildPruductsActivity for a
 * product, while the lists stay in step with the server. onCreate binds views, initView wires the
 * listeners, and initData reads the orderid extra, builds the shared GsonRequest and the three
 * adapters, and fetches. requestNetWork's response reaches the adapters through setData. Each edit
 * request that returns code 1 calls requestNetWork again so all lists reload, and an OK result
 * from AddProductsActivity does the same.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeHelper;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.dialog.InputRemarkDialog;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * 套系产品
 */

public class ComboGoodsActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    /**
     * Header of the original list. Tapping it toggles llComboOrginProduct and swaps iv1's arrow;
     * the del and add headers pair with iv2 and iv3 the same way.
     */
    @Bind(R.id.ll_combo_orgin_product_do)
    LinearLayout llComboOrginProductDo;
    @Bind(R.id.orgin_recyclerView)
    DragRecyclerView orginRecyclerView;
    @Bind(R.id.ll_combo_orgin_product)
    LinearLayout llComboOrginProduct;
    @Bind(R.id.ll_combo_del_product_do)
    LinearLayout llComboDelProductDo;
    @Bind(R.id.del_recyclerView)
    DragRecyclerView delRecyclerView;
    @Bind(R.id.ll_combo_del_product)
    LinearLayout llComboDelProduct;
    @Bind(R.id.ll_combo_add_product_do)
    LinearLayout llComboAddProductDo;
    @Bind(R.id.add_recyclerView)
    DragRecyclerView addRecyclerView;
    @Bind(R.id.ll_combo_add_product)
    LinearLayout llComboAddProduct;
    @Bind(R.id.btn_add)
    Button btnAdd;
    /**
     * Pull-to-refresh container. Its listener disables it during a fetch, and both request
     * callbacks enable it again.
     */
    @Bind(R.id.sw)
    SwipeRefreshLayout sw;
    /**
     * Read once from the orderid intent extra in initData, then sent with every fetch and
     * forwarded to AddProductsActivity.
     */
    private String mOrderid;
    /**
     * One request helper shared by all four calls. It is created in initData, which runs after
     * initView; initView only registers listeners, so no request can start before the helper
     * exists.
     */
    private GsonRequest mGsonRequest;
    /**
     * Each adapter owns one group from the fetch result: setData feeds combo_goods, combo_goods3
     * and combo_goods2 to the original, add and delete adapters.
     */
    private OrginInnerAdapter orginInnerAdapter;
    private AddInnerAdapter addInnerAdapter;
    private DelInnerAdapter delInnerAdapter;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    /**
     * Request code for AddProductsActivity. onActivityResult reloads only when this code comes
     * back with RESULT_OK.
     */
    private final int REQ_PRODUCT = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_goods);
        // Binding must come before initView and initData, because both use the bound views; with
        // the order reversed they would hit null fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // If the extra is absent, mOrderid stays null and is still put into the request
        // parameters.
        mOrderid = getIntent().getStringExtra("orderid");
        mGsonRequest = new GsonRequest(this);
        actionBar.setTitle("套系产品");
        // The back arrow just finishes the activity; no result is set for the caller.
        actionBar.setBackListener(v -> finish());
        // The adapters are created and attached before requestNetWork, because its response calls
        // refresh on all three through setData.
        orginInnerAdapter = new OrginInnerAdapter(this);
        orginRecyclerView.setAdapter(orginInnerAdapter);
        addInnerAdapter = new AddInnerAdapter(this);
        addRecyclerView.setAdapter(addInnerAdapter);
        delInnerAdapter = new DelInnerAdapter(this);
        delRecyclerView.setAdapter(delInnerAdapter);
        // First load. Later loads come from a pull, from a successful edit, or from an OK result
        // of AddProductsActivity.
        requestNetWork();
    }

    private void requestNetWork() {
        // Fetches all three product groups of the order in one call. Whichever callback runs
        // clears the progress dialog and the refresh state, so the screen is not left blocked once
        // an answer arrives.
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // orderid is the only parameter; the single response carries all three groups.
        params.put("orderid", mOrderid);

        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Order&a=get_OrderCombo_good&token=YOUR_API_TOKEN",
                params, AuthBean.class, new CallBack<AuthBean>() {
            @Override
            public void onResponse(AuthBean result) {
                // Both callbacks undo what the refresh listener set, turning the spinner off and
                // enabling sw again. On the first load, or on a reload started by an edit, these
                // calls just keep the idle state.
                sw.setRefreshing(false);
                sw.setEnabled(true);
                dismissProgressDialog();
                // Only a code of 1 updates the lists; any other code leaves them as they were and
                // shows no message.
                if (result.getCode() == 1) {
                    ComboGoodsActivity.this.setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                sw.setRefreshing(false);
                sw.setEnabled(true);
                dismissProgressDialog();
                // A failure arrives as a message string and is shown as a toast; the lists keep
                // their previous contents.
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    /**
     * The numbered groups cross over: combo_goods goes to the original list, combo_goods3 to the
     * add list and combo_goods2 to the delete list.
     */
    private void setData(AuthBean result) {
        ArrayList<BuildOrder.Combo_goods> combo_goods = result.getCombo_goods();
        ArrayList<BuildOrder.Combo_goods> combo_goods3 = result.getCombo_goods3();
        ArrayList<BuildOrder.Combo_goods> combo_goods2 = result.getCombo_goods2();
        orginInnerAdapter.refresh(combo_goods);
        addInnerAdapter.refresh(combo_goods3);
        delInnerAdapter.refresh(combo_goods2);
    }

    private void initView() {
        // Attaches the swipe helper to each list so a row can slide aside to reveal its buttons.
        // Each ItemViewHolder tells the helper which view to move and how far.
        WeSwipe.attach(orginRecyclerView);
        WeSwipe.attach(delRecyclerView);
        WeSwipe.attach(addRecyclerView);
        btnAdd.setOnClickListener(v -> {
            // Passes the same orderid on and waits for a result under REQ_PRODUCT, which
            // onActivityResult uses to reload.
            Intent intent = new Intent(this, AddProductsActivity.class);
            intent.putExtra("orderid", mOrderid);
            startActivityForResult(intent, REQ_PRODUCT);
        });
        llComboOrginProductDo.setOnClickListener((v) -> {
            // The first isShown read picks the new visibility and the second, taken after the
            // change, picks the arrow. A visible list becomes GONE and gets blue_arrow_right; a
            // hidden one becomes VISIBLE and, once shown, gets arrow_down_auth. The del and add
            // sections below repeat the same toggle with their own icons.
            llComboOrginProduct.setVisibility(llComboOrginProduct.isShown() ? View.GONE : View.VISIBLE);
            iv1.setImageResource(llComboOrginProduct.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        llComboDelProductDo.setOnClickListener((v) -> {
            llComboDelProduct.setVisibility(llComboDelProduct.isShown() ? View.GONE : View.VISIBLE);
            iv2.setImageResource(llComboDelProduct.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        llComboAddProductDo.setOnClickListener((v) -> {
            llComboAddProduct.setVisibility(llComboAddProduct.isShown() ? View.GONE : View.VISIBLE);
            iv3.setImageResource(llComboAddProduct.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        sw.setOnRefreshListener(() -> {
            // Turning refreshing on and disabling sw stops a second pull from starting another
            // fetch until a requestNetWork callback enables it again.
            sw.setRefreshing(true);
            sw.setEnabled(false);
            requestNetWork();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreate.
        ButterKnife.unbind(this);
    }

    /**
     * Rows of combo_goods. Each row offers count edits, a remark and delete, while bindPosition
     * hides the restore button.
     */
    class OrginInnerAdapter extends BaseAdapter<BuildOrder.Combo_goods> {

        public OrginInnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // All three adapters inflate this same row layout. They differ only in which buttons
            // bindPosition hides and which listeners it sets.
            View view = View.inflate(parent.getContext(), R.layout.item_tao_xi_product, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder in this adapter only returns this
            // adapter's ItemViewHolder.
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * Row holder that also acts as the swipe helper's callback: it reports llBoby as the view
         * that moves and llDo's width as the travel distance.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

            @Bind(R.id.btn_delete)
            Button btnDelete;
            @Bind(R.id.btn_remark)
            Button btnRemark;
            @Bind(R.id.btn_hui_fu)
            Button btnHuiFu;
            @Bind(R.id.tv_good_name)
            TextView tvGoodName;
            @Bind(R.id.tv_good_type)
            TextView tvGoodType;
            @Bind(R.id.tv_good_num)
            TextView tvGoodNum;
            @Bind(R.id.tv_good_p_num)
            TextView tvGoodPNum;
            @Bind(R.id.tv_good_page_num)
            TextView tvGoodPageNum;
            @Bind(R.id.tv_remark)
            TextView tvRemark;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_boby)
            LinearLayout llBoby;
            @Bind(R.id.ll_remark)
            RelativeLayout mLlRemark;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public float getSwipeWidth() {
                // getWidth returns 0 until llDo has been laid out, so the swipe distance only
                // means something after the first layout pass.
                return llDo.getWidth();
            }

            @Override
            public View needSwipeLayout() {
                return llBoby;
            }

            @Override
            public View onScreenView() {
                return llBoby;
            }

            /**
             * Fills the row for mDataList's item at position and hooks the listeners to that
             * item's id. The captured combo_goods is final, so each listener acts on the item
             * bound here.
             */
            public void bindPosition(int position) {
                // Every text, colour and enabled flag is written on each call because holders are
                // recycled; a branch that skipped one would show state left over from an earlier
                // row.
                final BuildOrder.Combo_goods combo_goods = mDataList.get(position);
                btnHuiFu.setVisibility(View.GONE);
                tvGoodName.setText(combo_goods.getGoodname());
                tvGoodType.setText(combo_goods.getGoodtypename());
                tvGoodNum.setText(combo_goods.getGoodamount());
                // There are three display states. If isexist is "1", the name is myblue and
                // enabled, all counts are build_color and disabled, and the second and third
                // counts show "-". Otherwise the name is locked: goodtypeid "33" unlocks all three
                // counts with their values, and any other type unlocks only goodamount. Putting
                // the constant first in equals also handles a null field.
                if ("1".equals(combo_goods.getIsexist())) {
                    tvGoodPNum.setText("-");
                    tvGoodPageNum.setText("-");
                    tvGoodName.setTextColor(getResources().getColor(R.color.myblue));
                    tvGoodNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodPNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodPageNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodName.setEnabled(true);
                    tvGoodNum.setEnabled(false);
                    tvGoodPNum.setEnabled(false);
                    tvGoodPageNum.setEnabled(false);
                } else {
                    tvGoodName.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodName.setEnabled(false);
                    if ("33".equals(combo_goods.getGoodtypeid())) {
                        tvGoodPNum.setText(combo_goods.getGoodpnumber());
                        tvGoodPageNum.setText(combo_goods.getGoodpagenumber());
                        tvGoodNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPageNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodNum.setEnabled(true);
                        tvGoodPNum.setEnabled(true);
                        tvGoodPageNum.setEnabled(true);
                    } else {
                        tvGoodPNum.setText("-");
                        tvGoodPageNum.setText("-");
                        tvGoodNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPNum.setTextColor(getResources().getColor(R.color.build_color));
                        tvGoodPageNum.setTextColor(getResources().getColor(R.color.build_color));
                        tvGoodNum.setEnabled(true);
                        tvGoodPNum.setEnabled(false);
                        tvGoodPageNum.setEnabled(false);
                    }
                }
                // The label text is always set, but the remark row is hidden when auth_remark is
                // null or empty, so no bare label is shown.
                tvRemark.setText("备注:" + combo_goods.getAuth_remark());
                mLlRemark.setVisibility(TextUtils.isEmpty(combo_goods.getAuth_remark()) ? View.GONE : View.VISIBLE);

                // A disabled view does not deliver clicks, so this listener and the count
                // listeners below only fire for the fields the branch above enabled.
                tvGoodName.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, ChildPruductsActivity.class);
                    intent.putExtra("goods", combo_goods);
                    startActivity(intent);
                });
                // Each count dialog opens on the field's current text with numeric input. The
                // entered value goes to postNumber with the column key goodamount, goodpnumber or
                // goodpagenumber and this row's id.
                tvGoodNum.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入修改后的数量", tvGoodNum.getText().toString(), InputType.TYPE_CLASS_NUMBER, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String number) {
                        postNumber("goodamount", number, combo_goods.getId());
                    }
                }).showDialog());
                tvGoodPNum.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入修改后的数量", tvGoodPNum.getText().toString(), InputType.TYPE_CLASS_NUMBER, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String number) {
                        postNumber("goodpnumber", number, combo_goods.getId());
                    }
                }).showDialog());
                tvGoodPageNum.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入修改后的数量", tvGoodPageNum.getText().toString(), InputType.TYPE_CLASS_NUMBER, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String number) {
                        postNumber("goodpagenumber", number, combo_goods.getId());
                    }
                }).showDialog());

                // throttleFirst passes the first tap and drops further taps for one second, so a
                // quick double tap opens only one dialog. Confirming with "yes" sends delProduct
                // with type "1" for this row.
                RxView.clicks(btnDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> new StutasDialog(mContext, "示例云温馨提示", "确定删除该产品吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                    @Override
                    public void click(String type) {
                        if ("yes".equals(type)) {
                            delProduct("1", combo_goods.getId());
                        }
                    }
                }).showDialog());
                // The remark dialog starts from the current auth_remark and hands the edited text
                // to postRemark.
                RxView.clicks(btnRemark).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> new InputRemarkDialog(mContext, "请输入产品备注", combo_goods.getAuth_remark(), 1, 110, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String content) {
                        postRemark(content, combo_goods.getId());
                    }
                }).showDialog());
                // Setting a listener also makes llBoby clickable, so taps on the row body stop
                // there even though the listener does nothing.
                llBoby.setOnClickListener((v) -> {

                });
            }
        }
    }

    /**
     * 修改订单产品数量
     */
    private void postNumber(String type, String number, String id) {
        // Sends one count change for one row. On code 1 the whole screen reloads so every list
        // shows the server's values, and the server's message is toasted for any code, success or
        // not.
        showLoadingProgressDialog();
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("type", type);
        mparams.put("number", number);
        mparams.put("order_combo_goodsid", id);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Order&a=put_OrderCombo_good&token=YOUR_API_TOKEN",
                mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    requestNetWork();
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    /**
     * 修改订单产品备注
     */
    private void postRemark(String remark, String id) {
        // Works like postNumber: the remark goes under the key remarke with the row id, a code of
        // 1 triggers a full reload, and the server's message is toasted either way.
        showLoadingProgressDialog();
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("remarke", remark);
        mparams.put("order_combo_goodsid", id);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Order&a=put_OrderGood_remarke&token=YOUR_API_TOKEN",
                mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    requestNetWork();
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    /**
     * Rows of combo_goods3. Same layout and behaviour as OrginInnerAdapter.
     */
    class AddInnerAdapter extends BaseAdapter<BuildOrder.Combo_goods> {

        public AddInnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_tao_xi_product, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * This holder has the same fields and swipe callbacks as the original list's holder.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

            @Bind(R.id.btn_delete)
            Button btnDelete;
            @Bind(R.id.btn_remark)
            Button btnRemark;
            @Bind(R.id.btn_hui_fu)
            Button btnHuiFu;
            @Bind(R.id.tv_good_name)
            TextView tvGoodName;
            @Bind(R.id.tv_good_type)
            TextView tvGoodType;
            @Bind(R.id.tv_good_num)
            TextView tvGoodNum;
            @Bind(R.id.tv_good_p_num)
            TextView tvGoodPNum;
            @Bind(R.id.tv_good_page_num)
            TextView tvGoodPageNum;
            @Bind(R.id.tv_remark)
            TextView tvRemark;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_boby)
            LinearLayout llBoby;
            @Bind(R.id.ll_remark)
            RelativeLayout mLlRemark;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public float getSwipeWidth() {
                return llDo.getWidth();
            }

            @Override
            public View needSwipeLayout() {
                return llBoby;
            }

            @Override
            public View onScreenView() {
                return llBoby;
            }

            /**
             * The remark is set before the counts here, unlike in the original list, but each
             * field still gets a single value per call, so the order has no visible effect.
             */
            public void bindPosition(int position) {
                final BuildOrder.Combo_goods combo_goods = mDataList.get(position);
                btnHuiFu.setVisibility(View.GONE);
                tvGoodName.setText(combo_goods.getGoodname());
                tvGoodType.setText(combo_goods.getGoodtypename());
                tvRemark.setText("备注:" + combo_goods.getAuth_remark());
                mLlRemark.setVisibility(TextUtils.isEmpty(combo_goods.getAuth_remark()) ? View.GONE : View.VISIBLE);
                tvGoodNum.setText(combo_goods.getGoodamount());
                if ("1".equals(combo_goods.getIsexist())) {
                    tvGoodPNum.setText("-");
                    tvGoodPageNum.setText("-");
                    tvGoodName.setTextColor(getResources().getColor(R.color.myblue));
                    tvGoodNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodPNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodPageNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodName.setEnabled(true);
                    tvGoodNum.setEnabled(false);
                    tvGoodPNum.setEnabled(false);
                    tvGoodPageNum.setEnabled(false);
                } else {
                    tvGoodName.setEnabled(false);
                    tvGoodName.setTextColor(getResources().getColor(R.color.build_color));
                    // Here too only goodtypeid "33" unlocks the second and third counts; every
                    // other type shows "-" in them.
                    if ("33".equals(combo_goods.getGoodtypeid())) {
                        tvGoodPNum.setText(combo_goods.getGoodpnumber());
                        tvGoodPageNum.setText(combo_goods.getGoodpagenumber());
                        tvGoodNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPageNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodNum.setEnabled(true);
                        tvGoodPNum.setEnabled(true);
                        tvGoodPageNum.setEnabled(true);
                    } else {
                        tvGoodPNum.setText("-");
                        tvGoodPageNum.setText("-");
                        tvGoodNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPNum.setTextColor(getResources().getColor(R.color.build_color));
                        tvGoodPageNum.setTextColor(getResources().getColor(R.color.build_color));
                        tvGoodNum.setEnabled(true);
                        tvGoodPNum.setEnabled(false);
                        tvGoodPageNum.setEnabled(false);
                    }
                }
                tvGoodName.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, ChildPruductsActivity.class);
                    intent.putExtra("goods", combo_goods);
                    startActivity(intent);
                });
                // The count dialogs and the postNumber keys are the same as in the original list.
                tvGoodNum.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入修改后的数量", tvGoodNum.getText().toString(), InputType.TYPE_CLASS_NUMBER, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String number) {
                        postNumber("goodamount", number, combo_goods.getId());
                    }
                }).showDialog());
                tvGoodPNum.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入修改后的数量", tvGoodPNum.getText().toString(), InputType.TYPE_CLASS_NUMBER, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String number) {
                        postNumber("goodpnumber", number, combo_goods.getId());
                    }
                }).showDialog());
                tvGoodPageNum.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入修改后的数量", tvGoodPageNum.getText().toString(), InputType.TYPE_CLASS_NUMBER, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String number) {
                        postNumber("goodpagenumber", number, combo_goods.getId());
                    }
                }).showDialog());

                // Delete here also uses type "1", so the server gets the same request whichever
                // list the row came from.
                RxView.clicks(btnDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> new StutasDialog(mContext, "示例云温馨提示", "确定删除该产品吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                    @Override
                    public void click(String type) {
                        if ("yes".equals(type)) {
                            delProduct("1", combo_goods.getId());
                        }
                    }
                }).showDialog());
                RxView.clicks(btnRemark).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> new InputRemarkDialog(mContext, "请输入产品备注", combo_goods.getAuth_remark(), 1, 110, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String content) {
                        postRemark(content, combo_goods.getId());
                    }
                }).showDialog());
                llBoby.setOnClickListener((v) -> {

                });
            }
        }
    }

    /**
     * Rows of combo_goods2. Restore is the only action: bindPosition hides the delete and remark
     * buttons and wires no count dialogs, so counts cannot be edited from this list.
     */
    class DelInnerAdapter extends BaseAdapter<BuildOrder.Combo_goods> {

        public DelInnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_tao_xi_product, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * This holder has the same swipe callbacks as the other holders: llBoby slides by llDo's
         * width.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

            @Bind(R.id.btn_delete)
            Button btnDelete;
            @Bind(R.id.btn_remark)
            Button btnRemark;
            @Bind(R.id.btn_hui_fu)
            Button btnHuiFu;
            @Bind(R.id.tv_good_name)
            TextView tvGoodName;
            @Bind(R.id.tv_good_type)
            TextView tvGoodType;
            @Bind(R.id.tv_good_num)
            TextView tvGoodNum;
            @Bind(R.id.tv_good_p_num)
            TextView tvGoodPNum;
            @Bind(R.id.tv_good_page_num)
            TextView tvGoodPageNum;
            @Bind(R.id.tv_remark)
            TextView tvRemark;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_boby)
            LinearLayout llBoby;
            @Bind(R.id.ll_remark)
            RelativeLayout mLlRemark;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public float getSwipeWidth() {
                return llDo.getWidth();
            }

            @Override
            public View needSwipeLayout() {
                return llBoby;
            }

            @Override
            public View onScreenView() {
                return llBoby;
            }

            public void bindPosition(int position) {
                final BuildOrder.Combo_goods combo_goods = mDataList.get(position);
                // Delete and remark are hidden; restore is the only action wired in this list.
                btnDelete.setVisibility(View.GONE);
                btnRemark.setVisibility(View.GONE);
                tvGoodName.setText(combo_goods.getGoodname());
                tvGoodType.setText(combo_goods.getGoodtypename());
                tvGoodNum.setText(combo_goods.getGoodamount());
                tvRemark.setText("备注:" + combo_goods.getAuth_remark());
                mLlRemark.setVisibility(TextUtils.isEmpty(combo_goods.getAuth_remark()) ? View.GONE : View.VISIBLE);

                tvGoodNum.setText(combo_goods.getGoodamount());
                // The same three display states as in the other lists, chosen by isexist and
                // goodtypeid.
                if ("1".equals(combo_goods.getIsexist())) {
                    tvGoodPNum.setText("-");
                    tvGoodPageNum.setText("-");
                    tvGoodName.setTextColor(getResources().getColor(R.color.myblue));
                    tvGoodNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodPNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodPageNum.setTextColor(getResources().getColor(R.color.build_color));
                    tvGoodName.setEnabled(true);
                    tvGoodNum.setEnabled(false);
                    tvGoodPNum.setEnabled(false);
                    tvGoodPageNum.setEnabled(false);
                } else {
                    tvGoodName.setEnabled(false);
                    tvGoodName.setTextColor(getResources().getColor(R.color.build_color));
                    if ("33".equals(combo_goods.getGoodtypeid())) {
                        tvGoodPNum.setText(combo_goods.getGoodpnumber());
                        tvGoodPageNum.setText(combo_goods.getGoodpagenumber());
                        tvGoodNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPageNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodNum.setEnabled(true);
                        tvGoodPNum.setEnabled(true);
                        tvGoodPageNum.setEnabled(true);
                    } else {
                        tvGoodPNum.setText("-");
                        tvGoodPageNum.setText("-");
                        tvGoodNum.setTextColor(getResources().getColor(R.color.myblue));
                        tvGoodPNum.setTextColor(getResources().getColor(R.color.build_color));
                        tvGoodPageNum.setTextColor(getResources().getColor(R.color.build_color));
                        tvGoodNum.setEnabled(true);
                        tvGoodPNum.setEnabled(false);
                        tvGoodPageNum.setEnabled(false);
                    }
                }
                tvGoodName.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, ChildPruductsActivity.class);
                    intent.putExtra("goods", combo_goods);
                    startActivity(intent);
                });
                // Restoring goes through delProduct with type "0", the same endpoint deletion uses
                // with "1". The one-second throttle works as in the other lists.
                RxView.clicks(btnHuiFu).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> new StutasDialog(mContext, "示例云温馨提示", "确定恢复该产品吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                    @Override
                    public void click(String type) {
                        if ("yes".equals(type)) {
                            delProduct("0", combo_goods.getId());
                        }
                    }
                }).showDialog());
                // A no-op listener as in the other lists, which keeps llBoby clickable.
                llBoby.setOnClickListener((v) -> {

                });
            }
        }
    }

    /**
     * 删除或恢复订单产品
     */
    private void delProduct(String type, String id) {
        // type "1" deletes and "0" restores the row named by id. A code of 1 reloads everything,
        // so the row appears in whichever group the server now returns it in; the message is
        // toasted either way.
        showLoadingProgressDialog();
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("type", type);
        mparams.put("order_combo_goodsid", id);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Order&a=delete_OrderCombo_good&token=YOUR_API_TOKEN",
                mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    requestNetWork();
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQ_PRODUCT reloads; any other result leaves the lists
        // untouched.
        if (REQ_PRODUCT == requestCode && resultCode == RESULT_OK) {
            requestNetWork();
        }
    }
}
