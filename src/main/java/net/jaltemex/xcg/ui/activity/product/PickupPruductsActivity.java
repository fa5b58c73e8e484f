/*
 * Lists the son goods of one ordered combo. onCreate takes a PickupBean.Order_combo_goods from the
 * "goods" intent extra and puts its son_good list into a DragRecyclerView through MyAdapter. Each
 * row shows five fields of one son good. The screen reuses the child-products screen and row
 * layouts, so both screens share the same view ids.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PickupBean;
import net.jaltemex.xcg.ui.BaseActivity;

public class PickupPruductsActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    private PickupBean.Order_combo_goods goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_pruducts);
        ButterKnife.bind(this);
        initView();
        // The extra must be a serialized Order_combo_goods; any other type fails this cast.
        goods = (PickupBean.Order_combo_goods) getIntent().getSerializableExtra("goods");
        ArrayList<PickupBean.Order_combo_goods.Son_good> son_good = goods.getSon_good();
        MyAdapter adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        // With a null son_good list the adapter stays attached but empty, and no empty-view
        // message is shown.
        if (son_good != null) {
            adapter.refresh(son_good);
            // This is checked after refresh so it sees the adapter's own list; 0 entries show the
            // empty-view text.
            if (adapter.getDataList().size() == 0) {
                recyclerView.showEmptyView("暂无套装产品");
            }
        }
    }

    /**
     * Pressing back in the action bar finishes the activity.
     */
    private void initView() {
        actionBar.setTitle("套装产品详情");
        actionBar.setBackListener(v -> finish());
    }

    /**
     * The data lives in CommonAdapter's mTList, which bindPosition reads by adapter position.
     */
    public class MyAdapter extends CommonAdapter<PickupBean.Order_combo_goods.Son_good> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_product_name)
            TextView tvProductName;
            @Bind(R.id.tv_product_sort)
            TextView tvProductSort;
            @Bind(R.id.tv_product_Pnumber)
            TextView tvProductPnumber;
            @Bind(R.id.tv_product_zhang_shu)
            TextView tvProductZhangShu;
            @Bind(R.id.tv_product_number)
            TextView tvProductNumber;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                PickupBean.Order_combo_goods.Son_good good = mTList.get(position);
                tvProductName.setText(good.getGoodname());
                tvProductSort.setText(good.getGoodtypename());
                tvProductPnumber.setText(good.getGoodpnumber());
                tvProductZhangShu.setText(good.getGoodpagenumber());
                tvProductNumber.setText(good.getGoodamount());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // parent supplies the layout params; attachToRoot is false because the RecyclerView
            // attaches rows itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_tao_xi, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only ViewHolder instances come from onCreateViewHolder, so this cast holds.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }
    }
}
