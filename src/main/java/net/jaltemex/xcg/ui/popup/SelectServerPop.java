/*
 * Shows a full-width popup of service times in a DragRecyclerView and highlights the row at
 * mSelectPosition. The constructor stores the context, callback, selection and data, sets window
 * options and calls initView to attach InAdapter. Each MyHolder reads the outer mSelectPosition to
 * pick its text color. A row click rewrites that field, reports through CallBack, dismisses and
 * redraws. showPopupWindow toggles the window as a drop-down below an anchor.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.ServerTime;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;

public class SelectServerPop extends PopupWindow {

    private CallBack mCallBack;
    private ArrayList<ServerTime.Header.Servicetimes> mData;
    private int mSelectPosition;
    private Context mContext;

    /**
     * mContext must be set before initView, since InAdapter is built from it and rows resolve the
     * highlight color through it.
     */
    public SelectServerPop(Context context, ArrayList<ServerTime.Header.Servicetimes> data, CallBack callBack, int selectPosition) {
        mContext = context;
        this.mCallBack = callBack;
        this.mSelectPosition = selectPosition;
        this.mData = data;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.popup_server, null);

        setContentView(rootView);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        update();
        initView(rootView, data);
    }

    private void initView(View rootView, ArrayList<ServerTime.Header.Servicetimes> data) {
        DragRecyclerView recyclerView = (DragRecyclerView) rootView.findViewById(R.id.recyclerView);
        View otherView = rootView.findViewById(R.id.popup_body);

        // Clicking the popup_body view closes the window without calling back.
        otherView.setOnClickListener((view) -> dismiss());


        InAdapter inAdapter = new InAdapter(mContext);
        recyclerView.setAdapter(inAdapter);
        // The list is handed to the adapter only after it is attached to the RecyclerView.
        inAdapter.refresh(data);
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            if (Build.VERSION.SDK_INT < 24) {
                this.showAsDropDown(parent);
            } else {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                // From API 24 the height is screen height minus the anchor's bottom, e.g. 1920 -
                // 250 = 1670. Below 24 the MATCH_PARENT set in the constructor stays.
                int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                this.setHeight(h);
                this.showAsDropDown(parent, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }

    public class InAdapter extends BaseAdapter<ServerTime.Header.Servicetimes> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the item root's XML layout_ attributes are not
            // applied to it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_server, null);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder viewHolder = (MyHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_server)
            TextView tvServer;
            private final ColorStateList mNormalColors;

            public MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Stores the text colors from the layout before any highlight is applied, so a
                // recycled holder can restore them in bindPosition.
                mNormalColors = tvServer.getTextColors();
            }

            public void bindPosition(final int position) {
                final ServerTime.Header.Servicetimes servicetimes = mDataList.get(position);
                tvServer.setText(servicetimes.getServicetime());
                // Exactly one row, the one matching mSelectPosition, gets the myblue color. Every
                // other row gets the saved original colors.
                if (position == mSelectPosition) {
                    tvServer.setTextColor(mContext.getResources().getColor(R.color.myblue));
                } else {
                    tvServer.setTextColor(mNormalColors);
                }
                // The listener is set again on each bind, so the captured position and
                // servicetimes always belong to the row now shown. The callback and dismiss run
                // only when a CallBack was given. notifyDataSetChanged redraws every row, so the
                // old highlight reverts.
                itemView.setOnClickListener((v) -> {
                    mSelectPosition = position;
                    if (mCallBack != null) {
                        mCallBack.call(mSelectPosition, servicetimes);
                        dismiss();
                    }
                    notifyDataSetChanged();
                });
            }
        }
    }

    public interface CallBack {
        void call(int position, ServerTime.Header.Servicetimes servicetimes);
    }
}
