/*
 * Shows the child products of one order item as a list. onCreate sets the layout, binds the views,
 * and sets the action bar title and back action. It then reads the serialized item passed under
 * the "goods" extra and hands that item's son_good list to an inner adapter. Each row holder binds
 * its five text views once, when it is built. Whenever the recycler view binds the holder, it
 * fills those views from the adapter's list entry at that position.
 */
package net.jaltemex.xcg.ui.activity.order;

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
import net.jaltemex.xcg.model.OrderBaseBean;
import net.jaltemex.xcg.ui.BaseActivity;

public class OrderChildPruductsActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    private OrderBaseBean.OrderGood goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_pruducts);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set. It must also come before initView, which uses actionBar.
        ButterKnife.bind(this);
        initView();
        goods = (OrderBaseBean.OrderGood) getIntent().getSerializableExtra("goods");
        ArrayList<OrderBaseBean.OrderGood.Son_good> son_good = goods.getSon_good();
        MyAdapter myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        // Only a non-null list is handed to the adapter. The empty message appears when the
        // adapter's data is still empty after that refresh, so a null list leaves the screen
        // without the message.
        if (son_good != null) {
            myAdapter.refresh(son_good);
            if (myAdapter.getDataList().size() == 0) {
                recyclerView.showEmptyView("暂无套装产品");
            }
        }
    }

    private void initView() {
        actionBar.setTitle("套装产品详情");
        actionBar.setBackListener(v -> finish());
    }


    public class MyAdapter extends CommonAdapter<OrderBaseBean.OrderGood.Son_good> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_tao_xi, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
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
            @Bind(R.id.tv_product_number)
            TextView tvProductNumber;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads the entry from the inherited mTList at the position the recycler view
                // passes to onBindViewHolder.
                OrderBaseBean.OrderGood.Son_good son_good = mTList.get(position);
                tvProductName.setText(son_good.getGoodname());
                tvProductSort.setText(son_good.getGoodtypename());
                tvProductPnumber.setText(son_good.getGoodpnumber());
                tvProductZhangShu.setText(son_good.getGoodpagenumber());
                tvProductNumber.setText(son_good.getGoodamount());
            }
        }
    }
}
