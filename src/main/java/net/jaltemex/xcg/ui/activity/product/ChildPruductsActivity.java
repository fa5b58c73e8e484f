/*
 * Shows the child goods of one combo item in a list. onCreate reads the combo from the launching
 * intent's "goods" extra and hands its son_good list to an adapter. The adapter's holder then
 * fills five text fields for each row. Views must be bound before initView and the adapter setup
 * run, because both use the bound fields.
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
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.ui.BaseActivity;

public class ChildPruductsActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    private BuildOrder.Combo_goods goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_pruducts);
        ButterKnife.bind(this);
        initView();
        // The intent must carry a Combo_goods under the "goods" key; the cast assumes that type.
        goods = (BuildOrder.Combo_goods) getIntent().getSerializableExtra("goods");
        ArrayList<BuildOrder.Combo_goods.Son_good> son_good = goods.getSon_good();
        MyAdapter adapter = new MyAdapter();
        // The adapter is attached even when son_good is null, so the list then stays empty and
        // shows no empty-view message.
        recyclerView.setAdapter(adapter);
        if (son_good != null) {
            adapter.refresh(son_good);
            // This is checked after refresh so it reflects the adapter's own list; with 0 son
            // goods the empty-view text appears, and with 3 it does not.
            if (adapter.getDataList().size() == 0) {
                recyclerView.showEmptyView("暂无套装产品");
            }
        }
    }

    private void initView() {
        actionBar.setTitle("套装产品详情");
        actionBar.setBackListener(v -> finish());
    }

    /**
     * Adapter over the combo's son goods; the rows are read from CommonAdapter's mTList by
     * position in bindPosition.
     */
    public class MyAdapter extends CommonAdapter<BuildOrder.Combo_goods.Son_good> {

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
                // position is the adapter position passed in by onBindViewHolder, so it indexes
                // mTList directly.
                BuildOrder.Combo_goods.Son_good good = mTList.get(position);
                tvProductName.setText(good.getGoodname());
                tvProductSort.setText(good.getGoodtypename());
                tvProductPnumber.setText(good.getGoodpnumber());
                tvProductZhangShu.setText(good.getGoodpagenumber());
                tvProductNumber.setText(good.getGoodamount());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView adds the row itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_tao_xi, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates this ViewHolder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }
    }
}
