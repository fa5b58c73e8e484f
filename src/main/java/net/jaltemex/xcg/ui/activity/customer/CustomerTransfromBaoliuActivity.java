/*
 * Lets the user turn a customer lead, named by the intent's orderid extra, into a retention order.
 * onCreate binds the views and calls requestNetWork. Its response fills the package-type and
 * consume-type lists and preselects the first package type, which loads that type's packages
 * through requestNetwork(String). Picking a package then loads its price into the amount field
 * through requestMoney. Each selector keeps the chosen id in its TextView tag, and postData reads
 * those tags back, so a null tag means nothing has been chosen.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

public class CustomerTransfromBaoliuActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    /**
     * Package types from the info request. setData fills this list and the type popup reads it.
     */
    private ArrayList<BuildOrder.Repeattype> mPackagetype;
    @Bind(R.id.tv_tao_xi_sort)
    TextView mTvTaoXiSort;
    @Bind(R.id.tv_tao_xi_name)
    TextView mTvTaoXiName;
    @Bind(R.id.et_money)
    EditText mEtMoney;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_spend_type)
    TextView mTvSpendType;
    @Bind(R.id.et_message)
    EditText mEtMessage;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    /**
     * Position of the chosen package type. It is passed to the popup as its initial selection and
     * compared on each pick to decide whether the dependent package name must be cleared. It
     * starts at 0, which matches the first type that setData preselects.
     */
    private int mComboPosition;
    /**
     * Initial selection for the package name popup. It changes only when a package different from
     * the current one is picked.
     */
    private int mComboNamePosition;
    /**
     * Packages of the currently chosen type. Each successful requestNetwork(String) response
     * replaces this list.
     */
    private ArrayList<BuildOrder.Packages> packages;
    private GsonRequest mGsonRequest;
    private String mOrderid;
    private ArrayList<BuildOrder.Repeattype> mConsumetype;
    /**
     * Initial selection for the consume type popup. setData does not preselect a consume type, so
     * the field starts empty.
     */
    private int mSpendPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_transfrom_baoliu);
        ButterKnife.bind(this);
        mActionBar.setTitle("客资转保留单");
        mGsonRequest = new GsonRequest(this);
        // This id is sent both with the initial info request and with the final submit.
        mOrderid = getIntent().getStringExtra("orderid");
        initData();
        requestNetWork();
    }

    private void initData() {

    }

    @OnClick({R.id.tv_tao_xi_name, R.id.tv_submit, R.id.tv_time, R.id.tv_tao_xi_sort, R.id.tv_spend_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tao_xi_name:
                //套系名称
                new SinglePopupWindow<BuildOrder.Packages>((singleWindow, position1) -> {
                    singleWindow.dismiss();
                    Object oldId = mTvTaoXiName.getTag();
                    mTvTaoXiName.setText(packages.get(position1).getName());
                    mTvTaoXiName.setTag(packages.get(position1).getId());
                    if (oldId == null || !oldId.equals(packages.get(position1).getId())) {
                        mComboNamePosition = position1;
                        mEtMoney.setText("");
                        requestMoney(packages.get(position1).getId());
                    }

                }, "套系名称", this.mContext, packages)
                        .showPopup(mRootView, mComboNamePosition);
                break;
            case R.id.tv_submit:
                //提交申请
                postData();
                break;
            case R.id.tv_time:
                //申请保留时间
                showDatePicker(mTvTime);
                break;
            case R.id.tv_tao_xi_sort:
                //套系类别
                new SinglePopupWindow<BuildOrder.Repeattype>((singleWindow, position1) -> {
                    singleWindow.dismiss();
                    String id = mPackagetype.get(position1).getId();
                    mTvTaoXiSort.setText(mPackagetype.get(position1).getName());
                    mTvTaoXiSort.setTag(id);
                    if (mComboPosition != position1) {
                        mComboPosition = position1;
                        //清除套系名称数据
                        mTvTaoXiName.setText("");
                        mTvTaoXiName.setTag(null);
                        mEtMoney.setText("");
                        //请求网络
                        requestNetwork(id);
                    }
                }, "套系类别", this.mContext, mPackagetype)
                        .showPopup(mRootView, mComboPosition);
                break;
            case R.id.tv_spend_type:
                //消费类型
                new SinglePopupWindow<BuildOrder.Repeattype>((singleWindow, position1) -> {
                    singleWindow.dismiss();
                    String id = mConsumetype.get(position1).getId();
                    mTvSpendType.setText(mConsumetype.get(position1).getName());
                    mTvSpendType.setTag(id);
                    mSpendPosition = position1;
                }, "消费类型", this.mContext, mConsumetype)
                        .showPopup(mRootView, mSpendPosition);
                break;
        }
    }

    /**
     * Package type and package name are required, and a null tag aborts with a toast before
     * anything is sent. Amount, end date and consume type are added only when filled, and orderid
     * is always included. On code 1 the activity returns RESULT_OK and finishes; any other code
     * shows the server's message and keeps the form open.
     */
    private void postData() {
        HashMap<String, String> postData=new HashMap<>();
        if (mTvTaoXiSort.getTag()==null) {
            ToastUtil.showMessage(mContext, "请选择套系类别");
            return;
        }else {
            postData.put("combotypeid", mTvTaoXiSort.getTag().toString());
        }
        if (mTvTaoXiName.getTag()==null) {
            ToastUtil.showMessage(mContext, "请选择套系名称");
            return;
        }else {
            postData.put("comboid", mTvTaoXiName.getTag().toString());
        }
        if (!TextUtils.isEmpty(mEtMoney.getText().toString())) {
            postData.put("budget", mEtMoney.getText().toString());
        }
        if (!TextUtils.isEmpty(mTvTime.getText().toString())) {
            postData.put("baoliuendtime", mTvTime.getText().toString()); //保留结束日期
        }
        if (mTvSpendType.getTag()!=null){ //消费类型id
            postData.put("consumetypeid", mTvSpendType.getTag().toString());
        }
        postData.put("orderid",mOrderid);
        mGsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&m=Customer&a=post_CustomerTurnRetention&token=YOUR_API_TOKEN",
                postData, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode()==1){
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtil.showMessage(mContext,result.getMessage());
                }
            }

            @Override
            public void onFailure(String string) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext,string);
            }
        });
    }

    /**
     * Loads the option lists for this order. A response with a code other than 1 changes nothing,
     * and only a failed request shows a toast.
     */
    public void requestNetWork(){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("orderid",mOrderid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&m=Customer&a=get_Baoliu_Info&token=YOUR_API_TOKEN",
                hashMap, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode()==1){
                    setData(result);
                }
            }

            @Override
            public void onFailure(String string) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, string);
            }
        });
    }

    /**
     * 选择套系类别请求网络
     * @param comboid
     */
    public void requestNetwork(String comboid) {
        // A successful response with a code other than 1 leaves the previous package list in
        // place.
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("packagetypeid", comboid);
        // Replaces the combo name list only on code 1. On failure the list is emptied.
        mGsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=get_select",
                maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    packages = result.getPackages();
                }
            }

            @Override
            public void onFailure(String string) {
                dismissProgressDialog();
                packages = new ArrayList<>();
                ToastUtil.showMessage(mContext, string);
            }
        });

    }

    /**
     * Fetches the price of package id and writes it into the amount field on code 1. A failed
     * request only closes the dialog, so the amount stays blank as the caller left it.
     */
    public void requestMoney(String id){
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("comboid", id);
        mGsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=get_select_price",
                maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    mEtMoney.setText(result.getPrice());
                }
            }

            @Override
            public void onFailure(String string) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Stores both option lists. When at least one package type exists, the first one is shown and
     * tagged as the default and its packages are requested, so a user who keeps that type only has
     * to pick a package name. With an empty type list the type tag stays null and postData blocks
     * on it.
     */
    private void setData(BuildOrder result) {
        mPackagetype = result.getPackagetype();
        mConsumetype = result.getConsumetype();
        if (mPackagetype.size()>0){
            mTvTaoXiSort.setText(mPackagetype.get(0).getName());
            mTvTaoXiSort.setTag(mPackagetype.get(0).getId());
            requestNetwork(mPackagetype.get(0).getId());
        }
    }


    /**
     * Seeds the picker with the date currently in the field. The picked date is written back as
     * year, month and day joined by hyphens with no zero padding, so a month of 7 and a day of 5
     * end as "-7-5".
     */
    void showDatePicker(TextView textView) {
        this.showPickerDate(getDate(textView.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
            String dateStr = year + "-" + monthOfYear + "-" + dayOfMonth;
            textView.setText(dateStr);
        });
    }

    /**
     * Returns the date parsed by Tools.mDataFormat, or the current time when parsing throws
     * ParseException, such as for text the format cannot read.
     */
    private Date getDate(String dateStr) {
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the view fields that bind set.
        ButterKnife.unbind(this);
    }
}
