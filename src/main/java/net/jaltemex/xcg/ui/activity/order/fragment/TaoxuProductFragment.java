/*
 * Shows the sub-products of a package order in a list and lets the user swap each one for an
 * alternative. newInstance stores the BuildOrder in the arguments, onViewCreated reads it back and
 * onActivityCreated hands its combo goods to MyAdapter, whose rows fill text from each item and
 * wire two buttons. The change button calls requestProduct, which posts the item's ids to the
 * server and, on success, lists the returned replacements in a popup; a pick overwrites the item
 * in place and redraws the list. getData then turns the current list into an id string for the
 * caller.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.ui.activity.product.ChildPruductsActivity;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

/**
 * 套系页中的子产品
 */
public class TaoxuProductFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.rootView)
    LinearLayout rootView;

    private ArrayList<BuildOrder.Combo_goods> combo_goods;
    private GsonRequest gsonRequest;
    private MyAdapter myAdapter;
    /**
     * Set in onViewCreated; requestProduct also reads its package id, so it must be set before any
     * change click.
     */
    private BuildOrder buildOrder;


    public static TaoxuProductFragment newInstance(BuildOrder buildOrder) {
        TaoxuProductFragment layoutOtherFragment = new TaoxuProductFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onViewCreated.
        bundle.putSerializable("buildOrder", buildOrder);
        layoutOtherFragment.setArguments(bundle);
        return layoutOtherFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_taoxi_product, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gsonRequest = new GsonRequest(getActivity());
        // Arguments exist only when the fragment came from newInstance; onViewCreated runs before
        // onActivityCreated, so buildOrder is ready when the list is built.
        buildOrder = (BuildOrder) getArguments().getSerializable("buildOrder");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no order the adapter is never created, so myAdapter stays null and getData returns
        // an empty string.
        if (buildOrder != null) {
            combo_goods = buildOrder.getCombo_goods();
            myAdapter = new MyAdapter();
            // Turns off the list's own vertical scrolling while the rows still lay out top to
            // bottom.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(myAdapter);
            myAdapter.refresh(combo_goods);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which lets requestProduct's callback tell that the view is gone
        // because rootView is null.
        ButterKnife.unbind(this);
    }

    public class MyAdapter extends CommonAdapter<BuildOrder.Combo_goods> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tao_xi, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_product_name)
            TextView tvProductName;
            @Bind(R.id.tv_product_sort)
            TextView tvProductSort;
            @Bind(R.id.tv_product_Pnumber)
            TextView tvProductPnumber;
            @Bind(R.id.tv_product_zhang_shu)
            TextView tvProductZhangShu;
            @Bind(R.id.tv_server_number)
            TextView tvServerNumber;
            @Bind(R.id.tv_product_number)
            TextView tvProductNumber;
            @Bind(R.id.btn_change_product)
            Button btnChangeProduct;
            @Bind(R.id.btn_look_detail)
            Button btnLookDetail;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(ViewHolder viewHolder, int position) {
                // Reads the item from the adapter's list by position; the button lambdas capture
                // this local object, so each click acts on the item this recycled holder currently
                // shows.
                BuildOrder.Combo_goods combo_goods = mTList.get(position);
                tvProductName.setText(combo_goods.getGoodname());
                tvProductSort.setText(combo_goods.getGoodtypename());
                tvProductPnumber.setText(combo_goods.getGoodpnumber());
                tvProductZhangShu.setText(combo_goods.getGoodpagenumber());
                tvServerNumber.setText(combo_goods.getServicetime());
                tvProductNumber.setText(combo_goods.getGoodamount());
                // combo_goods.getIsexist() 为1的时候才显示查看详情，其他就隐藏
                btnLookDetail.setVisibility("1".equals(combo_goods.getIsexist()) ? View.VISIBLE : View.GONE);
                // Listeners are set again on every bind, replacing those left from the holder's
                // previous item.
                btnLookDetail.setOnClickListener((v) -> {
                    Intent intent = new Intent(getActivity(), ChildPruductsActivity.class);
                    intent.putExtra("goods", combo_goods);
                    startActivity(intent);

                });
                btnChangeProduct.setOnClickListener((v) -> {
                    requestProduct(combo_goods.getId(), "1", combo_goods);
                });

            }
        }
    }

    /**
     * 替换产品
     **/
    private void requestProduct(String id, String type, BuildOrder.Combo_goods combo_goods) {
        // The dialog opened here is closed in both callback branches.
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("goodid", id);//产品ID
        maps.put("type", type);
        // The current item's replacement-relation id is sent along with it; after a swap it holds
        // the chosen item's own value.
        maps.put("typegoodsreplas", combo_goods.getTypegoodsreplas());//替换关系ID
        maps.put("packageid", buildOrder.getPackageid());//套系id
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=orderfor&a=packageGoodRelace&token=YOUR_API_TOKEN", maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                // Only code 1 opens the popup, and only while the view still exists; otherwise the
                // dialog just closes and nothing changes.
                if (result.getCode() == 1 && rootView != null) {
                    ArrayList<BuildOrder.Goodreplaces> goodreplaces = result.getGoodreplaces();
                    new SinglePopupWindow<>((popupWindow, position) -> {
                        popupWindow.dismiss();
                        // The popup position indexes the list passed to it below, e.g. picking the
                        // second row copies goodreplaces.get(1).
                        BuildOrder.Goodreplaces goodreplace = goodreplaces.get(position);
                        String goodamount = goodreplace.getGoodamount();
                        String goodname = goodreplace.getGoodname();
                        String goodpagenumber = goodreplace.getGoodpagenumber();
                        String goodpnumber = goodreplace.getGoodpnumber();
                        String id = goodreplace.getId();
                        String servicetime = goodreplace.getServicetime();
                        String typegoodsreplas = goodreplace.getTypegoodsreplas();
                        // Overwrites the clicked item in place; its type name and isexist flag are
                        // kept, so the sort label and detail-button visibility stay as before.
                        combo_goods.setGoodname(goodname);
                        combo_goods.setGoodamount(goodamount);
                        combo_goods.setGoodpagenumber(goodpagenumber);
                        combo_goods.setGoodpnumber(goodpnumber);
                        combo_goods.setSon_good(goodreplace.getSon_good());
                        combo_goods.setId(id);
                        combo_goods.setTypegoodsreplas(typegoodsreplas);
                        combo_goods.setServicetime(servicetime);
                        // Rebinds every row so the swapped values appear.
                        myAdapter.notifyDataSetChanged();
                    }, "替换产品", mContext, goodreplaces).showPopup(rootView, 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure leaves the item untouched and only closes the dialog.
                dismissProgressDialog();
            }
        });

    }


    //拼装 产品ID_替换值，以逗号分隔
    public String getData() {

        StringBuffer buffer = new StringBuffer();
        // A null adapter (no order) or an empty list goes straight to the empty result.
        if (myAdapter != null && !myAdapter.getDataList().isEmpty()) {
            for (BuildOrder.Combo_goods comboGoods : myAdapter.getDataList()) {
                // Each item adds its id, an underscore, its relation value and a comma; a null
                // field appears as the text null.
                buffer.append(comboGoods.getId() + "_" + comboGoods.getTypegoodsreplas() + ",");
            }

            if (buffer.length() > 0) {
                // Drops the trailing comma, e.g. items (12, 3) and (15, 7) build "12_3,15_7," and
                // return "12_3,15_7".
                return buffer.deleteCharAt(buffer.length() - 1).toString();
            }
        }
        return "";
    }
}
