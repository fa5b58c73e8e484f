/*
 * Shows a change-package screen for the order named by the intent's orderid extra. initView sets
 * up the action bar and calls requestNet. That request fetches the order's current shop, package
 * type and package, copies them with the full option lists into a new Order, finds the list
 * position of each current id, and shows a TaoxiFragment built from that Order. The response is
 * kept in mResult so that setOrder can later rebuild the same fields and positions onto the
 * existing Order.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Order;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.TaoxiFragment;

public class EditComboActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private String orderid;
    /**
     * Last response with code 1. It stays null until then, and while it is null setOrder does
     * nothing.
     */
    private BuildOrder mResult;
    private GsonRequest gsonRequest;
    /**
     * Order handed to the fragment. It is created in the same response that sets mResult, so the
     * two are set together.
     */
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_combo);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        gsonRequest = new GsonRequest(this);
        orderid = getIntent().getStringExtra("orderid");
        actionBar.setTitle("套系变更");
        actionBar.setBackListener(v -> {
            finish();
        });
        requestNet();
    }

    public void requestNet() {
        HashMap<String, String> mparms = new HashMap<>();
        // When the extra is missing or empty, the orderid parameter is left out and the request
        // goes out with no parameters.
        if (!TextUtils.isEmpty(orderid)) {
            mparms.put("orderid", orderid);
        }
        showLoadingProgressDialog();
        gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderfor&a=get_photoInfo",
                mparms, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    mResult = result;
                    BuildOrder.Order_src order_src = result.getOrder_src();
                    order = new Order();
                    ArrayList<BuildOrder.Servershops> servershops = result.getServershops();//门店信息
                    ArrayList<BuildOrder.Combo_type> combo_type = result.getCombo_type();//套系类别
                    ArrayList<BuildOrder.Packages> packages = result.getPackages();//套系名称
                    order.setServershopname(order_src.getServershopName());
                    order.setServershopid(order_src.getServershopid());
                    order.setCombotype(order_src.getCombotypeName());
                    order.setCombotypeid(order_src.getCombotypeid());
                    order.setComboname(order_src.getComboname());
                    order.setComboid(order_src.getComboid());
                    order.setPhotograde(order_src.getLevelName());

                    order.setServershops(servershops);
                    order.setCombo_type(result.getCombo_type());
                    order.setPackages(result.getPackages());
                    order.setOrderid(orderid);
                    order.setTitle("变更套系");
                    // Each loop finds the first option whose id equals the order's current id and
                    // stores that option's index as the preselected position. For example, if the
                    // shop id matches the third shop, position 2 is set. When no option matches,
                    // that setter is not called.
                    for (BuildOrder.Servershops servershop : servershops) {
                        if (order_src.getServershopid().equals(servershop.getId())) {
                            order.setSelectserverposition(servershops.indexOf(servershop));
                            break;
                        }
                    }
                    for (BuildOrder.Combo_type comboType : combo_type) {
                        if (order_src.getCombotypeid().equals(comboType.getId())) {
                            order.setCombo_type_position(combo_type.indexOf(comboType));
                            break;
                        }
                    }
                    for (BuildOrder.Packages aPackage : packages) {
                        if (order_src.getComboid().equals(aPackage.getId())) {
                            order.setPackagesposition(packages.indexOf(aPackage));
                            break;
                        }
                    }
                    // commitAllowingStateLoss lets the transaction run even if the response
                    // arrives after the activity has saved its state, where a plain commit would
                    // throw IllegalStateException. replace swaps out any fragment already in the
                    // container.
                    TaoxiFragment fragment = TaoxiFragment.newInstance(order);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, fragment);
                    transaction.commitAllowingStateLoss();
                }
            }

            // On failure only the dialog closes, and the container stays empty.
            @Override
            public void onFailure(String string) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reapplies the stored response onto the existing Order. It first sets the positions with the
     * same first-match search, then the names, ids, option lists, orderid and title.
     */
    public void setOrder() {
        if (mResult != null) {
            BuildOrder.Order_src order_src = mResult.getOrder_src();
            ArrayList<BuildOrder.Servershops> servershops = mResult.getServershops();//门店信息
            ArrayList<BuildOrder.Combo_type> combo_type = mResult.getCombo_type();//套系类别
            ArrayList<BuildOrder.Packages> packages = mResult.getPackages();//套系名称

            for (BuildOrder.Servershops servershop : servershops) {
                if (order_src.getServershopid().equals(servershop.getId())) {
                    order.setSelectserverposition(servershops.indexOf(servershop));
                    break;
                }
            }
            for (BuildOrder.Combo_type comboType : combo_type) {
                if (order_src.getCombotypeid().equals(comboType.getId())) {
                    order.setCombo_type_position(combo_type.indexOf(comboType));
                    break;
                }
            }
            for (BuildOrder.Packages aPackage : packages) {
                if (order_src.getComboid().equals(aPackage.getId())) {
                    order.setPackagesposition(packages.indexOf(aPackage));
                    break;
                }
            }
            order.setServershopname(order_src.getServershopName());
            order.setServershopid(order_src.getServershopid());
            order.setCombotype(order_src.getCombotypeName());
            order.setCombotypeid(order_src.getCombotypeid());
            order.setComboname(order_src.getComboname());
            order.setComboid(order_src.getComboid());
            order.setPhotograde(order_src.getLevelName());
            order.setServershops(mResult.getServershops());
            order.setCombo_type(mResult.getCombo_type());
            order.setPackages(mResult.getPackages());
            order.setOrderid(orderid);
            order.setTitle("变更套系");
        }
    }
}
