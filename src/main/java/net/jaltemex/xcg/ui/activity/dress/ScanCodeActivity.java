/*
 * Runs a barcode scanning screen whose behaviour is chosen by the EXTRA string in the launching
 * intent. onCreate binds the views, sets the title, builds the CaptureManager and starts decoding,
 * then sets up the radio group and injects the presenter. Each decoded text is sent as a dress or
 * order id to the request that EXTRA selects, through the injected presenter or a direct
 * GsonRequest. The handlers call capture.onResume() then capture.decode() to scan again once a
 * reply's toast or dialog is handled or the detail screen returns. The activity lifecycle methods
 * are forwarded to the same CaptureManager.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

import zxing.core.CaptureManager;
import zxing.core.CompoundBarcodeView;

public class ScanCodeActivity extends BaseGraph {
    @Inject
    OrderPresenter mPresenter;
    private String mType;
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind(R.id.compoundBarcodeView)
    CompoundBarcodeView mCompoundBarcodeView;

    /**
     * Not bound by ButterKnife; init and the radio listener set it, and its text picks the action
     * bar item in onPrepareOptionsMenu. It stays null for most EXTRA values, which leaves the menu
     * empty.
     */
    RadioButton mRadioButton;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.tv_describe)
    TextView mTvDescribe;

    /**
     * Created in decode() during onCreate; the lifecycle overrides use it without a null check, so
     * it must exist before onResume runs.
     */
    private CaptureManager capture;
    private GsonRequest mGsonRequest;
    /**
     * Request code for the borrow detail screen; onActivityResult restarts scanning only for this
     * code.
     */
    private final int REQ_BACK = 111;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        // Binding has to happen before initAction and init, which use actionBarView, mRadioGroup
        // and mTvDescribe.
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("Type");
        initAction();
        mayMultiplePermission();
        // decode() runs before init(), which injects mPresenter and creates mGsonRequest; the
        // result callback needs those only once a code has been read.
        decode(savedInstanceState);
        init();
    }

    private void initAction() {
        String extra = getIntent().getStringExtra("EXTRA");
        // EXTRA is required: a null value throws NullPointerException here. The
        // 'ChoiceDressActivity' caller gets a fixed title, and any other EXTRA is shown as the
        // title itself.
        actionBarView.setTitle(extra.equals("ChoiceDressActivity") ? "新增礼服" : extra);
        actionBarView.setBackListener(v -> finish());
    }

    private void decode(@Nullable Bundle savedInstanceState) {
        // The lambda maps EXTRA to a request. For example, EXTRA 'ChoiceDressActivity' sends the
        // scanned text through dressSubmit with the post_dressborrow action. A null result only
        // shows a toast and does not call decode() again, and an EXTRA that matches no case does
        // nothing.
        capture = new CaptureManager(this, mCompoundBarcodeView, result -> {
            if (result == null) {
                showToast("无法识别");
            } else {
                String productId = result.getText();
                System.out.println("result===" + productId);
                switch (getIntent().getStringExtra("EXTRA")) {
                    case "ChoiceDressActivity":
                        dressSubmit(productId, "post_dressborrow");
                        break;
                    case "借用归还":
                        completeDress(productId, "patch_drsss_return");
                        break;
                    case "礼服送洗":
                        completeDress(productId, "patch_dress_laundry");
                        break;
                    case "取消送洗":
                        completeDress(productId, "patch_laundry_cancel");
                        break;
                    case "送洗归还":
                        completeDress(productId, "patch_laundry_return");
                        break;
                    case "礼服盘点":
                        lifupandian(productId, "Dress_code");
                        break;
                    case "UpArticleActivity":
                        upArticle(productId);
                        break;
                    case "扫码借用":
                        borrowDress(productId,"get_dressInfo");
                        break;
                    case "取消借用":
                        completeDress(productId,"patch_dress_borrow");
                        break;
                }
            }
        });
        // initializeFromIntent receives the state stored by onSaveInstanceState, and decode() then
        // starts reading codes.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        mTvDescribe.setVisibility(View.GONE);
        // Fills mPresenter through the activity component.
        getActivityComponent().inject(this);
        // The same EXTRA decides the radio group. GONE removes it from the layout and INVISIBLE
        // hides it but keeps its space. Only 'ExpressEngineerActivity' shows it, with the
        // rb_scan_up choice removed and rb_scan_in preselected.
        switch (getIntent().getStringExtra("EXTRA")) {
            case "扫码借用":
            case "礼服送洗":
            case "取消预选":
            case "取消借用":
            case "借用归还":
            case "送洗归还":
            case "取消送洗":
            case "礼服盘点":
                mRadioGroup.setVisibility(View.GONE);
                break;
            case "UpArticleActivity":
                mRadioGroup.setVisibility(View.INVISIBLE);
                mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                break;
            case "ChoiceDressActivity":
                mRadioGroup.setVisibility(View.INVISIBLE);
                break;
            case "ExpressEngineerActivity":
                mRadioGroup.setVisibility(View.VISIBLE);
                findViewById(R.id.rb_scan_up).setVisibility(View.GONE);
                mRadioButton = (RadioButton) findViewById(R.id.rb_scan_in);
                mRadioButton.setChecked(true);

                // Each check change points mRadioButton at the new button, and
                // invalidateOptionsMenu() makes onPrepareOptionsMenu rebuild the item from that
                // button's text.
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    mRadioButton = (RadioButton) findViewById(checkedId);
                    invalidateOptionsMenu();
                });
                break;
            case "MainActivity":

                break;
        }
    }

    //上架
    void upArticle(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", orderId);
        map.put("type", "1");
        // Both outcomes restart scanning and show the message. Only success sets RESULT_OK, which
        // the caller receives when this screen finishes.
        mPresenter.upArticle(map, entit -> {
            capture.onResume();
            capture.decode();
            showToast(entit.getMessage());
            setResult(RESULT_OK);
        }, msg -> {
            capture.onResume();
            capture.decode();
            showToast(msg);

        });

    }

    /**
     * Sends the scanned id under 'dressid' with the given action in the 'Dress' group. Success and
     * failure both show a dialog with the message, and either dialog button restarts scanning
     * because click ignores which button was pressed.
     */
    void lifupandian(String dressId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dressid", dressId);
        mPresenter.orderShare("Dress", type, map,
                entity -> new StutasDialog(mContext, "温馨提示", entity.getMessage(), "取消", "点击继续", null, new StutasDialog.CallBack() {
                    @Override
                    public void click(String button) {
                        capture.onResume();
                        capture.decode();
                    }
                }).showDialog(),
                message -> new StutasDialog(mContext, "温馨提示", message, "取消", "点击继续", null, new StutasDialog.CallBack() {
                    @Override
                    public void click(String button) {
                        capture.onResume();
                        capture.decode();
                    }
                }).showDialog());

    }

    /**
     * Same flow as lifupandian but in the 'Shekong' group; decode() passes the action that matches
     * each return, laundry or cancel EXTRA.
     */
    void completeDress(String dressId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dressid", dressId);
        mPresenter.orderShare("Shekong", type, map,
                entity -> new StutasDialog(mContext, "温馨提示", entity.getMessage(), "取消", "点击继续", null, new StutasDialog.CallBack() {
                    @Override
                    public void click(String button) {
                        capture.onResume();
                        capture.decode();
                    }
                }).showDialog(),
                message -> new StutasDialog(mContext, "温馨提示", message, "取消", "点击继续", null, new StutasDialog.CallBack() {
                    @Override
                    public void click(String button) {
                        capture.onResume();
                        capture.decode();
                    }
                }).showDialog());

    }

    /**
     * On success this opens the detail screen and leaves scanning stopped until it returns.
     * Failure shows a dialog that resumes scanning.
     */
    void borrowDress(final String dressId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dressid", dressId);
        // The scanned id and the dress object from the reply go to the detail screen under
        // 'dressid' and 'info'. REQ_BACK links its return to onActivityResult.
        mPresenter.orderShare("Dress", type, map, entity -> {
            Intent intent = new Intent(mContext, DressBorrowDetailActivity.class);
            intent.putExtra("dressid", dressId);
            intent.putExtra("info", entity.getDress());
            startActivityForResult(intent, REQ_BACK);
        }, msg -> {
            new StutasDialog(mContext, "温馨提示", msg, "取消", "点击继续", null, new StutasDialog.CallBack() {
                @Override
                public void click(String button) {
                    capture.onResume();
                    capture.decode();
                }
            }).showDialog();
        });


    }

    void dressSubmit(String dressId, String type) {
        HashMap<String, String> map = new HashMap<>();
        // order_photo_info_id is taken from the intent as it is. pzcs is added only when it is
        // non-empty, so an empty or missing pzcs is left out of the request.
        map.put("order_photo_info_id", getIntent().getStringExtra("order_photo_info_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pzcs")))
            map.put("pzcs", getIntent().getStringExtra("pzcs"));
        map.put("dressid", dressId);
        // Unlike the other handlers, this one posts through GsonRequest, with the action appended
        // as the endpoint's a parameter.
        String requestUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=Shekong&a=" + type;
        mGsonRequest.function(requestUrl, map, OrderForm.class, new CallBack<OrderForm>() {
            @Override
            public void onResponse(OrderForm orderShare) {
                // For codes 12345 and 1005 no dialog is shown and nothing here calls
                // capture.decode(). Any other code shows the message in a dialog whose buttons
                // restart scanning.
                if (orderShare.getCode() != 12345 && orderShare.getCode() != 1005) {
                    new StutasDialog(mContext, "温馨提示", orderShare.getMessage(), "取消", "点击继续", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String button) {
                            capture.onResume();
                            capture.decode();
                        }
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                // A request failure restarts scanning at once and shows the message as a toast
                // instead of a dialog.
                capture.onResume();
                capture.decode();
                ToastUtil.showMessage(mContext, message);
            }
        });
    }

   private void makesureApplyFor(String orderId, String dressId) {
       HashMap<String,String> map=new HashMap<>();
        map.put("orderid",orderId);
        map.put("dressid",dressId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the camera preview in step with the activity lifecycle; capture must already have
        // been set in onCreate.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets CaptureManager store its state, which decode() passes back through
        // initializeFromIntent when the activity is re-created.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Clearing first keeps items from piling up, because invalidateOptionsMenu calls this
        // again on every radio change.
        menu.clear();
        // With no selected button, no item is added and the menu stays empty.
        if (mRadioButton == null) return super.onPrepareOptionsMenu(menu);


        // The button's visible text chooses one always-shown item with id 1003, 1002 or 1001. Text
        // that matches no case leaves the menu empty.
        switch (mRadioButton.getText().toString()) {
            case "出库":
                menu.add(0, 1003, 0, "今日出库").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
            case "入库":
                menu.add(0, 1002, 0, "今日入库").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
            case "上件":
                menu.add(0, 1001, 0, "今日上件").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
        }

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning resumes whenever the detail screen returns, whatever its result.
        if (requestCode == REQ_BACK) {
            capture.onResume();
            capture.decode();
        }
    }
}
