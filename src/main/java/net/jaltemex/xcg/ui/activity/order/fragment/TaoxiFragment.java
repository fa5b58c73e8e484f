/*
 * Lets the user choose a service shop, a combo category and a combo package for an order, shows
 * the package grade, and pages through its product and gift sub-fragments before posting the
 * choice. The Order passed to newInstance holds the shared state: each popup pick writes both the
 * view and mOrder. Picking a category calls requestNetwork, which resets the package and reloads
 * the package list. Picking a package calls requestComboGrade, then setData and initFragment,
 * which rebuild the pager. submitData collects the sub-fragment data and the ids in mOrder into
 * one form post.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Order;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.activity.customer.EditComboActivity;
import net.jaltemex.xcg.ui.activity.order.FirstDataActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.ui.popup.TaoxiDetailPopup;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * Bound views are package-private so that the generated TaoxiFragment$$ViewBinder can assign them.
 * They stay null until onCreateView binds them and become null again after onDestroyView.
 */
public class TaoxiFragment extends BaseFragment {

    @Bind(R.id.tv_server_shop)
    TextView tvServerShop;
    @Bind(R.id.ll_is_store)
    LinearLayout llIsStore;
    @Bind(R.id.tv_tao_xi_sort)
    TextView tvTaoXiSort;
    @Bind(R.id.tv_tao_xi_name)
    TextView tvTaoXiName;
    @Bind(R.id.tv_photo_grade)
    TextView tvPhotoGrade;
    @Bind(R.id.tv_taoxi_name)
    TextView tvTaoxiName;
    @Bind(R.id.rl_taoxi)
    RelativeLayout rlTaoxi;
    @Bind(R.id.tv_combo_product)
    TextView tvComboProduct;
    @Bind(R.id.tv_gift_bao)
    TextView mTvGiftBao;
    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.btn_reset)
    TextView btnReset;
    @Bind(R.id.btn_mark)
    TextView btnMark;
    @Bind(R.id.rootView)
    LinearLayout mRootView;
    @Bind(R.id.rl_select)
    RelativeLayout mRlSelect;
    @Bind(R.id.rl_combo_detail)
    RelativeLayout mRlComboDetail;
    @Bind(R.id.view_line)
    View view_Line;
    @Bind(R.id.btn_combo_detail)
    Button btnComboDetail;
    @Bind(R.id.viewline)
    View viewline;
    /**
     * Replaced with a new adapter each time initFragment runs.
     */
    private DynamicFragmentAdapter fragmentAdapter;
    /**
     * Holds the pager pages in tab order: product first, then gift if present. initFragment clears
     * and refills it, and clearData empties it. The adapter copies it when the adapter is built.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private GsonRequest gsonRequest;
    /**
     * mOrder is the order being edited. initData seeds the views from it, every pick writes back
     * to it, and submitData and saveData read from it.
     */
    private Order mOrder;
    /**
     * Id of the shop currently chosen. Category and package requests need it; while it is empty, a
     * pick only shows a toast.
     */
    private String servershopid;
    /**
     * These three lists feed the shop, category and package popups. They come from the order, from
     * setComboData, or, for packages, from requestNetwork.
     */
    private ArrayList<BuildOrder.Servershops> servershops;
    private String orderid;
    private ArrayList<BuildOrder.Combo_type> combo_type;
    private ArrayList<BuildOrder.Packages> packages;
    /**
     * The product and gift pages. submitData calls getData on whichever of the two is not null.
     */
    private TaoxuProductFragment fragment;
    private GiftFragment giftFragment;
    /**
     * Index of the current pick in each list. It is passed to showPopup as the starting selection
     * and mirrored into mOrder.
     */
    private int mServerPosition = 0;
    private int mComboPosition = 0;
    private int mComboNamePosition = 0;
    /**
     * The last successful package-detail response, shown by the detail popup. It is null until
     * requestComboGrade succeeds.
     */
    private BuildOrder mResult;

    /**
     * Passes the order as a Serializable argument under "order", the same key that onViewCreated
     * reads back.
     */
    public static TaoxiFragment newInstance(Order order) {
        TaoxiFragment taoxiFragment = new TaoxiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        taoxiFragment.setArguments(bundle);
        return taoxiFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tao_xi, container, false);
        // Fills the @Bind fields through the generated binder. The listeners and initData in
        // onViewCreated depend on these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mOrder = (Order) getArguments().getSerializable("order");
        // gsonRequest is created before initData because initData may call requestComboGrade,
        // which uses it.
        gsonRequest = new GsonRequest(getActivity());
        addListener();
        initData();
    }

    /**
     * Copies the order's names, ids, option lists and positions into the views and fields. When
     * the order already has both a shop id and a package id, it fetches the package detail so the
     * pager is rebuilt. With a null order nothing is set.
     */
    private void initData() {
        if (mOrder != null) {
            tvServerShop.setText(mOrder.getServershopname());
            tvTaoXiSort.setText(mOrder.getCombotype());
            tvTaoXiName.setText(mOrder.getComboname());
            servershopid = mOrder.getServershopid();
            tvPhotoGrade.setText(mOrder.getPhotograde());
            servershops = mOrder.getServershops();
            mServerPosition = mOrder.getSelectserverposition();
            combo_type = mOrder.getCombo_type();
            mComboPosition = mOrder.getCombo_type_position();
            packages = mOrder.getPackages();
            mComboNamePosition = mOrder.getPackagesposition();
            if (!TextUtils.isEmpty(mOrder.getServershopid()) && !TextUtils.isEmpty(mOrder.getComboid())) {
                requestComboGrade(mOrder.getServershopid(), mOrder.getComboid());
            }
        }
    }

    private void addListener() {
        // The product tab is page 0 and the gift tab is page 1, matching the order in which
        // initFragment adds the pages.
        tvComboProduct.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
            changeStutas(0);
        });
        mTvGiftBao.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);
            changeStutas(1);
        });
        tvServerShop.setOnClickListener(v -> {
            // A shop pick stores the id in servershopid, in mOrder and in the view tag, and
            // records the position so the popup reopens on it. It does not reload the categories
            // or the packages.
            new SinglePopupWindow<BuildOrder.Servershops>((view, position) -> {
                view.dismiss();
                servershopid = servershops.get(position).getId();
                tvServerShop.setText(servershops.get(position).getName());
                mOrder.setServershopname(servershops.get(position).getName());
                mOrder.setServershopid(servershopid);
                tvServerShop.setTag(servershopid);
                mServerPosition = position;
                mOrder.setSelectserverposition(position);
            }, "服务门店", mContext, servershops).showPopup(mRootView, mServerPosition);

        });
        tvTaoXiSort.setOnClickListener(v -> {
            // A category pick is stored even without a shop. With a shop set, the category id goes
            // to requestNetwork as its second argument, which sends it as packagetypeid.
            new SinglePopupWindow<BuildOrder.Combo_type>((view, position) -> {
                view.dismiss();
                String id = combo_type.get(position).getId();
                tvTaoXiSort.setText(combo_type.get(position).getName());
                tvTaoXiSort.setTag(id);
                mOrder.setCombotype(combo_type.get(position).getName());
                mOrder.setCombotypeid(id);
                mComboPosition = position;
                mOrder.setCombo_type_position(position);
                if (TextUtils.isEmpty(servershopid)) {
                    ToastUtil.showMessage(getActivity(), "请选择服务门店");
                } else {
                    requestNetwork(servershopid, id);
                }
            }, "套系类别", mContext, combo_type).showPopup(mRootView, mComboPosition);
        });
        tvTaoXiName.setOnClickListener(v -> {
            // A package pick stores its name and id, then fetches the grade and goods for that
            // package, which rebuilds the pager.
            new SinglePopupWindow<BuildOrder.Packages>((view, position) -> {
                view.dismiss();
                tvTaoXiName.setText(packages.get(position).getName());
                tvTaoXiName.setTag(packages.get(position).getId());
                mComboNamePosition = position;
                mOrder.setPackagesposition(position);
                mOrder.setComboname(packages.get(position).getName());
                mOrder.setComboid(packages.get(position).getId());
                if (TextUtils.isEmpty(servershopid)) {
                    ToastUtil.showMessage(getActivity(), "请选择服务门店");
                } else {
                    requestComboGrade(servershopid, packages.get(position).getId());
                }
            }, "套系名称", mContext, packages).showPopup(mRootView, mComboNamePosition);
        });
        btnComboDetail.setOnClickListener(v -> {
            // Shows mResult, which is still null if no package detail has loaded.
            new TaoxiDetailPopup(getActivity(), mResult).showPopup(viewline);
        });
        btnMark.setOnClickListener(v -> {
            submitData();
        });
        btnReset.setOnClickListener(v -> {
            // The dialog callback acts only on "yes". For the "变更套系" title it calls setOrder on
            // the host, which it casts to EditComboActivity, then initData re-reads the views from
            // mOrder. For other titles it clears everything.
            new StutasDialog(mContext, "示例云温馨提示", "确认要清空填写的信息吗？", "取消", "确认", "1", new StutasDialog.CallBack() {
                @Override
                public void click(String type) {
                    if ("yes".equals(type)) {
                        if ("变更套系".equals(mOrder.getTitle())) {
                            EditComboActivity activity = (EditComboActivity) getActivity();
                            if (activity != null) {
                                activity.setOrder();
                            }
                            initData();
                        } else {
                            clearData();
                        }
                    }
                }
            }).showDialog();
        });
    }

    /**
     * Builds the form fields and leaves out any blank id. Titles map to type codes: "变更套系" gives
     * 1, "客资转订单" 2, "我邀约的客资" 3 and "保留金转订单" 4. Any other title sends no type.
     */
    private void submitData() {
        HashMap<String, String> maps = new HashMap<>();
        if (giftFragment != null) {
            maps.put("orderbaggoods", giftFragment.getData());
        }
        if (fragment != null) {
            maps.put("ordergoods", fragment.getData());
        }
        if (!TextUtils.isEmpty(mOrder.getOrderid())) {
            maps.put("orderid", mOrder.getOrderid());
        }
        if (!TextUtils.isEmpty(mOrder.getServershopid())) {
            maps.put("serviceshop", mOrder.getServershopid());
        }
        if (!TextUtils.isEmpty(mOrder.getCombotypeid())) {
            maps.put("combotypeid", mOrder.getCombotypeid());
        }
        if (!TextUtils.isEmpty(mOrder.getComboid())) {
            maps.put("comboid", mOrder.getComboid());
        }
        if ("变更套系".equals(mOrder.getTitle())) {
            maps.put("type", "1");
        } else if ("客资转订单".equals(mOrder.getTitle())) {
            maps.put("type", "2");
        } else if ("我邀约的客资".equals(mOrder.getTitle())) {
            maps.put("type", "3");
        } else if ("保留金转订单".equals(mOrder.getTitle())) {
            maps.put("type", "4");
        }
        // The progress dialog shown here is dismissed in both callbacks.
        showLoadingProgressDialog();
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=orderfor&a=add_combo_post&token=YOUR_API_TOKEN",
                maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                // Code 1 means success. The "变更套系" flow returns RESULT_OK and finishes. Other
                // flows store a fresh Order through SpUtil, open FirstDataActivity with a title
                // extra and finish. Any other code only shows the server message.
                if (result.getCode() == 1) {
                    if ("变更套系".equals(mOrder.getTitle())) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        SpUtil.setModel(mContext, new Order());
                        getActivity().setResult(Activity.RESULT_OK);
                        Intent intent = new Intent(mContext, FirstDataActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", "我创建的订单");
                        startActivity(intent);
                        getActivity().finish();
                        ToastUtil.showMessage(getActivity(), result.getMessage());
                    }
                } else {
                    ToastUtil.showMessage(getActivity(), result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Position 0 highlights the product tab and 1 highlights the gift tab. Any other value leaves
     * both colours as they are.
     */
    public void changeStutas(int position) {
        switch (position) {
            case 0:
                tvComboProduct.setTextColor(getResources().getColor(R.color.myblue));
                mTvGiftBao.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                tvComboProduct.setTextColor(getResources().getColor(R.color.black));
                mTvGiftBao.setTextColor(getResources().getColor(R.color.myblue));
                break;
        }
    }


    /**
     * Called from outside with a BuildOrder. It updates the shop only when the response has one,
     * replaces the shop and category lists, and stores the order id. The package list is left
     * unchanged.
     */
    public void setComboData(BuildOrder buildOrder) {
        BuildOrder.Servershop servershop = buildOrder.getServershop();
        if (servershop != null) {
            mOrder.setServershopname(servershop.getServershopName());
            mOrder.setServershopid(servershop.getServershopid());
            servershopid = servershop.getServershopid();
            tvServerShop.setText(servershop.getServershopName());
        }
        servershops = buildOrder.getServershops();
        combo_type = buildOrder.getCombo_type();
        orderid = buildOrder.getOrderid();
        mOrder.setOrderid(orderid);
    }

    /**
     * On code 1 it blanks the package name, id, grade and position, drops both sub-fragments and
     * hides the pager sections. It then takes the new package list, so the next package popup
     * offers that list. The fragments list is kept, but the pager stays hidden until initFragment
     * runs again.
     */
    public void requestNetwork(String selectshopid, String comboid) {
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("packagetypeid", comboid);
        maps.put("selectshopid", selectshopid);
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=get_select",
                maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    tvTaoXiName.setText("");
                    mOrder.setComboname("");
                    mOrder.setComboid("");
                    mOrder.setPhotograde("");
                    mComboNamePosition = 0;
                    mOrder.setPackagesposition(0);
                    fragment = null;
                    giftFragment = null;
                    tvPhotoGrade.setText("");
                    rlTaoxi.setVisibility(View.GONE);
                    mRlSelect.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    mRlComboDetail.setVisibility(View.GONE);
                    view_Line.setVisibility(View.GONE);
                    packages = result.getPackages();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * On code 1 it keeps the result for the detail popup and rebuilds the grade and pages. Other
     * codes and failures only dismiss the dialog.
     */
    public void requestComboGrade(String selectshopid, String packageId) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("packageid", packageId);
        maps.put("selectshopid", selectshopid);
        showLoadingProgressDialog();
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=getPackageDetail",
                maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    mResult = result;
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    private void setData(BuildOrder result) {
        tvPhotoGrade.setText(result.getLevelName());
        mOrder.setPhotograde(result.getLevelName());
        initFragment(result);
    }


    /**
     * Copies each option list into mOrder only when it is non-empty, so an empty list keeps the
     * order's earlier one. All three lists must be non-null when this is called.
     */
    public void saveData() {
        if (!servershops.isEmpty()) {
            mOrder.setServershops(servershops);
        }
        if (!combo_type.isEmpty()) {
            mOrder.setCombo_type(combo_type);
        }
        if (!packages.isEmpty()) {
            mOrder.setPackages(packages);
        }
    }

    /**
     * Blanks every order field and view, resets the positions stored in mOrder to 0 and drops the
     * pages. The fragment's own servershopid, option lists and position fields are not changed, so
     * the popups still offer the earlier choices.
     */
    public void clearData() {
        mOrder.setServershopname("");
        mOrder.setServershopid("");
        tvServerShop.setText("");
        mOrder.setCombotype("");
        mOrder.setCombotypeid("");
        tvTaoXiSort.setText("");
        mOrder.setComboname("");
        mOrder.setComboid("");
        tvTaoXiName.setText("");
        mOrder.setPhotograde("");
        tvPhotoGrade.setText("");
        mOrder.setServershops(new ArrayList<>());
        mOrder.setSelectserverposition(0);
        mOrder.setCombo_type(new ArrayList<>());
        mOrder.setCombo_type_position(0);
        mOrder.setPackages(new ArrayList<>());
        mOrder.setPackagesposition(0);
        rlTaoxi.setVisibility(View.GONE);
        mRlSelect.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        mRlComboDetail.setVisibility(View.GONE);
        view_Line.setVisibility(View.GONE);
        fragments.clear();
        fragment = null;
        giftFragment = null;
    }

    /**
     * Stamps the chosen package id into the result before the sub-fragments are built from it. If
     * both gifts and goods are non-empty, or only goods is empty, there are two pages and the tab
     * row is shown. If gifts is empty, there is only the product page and rlTaoxi is shown. For
     * example, gifts=[] and goods=[] falls into the second branch and gives one page.
     */
    private void initFragment(BuildOrder result) {
        mRlComboDetail.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        view_Line.setVisibility(View.VISIBLE);
        String packageid = mOrder.getComboid();
        result.setPackageid(packageid);
        fragments.clear();
        if (!result.getCombo_gifts().isEmpty() && !result.getCombo_goods().isEmpty()) {
            mRlSelect.setVisibility(View.VISIBLE);
            rlTaoxi.setVisibility(View.GONE);
            fragment = TaoxuProductFragment.newInstance(result);
            giftFragment = GiftFragment.newInstance(result);
            fragments.add(fragment);
            fragments.add(giftFragment);
        } else if (result.getCombo_gifts().isEmpty()) {
            rlTaoxi.setVisibility(View.VISIBLE);
            mRlSelect.setVisibility(View.GONE);
            fragment = TaoxuProductFragment.newInstance(result);
            fragments.add(fragment);
            giftFragment = null;
        } else if (result.getCombo_goods().isEmpty()) {
            mRlSelect.setVisibility(View.VISIBLE);
            rlTaoxi.setVisibility(View.GONE);
            fragment = TaoxuProductFragment.newInstance(result);
            giftFragment = GiftFragment.newInstance(result);
            fragments.add(fragment);
            fragments.add(giftFragment);
        }
        // The offscreen limit equals the page count, so both pages stay instantiated while the
        // user is on either one.
        fragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // Recolours the tabs on every scroll callback, using the leftmost visible page as the
        // position.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                changeStutas(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Through the generated binder, unbind nulls every bound view field.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Copies the list it is given, so later changes to fragments reach the pager only through
     * updateData.
     */
    public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments = new ArrayList<Fragment>();
        private FragmentManager mFragmentManager;

        public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mFragmentManager = fm;
            if (list != null) {
                mFragments.addAll(list);
            }
        }

        /**
         * A null list is ignored. Otherwise the pages are replaced and the pager is told to
         * re-query the item positions.
         */
        public void updateData(List<Fragment> mlist) {
            if (mlist != null) {
                this.mFragments.clear();
                this.mFragments.addAll(mlist);
                notifyDataSetChanged();
            }
        }

        @Override
        public Fragment getItem(int arg0) {
            return this.mFragments.get(arg0);
        }

        @Override
        public int getCount() {

            return this.mFragments.size();
        }

        /**
         * Returning null means the pager saves no page states to restore later.
         */
        @Override
        public Parcelable saveState() {

            return null;
        }

        /**
         * A fragment that is no longer in the list, or is not added, gets POSITION_NONE, so the
         * pager destroys it after notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            Fragment f = (Fragment) object;
            return f.isAdded() && mFragments.contains(object) ? mFragments
                    .indexOf(object) : POSITION_NONE;
        }

        /**
         * The base class can hand back a fragment the manager still holds for this position. If
         * that fragment is not the list's entry, the list's fragment is added at once and returned
         * instead.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment f = (Fragment) super.instantiateItem(container, position);
            Fragment newF = mFragments.get(position);
            // Replace a fragment left over from an earlier list with the current one
            if (f != newF) {
                mFragmentManager.beginTransaction().add(container.getId(), newF).commitNowAllowingStateLoss();
                f = newF;
            }
            return f;
        }

        /**
         * Pages still in the list go through the base class. Pages that have left the list are
         * removed immediately in their own transaction.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment f = (Fragment) object;
            if (mFragments.contains(f)) {
                super.destroyItem(container, position, f);
            } else {
                mFragmentManager.beginTransaction().remove(f).commitNowAllowingStateLoss();
            }
        }
    }

}
