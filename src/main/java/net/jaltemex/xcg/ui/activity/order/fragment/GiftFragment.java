/*
 * Shows the gift bundles of an order and lets the user swap single goods inside them. The
 * BuildOrder given to newInstance travels in the arguments, is read back in onViewCreated and
 * feeds a label strip in onActivityCreated. Selecting labels fills lab_combo_gifts, which drives
 * MyAdapter, and each of its rows hosts a GoodAdapter for that bundle's goods. A goods row's
 * button runs requestProduct, which fetches replacements and, once one is picked, overwrites that
 * goods object in place. getData then reads the same objects back to build its id string, so the
 * string reflects every replacement made.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

public class GiftFragment extends BaseFragment {
    @Bind(R.id.woman_labels)
    LabelsView mLabels;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    /**
     * rootView anchors the replacement popup, and unbind sets it to null; the response callback
     * checks for that before it shows the popup.
     */
    @Bind(R.id.rootView)
    LinearLayout rootView;
    private MyAdapter myAdapter;
    /**
     * combo_gifts holds every bundle of the order and feeds the labels, while lab_combo_gifts
     * holds only the selected ones, in the order they were selected, and is the list the bundle
     * adapter shows.
     */
    private ArrayList<BuildOrder.Combo_gifts> combo_gifts;
    private ArrayList<BuildOrder.Combo_gifts> lab_combo_gifts = new ArrayList<>();
    private BuildOrder buildOrder;
    /**
     * The order goes into the arguments bundle rather than a field, so it is available again when
     * the system recreates the fragment.
     */
    public static GiftFragment newInstance(BuildOrder buildOrder ) {
        GiftFragment giftFragment=new GiftFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("buildOrder", buildOrder);
        giftFragment.setArguments(bundle);
        return giftFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gift, container, false);
        // Binding here fills the @Bind fields before onActivityCreated uses recyclerView, mLabels
        // and rootView.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the fragment was created through newInstance; otherwise getArguments
        // returns null.
        buildOrder = (BuildOrder) getArguments().getSerializable("buildOrder");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // gsonRequest must exist before any change-product click, since requestProduct uses it
        // without a check.
        gsonRequest = new GsonRequest(getActivity());
        // With no order nothing is wired up and myAdapter stays null, which getData turns into an
        // empty result.
        if (buildOrder != null) {
            combo_gifts = buildOrder.getCombo_gifts();
            myAdapter = new MyAdapter();

            // The adapter starts empty, and rows appear only once labels are selected.
            recyclerView.setAdapter(myAdapter);
            mLabels.setLabels(combo_gifts, new LabelsView.LabelTextProvider<BuildOrder.Combo_gifts>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, BuildOrder.Combo_gifts data) {
                    return data.getBagname();
                }
            });
            mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    BuildOrder.Combo_gifts combo_gifts = (BuildOrder.Combo_gifts) data;
                    // The contains checks keep each bundle in lab_combo_gifts at most once and
                    // ignore repeated select or deselect events; after each change the whole
                    // selection is passed to the adapter again.
                    if (!lab_combo_gifts.contains(combo_gifts) && isSelect) {
                        lab_combo_gifts.add(combo_gifts);
                    } else if (lab_combo_gifts.contains(combo_gifts) && !isSelect) {
                        lab_combo_gifts.remove(combo_gifts);
                    }
                    myAdapter.refresh(lab_combo_gifts);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private GsonRequest gsonRequest;

    public class MyAdapter extends CommonAdapter<BuildOrder.Combo_gifts> {

        private GoodAdapter goodAdapter;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tao_and_product, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.bindPosition(holder1,position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_gift_name)
            TextView tvGiftName;
            @Bind(R.id.tv_photo_grade)
            TextView tvPhotoGrade;
            @Bind(R.id.rc_gift_detail)
            DragRecyclerView rcGiftDetail;
            @Bind(R.id.iv_arrow)
            ImageView ivArrow;
            @Bind(R.id.ll_gift)
            LinearLayout mLlGift;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            public void bindPosition(ViewHolder holder, final int position) {
                final BuildOrder.Combo_gifts combo_gifts = mTList.get(position);
                tvGiftName.setText(combo_gifts.getBagname());
                // isshow lives on the data item, not the holder, so the expanded state survives
                // recycling and is restored on every rebind.
                if (combo_gifts.isshow()) {
                    ivArrow.setImageResource(R.drawable.arrow_new_down);
                    rcGiftDetail.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setImageResource(R.drawable.arrow_big_right);
                    rcGiftDetail.setVisibility(View.GONE);
                }
                // The click only flips the flag and asks myAdapter to redraw everything; this
                // method then reapplies the arrow icon and list visibility on the rebind.
                mLlGift.setOnClickListener(v -> {

                    combo_gifts.setIsshow(!combo_gifts.isshow());
                    myAdapter.notifyDataSetChanged();

                });
                // A new goods adapter is built on every bind, so the nested list always shows the
                // current goods of this bundle, including ones swapped in by requestProduct.
                goodAdapter = new GoodAdapter();
                rcGiftDetail.setAdapter(goodAdapter);
                goodAdapter.refresh(combo_gifts.getGoods());
            }
        }

    }

    public class GoodAdapter extends CommonAdapter<BuildOrder.Combo_gifts.Goods> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tao_xi, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.bindPosition(holder1,position );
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

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(ViewHolder holder, int position) {
                BuildOrder.Combo_gifts.Goods goods = mTList.get(position);
                tvProductName.setText(goods.getGoodname());
                tvProductSort.setText(goods.getGoodtypename());
                tvProductPnumber.setText(goods.getGoodpnumber());
                tvProductZhangShu.setText(goods.getGoodpagenumber());
                tvServerNumber.setText(goods.getServicetime());
                tvProductNumber.setText(goods.getGoodamount());
                // The type is fixed to "2" for this button, and the goods object itself is passed
                // so the chosen replacement can be written straight into it.
                btnChangeProduct.setOnClickListener(v -> requestProduct(goods.getId(), "2",goods));
            }
        }
    }

    private void requestProduct(String id, String type,BuildOrder.Combo_gifts.Goods goods) {
        // The dialog is dismissed on both the success and the failure path.
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("goodgiftid", id);
        maps.put("type", type);
        maps.put("typegoodsreplas", goods.getTypegoodsreplas());
        // packageid comes from the order read in onViewCreated; the adapter showing this button
        // exists only when buildOrder was set.
        maps.put("packageid", buildOrder.getPackageid());
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=orderfor&a=packageGoodRelace&token=YOUR_API_TOKEN",
                maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                // A code other than 1 is dropped without a message, and so is any reply that
                // arrives after onDestroyView has nulled rootView, which keeps the popup from
                // attaching to a gone view.
                if (result.getCode() == 1 && rootView != null) {
                    ArrayList<BuildOrder.Goodreplaces> goodreplaces = result.getGoodreplaces();
                    // The picker lists goodreplaces and position indexes that same list, so the
                    // chosen entry's seven fields replace those of goods.
                    SinglePopupWindow<BuildOrder.Goodreplaces> popupWindow = new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        BuildOrder.Goodreplaces goodR = goodreplaces.get(position);
                        String goodamount = goodR.getGoodamount();
                        String goodname = goodR.getGoodname();
                        String goodpagenumber = goodR.getGoodpagenumber();
                        String goodpnumber = goodR.getGoodpnumber();
                        String id1 = goodR.getId();
                        String servicetime = goodR.getServicetime();
                        String typegoodsreplas = goodR.getTypegoodsreplas();
                        goods.setGoodname(goodname);
                        goods.setGoodamount(goodamount);
                        goods.setGoodpagenumber(goodpagenumber);
                        goods.setGoodpnumber(goodpnumber);
                        goods.setId(id1);
                        goods.setTypegoodsreplas(typegoodsreplas);
                        goods.setServicetime(servicetime);
                        // Every bundle row is redrawn, which rebuilds each nested goods adapter.
                        myAdapter.notifyDataSetChanged();

                    }, "替换产品", mContext, goodreplaces);
                    popupWindow.showPopup(rootView,0);

                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the only effect is closing the dialog, and goods is left unchanged.
                dismissProgressDialog();
            }
        });

    }

    // Joins the goods of all shown gifts as "id_typegoodsreplas" pairs, comma-separated.
    public String getData() {
        // Reads the list held by myAdapter, which is filled only through refresh with the selected
        // bundles.
        if (myAdapter != null) {
            StringBuffer stringBuffer = new StringBuffer();
            List<BuildOrder.Combo_gifts> dataList = myAdapter.getDataList();
            for (BuildOrder.Combo_gifts comboGifts : dataList) {
                List<BuildOrder.Combo_gifts.Goods> goods1 = comboGifts.getGoods();
                for (BuildOrder.Combo_gifts.Goods goods : goods1) {
                    // Each goods item adds an id_typegoodsreplas pair plus a comma; for example,
                    // goods with id 12 and typegoodsreplas 3, then id 15 and 4, give "12_3,15_4,".
                    stringBuffer.append(goods.getId() + "_" + goods.getTypegoodsreplas() + ",");
                }
            }
            // The trailing comma is cut off, giving "12_3,15_4"; with no goods at all the buffer
            // is empty, and "" comes back instead of failing on deleteCharAt(-1).
            return stringBuffer.length() > 0 ? stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString() : "";
        } else {
            return "";
        }

    }

}
