/*
 * Shows a popup list of the user's shops for switching the current one. The constructor stores the
 * list, a callback and the selected index, then fills a ShopAdapter whose rows read that index to
 * colour the selected shop. Tapping a row makes it the selection, reports it through CallBack,
 * saves its company, shop and person ids with SpUtil and closes the popup; tapping the popup body
 * only closes it. showPopupWindow opens the popup under an anchor or closes it if it is already
 * open.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.utils.SpUtil;

/**
 * 修改门店 popup
 */
public class WorkPop extends PopupWindow {
    private Context mContext;
    private CallBack mCallBack;
    /**
     * Index of the highlighted shop, shared with every row holder; changed by setCurrentPosition
     * and by a row tap.
     */
    private int mSelectPosition;
    private ShopAdapter inAdapter;
    private List<LoginBean.ShopDataBean.UserShopDataBean> mData;

    /**
     * currentPosition is not range-checked; a value outside the list highlights no row.
     */
    public WorkPop(final Context context, List<LoginBean.ShopDataBean.UserShopDataBean> data, CallBack callBack, int currentPosition) {
        mContext = context;
        mCallBack = callBack;
        mSelectPosition = currentPosition;
        mData = data;
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_server, null);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        update();
        Log.d("SelectServerPop", "" + mSelectPosition);
        initView(contentView, data);
    }

    /**
     * Rebinds all rows so that only the new position is drawn in the selected colour.
     */
    public void setCurrentPosition(int position) {
        this.mSelectPosition = position;
        if (inAdapter != null) {
            inAdapter.notifyDataSetChanged();
        }
    }

    private void initView(View contentView, List<LoginBean.ShopDataBean.UserShopDataBean> data) {
        DragRecyclerView inRecyclerView = (DragRecyclerView) contentView.findViewById(R.id.recyclerView);

        View bodyView = contentView.findViewById(R.id.popup_body);
        bodyView.setOnClickListener((v) -> dismiss());
        inAdapter = new ShopAdapter();
        inRecyclerView.setAdapter(inAdapter);
        // Rows are bound from the list handed over here.
        inAdapter.refresh(data);
    }

    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            // Below API 24 the MATCH_PARENT height stays; from API 24 the height becomes the space
            // under the anchor, the screen height minus the anchor's visible bottom edge.
            if (Build.VERSION.SDK_INT < 24) {
                showAsDropDown(parent);
            } else {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
                showAsDropDown(parent, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }


    /**
     * Receives the tapped shop's id, name and row index; it runs before the ids are saved and
     * before the popup closes.
     */
    public interface CallBack {
        void call(String shopId, String shopName, int position);
    }

    class ShopAdapter extends CommonAdapter<LoginBean.ShopDataBean.UserShopDataBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(parent.getContext(), R.layout.item_baby, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_shop_name)
            TextView mTvShopName;

            ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            public void bindPosition(int position) {
                // The row is read by the bound position, and the listener below captures that
                // position, so a recycled holder gets a fresh listener each time it is bound.
                LoginBean.ShopDataBean.UserShopDataBean shopDataBean = mTList.get(position);
                mTvShopName.setText(shopDataBean.getShopname());
                if (mSelectPosition == position) {
                    mTvShopName.setTextColor(mContext.getResources().getColor(R.color.myblue));
                } else {
                    mTvShopName.setTextColor(mContext.getResources().getColor(R.color.server_shop));
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Steps run in this order: set the selection index, fire the callback,
                        // write the ids under companyid, shopid and personid, then dismiss;
                        // personid takes the row's getId value.
                        mSelectPosition = position;
                        mCallBack.call(shopDataBean.getShopid(), shopDataBean.getShopname(), mSelectPosition);
                        SpUtil.setCommon(mContext, "companyid", shopDataBean.getCompany_id());
                        SpUtil.setCommon(mContext, "shopid", shopDataBean.getShopid());
                        SpUtil.setCommon(mContext, "personid", shopDataBean.getId());
                        dismiss();
                    }
                });
            }
        }
    }
}
