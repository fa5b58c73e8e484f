/*
 * Shows a list of dress-area entries (name and number) for one order and saves an edited number
 * back to the server. onCreate inflates the layout, then initView reads the orderid extra,
 * attaches an Inadapter to the DragRecyclerView and starts requestNetWork, whose reply fills the
 * adapter. Tapping a row's number opens an InputRemarkDialog whose entered value goes to
 * postNumber; on success that call patches the row's number in the adapter and redraws just that
 * row. Both requests share one GsonRequest and BaseActivity's loading dialog.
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
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.InputRemarkDialog;
import net.jaltemex.xcg.utils.ToastUtil;

public class WomenDressActivity extends BaseActivity {
    private ActionBarView actionBar;
    private DragRecyclerView recyclerView;
    private Inadapter inadapter;
    private GsonRequest gsonRequest;
    /**
     * Order id taken from the launching intent; both requests send it, so they rely on initView
     * having stored it first.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_women_dress);
        initView();
        addListener();
    }

    private void addListener() {
        actionBar.setTitle("设置女士服装");
        actionBar.setBackListener(v -> finish());
    }

    private void initView() {
        gsonRequest = new GsonRequest(this);
        orderid = getIntent().getStringExtra("orderid");
        actionBar = (ActionBarView) findViewById(R.id.action_bar);
        recyclerView = (DragRecyclerView) findViewById(R.id.recyclerView);
        inadapter = new Inadapter();
        recyclerView.setAdapter(inadapter);
        requestNetWork();
    }

    private void requestNetWork() {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        gsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=Order&a=get_LadiesDress&token=YOUR_API_TOKEN", params, AuthBean.class, new CallBack<AuthBean>() {
            @Override
            public void onResponse(AuthBean result) {
                dismissProgressDialog();
                // Only code 1 touches the adapter; any other code just closes the dialog and
                // leaves the list as it was.
                if (result.getCode() == 1) {
                    ArrayList<AuthBean.S_dressarea_data> s_dressarea_data = result.getS_dressarea_data();
                    inadapter.refresh(s_dressarea_data);
                    // Checked after refresh so the empty view appears when the server returns an
                    // empty list, e.g. zero entries for this order.
                    if (inadapter.getItemCount() == 0)
                        recyclerView.showEmptyView("暂无女士礼服");
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * pos is the adapter position captured when the row was bound; on success it selects the entry
     * whose number is replaced with the value just sent, so the row shows the saved value without
     * a full reload.
     */
    private void postNumber(final String number, String dressareaid, String id, final int pos) {
        showLoadingProgressDialog();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("number", number);
        parms.put("orderid", orderid);
        parms.put("dressareaid", dressareaid);
        parms.put("id", id);
        showLoadingProgressDialog();
        gsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Order&a=put_LadiesDress_info", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    inadapter.getDataList().get(pos).setNumber(number);
                    inadapter.notifyItemChanged(pos);
                }
                // The server's message is toasted whatever the code, so the user also sees why a
                // save was refused.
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
     * Inner (non-static) class, so its holders can call the activity's postNumber and
     * getResources.
     */
    public class Inadapter extends CommonAdapter<AuthBean.S_dressarea_data> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dress_woman, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            cardViewHolder.bindPosition(cardViewHolder,position);
        }

        /**
         * tv1 and tv2 are filled by ButterKnife.bind in the constructor through the matching
         * $$ViewBinder class, so they are set once the holder exists.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder holder, int position) {
                // Stretch the row to the full screen width
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // Inflating with a null parent can leave the row without layout params, so a fresh
                // screen-width by wrap_content set is built; otherwise only the width is
                // overwritten.
                if(layoutParams==null) layoutParams=new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels,ViewGroup.LayoutParams.WRAP_CONTENT);
                else layoutParams.width=getResources().getDisplayMetrics().widthPixels;
                itemView.setLayoutParams(layoutParams);
                AuthBean.S_dressarea_data s_dressarea_data = mTList.get(position);
                tv1.setText(s_dressarea_data.getName());
                tv2.setText(s_dressarea_data.getNumber());
                // The dialog is seeded with the row's current number; its callback forwards the
                // typed value with this row's dressareaid, id and position to postNumber.
                tv2.setOnClickListener(v -> new InputRemarkDialog(mContext, "请输入拍摄张数", s_dressarea_data.getNumber(), 2, 40, new InputRemarkDialog.CallBack() {
                    @Override
                    public void click(String s) {
                        postNumber(s, s_dressarea_data.getDressareaid(), s_dressarea_data.getId(), position);
                    }
                }).showDialog());
            }
        }
    }
}
