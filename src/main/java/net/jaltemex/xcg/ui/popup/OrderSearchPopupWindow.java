/*
 * Shows a full-screen-width popup list of SearchType options with one checked row, and reports
 * choices through OnItemSelectedListener. The constructor inflates the layout, configures the
 * window, builds InnerAdapter in initView, then reports the starting selection. InnerAdapter holds
 * the list and the selected index that getView reads to check a row. A row click updates that
 * index, notifies the listener and dismisses. updateData and setItemSelect report a selection from
 * outside. showPopupWindow toggles visibility and sizes the window to the space below an anchor
 * view.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.entity.SearchType;

public class OrderSearchPopupWindow extends PopupWindow {

    private final float mDensity;
    private View popupBody;

    /**
     * mAdapter exists only after initView, so the starting onItemSelect call has to come after it.
     * selectPosition must be a valid index into data, because it is passed straight to get.
     */
    public OrderSearchPopupWindow(Context context, ArrayList<SearchType> data, int selectPosition, OnItemSelectedListener lisetener) {
        this.mListener = lisetener;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.popup_order_search, null);

        setContentView(rootView);

        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        mDensity = metric.density;

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        setOutsideTouchable(true);
        // A fully transparent window background; on older Android versions a PopupWindow needs a
        // background for outside touches to dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        update();
        initView(rootView, data, selectPosition);
        if (mListener != null) {
            mListener.onItemSelect(mAdapter.getData().get(selectPosition));
        }
    }


    private ListView popupList;
    private OnItemSelectedListener mListener;


    public InnerAdapter mAdapter;

    /**
     * Reports the item at position but leaves the adapter's checked row unchanged. The listener is
     * called without a null check, so one must have been given to the constructor.
     */
    public void setItemSelect(int position) {
        mListener.onItemSelect(mAdapter.getData().get(position));
    }

    public void updateData(ArrayList<SearchType> data) {
        // Keeps the old selection if it still fits the new list, else falls back to 0. Example:
        // selected 5 with 3 new items gives 5 > 2, so 0; selected 2 with 3 items stays 2.
        int position = mAdapter.getSelectedPosition() > data.size() - 1 ? 0 : mAdapter.getSelectedPosition();
        mAdapter.updateList(data, position);
        mListener.onItemSelect(mAdapter.getData().get(position));
    }

    private void initView(View rootView, ArrayList<SearchType> data, int selectPosition) {
        popupList = (ListView) rootView.findViewById(R.id.popup_List);
        popupBody = rootView.findViewById(R.id.popup_body);

        mAdapter = new InnerAdapter(data, selectPosition);
        popupList.setAdapter(mAdapter);
        // The index is stored before the listener runs, so getView checks this row the next time
        // the list is drawn.
        popupList.setOnItemClickListener((parent, view, position, id) -> {
            mAdapter.setSelectedPosition(position);
            if (mListener != null) {
                mListener.onItemSelect(mAdapter.getData().get(position));
            }
            dismiss();
        });
        // A click on the popup_body view closes the popup without reporting a selection.
        popupBody.setOnClickListener(v -> dismiss());
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a second call while showing closes the window.
        if (!this.isShowing()) {
            if (Build.VERSION.SDK_INT < 24) {
                this.showAsDropDown(parent);
            } else {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                // The height is the space from the anchor's bottom edge to the screen bottom.
                // Example: heightPixels 1920 and rect.bottom 300 give h = 1620.
                int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                this.setHeight(h);
                // Pinned to the bottom of the screen with height h, the window fills exactly the
                // area below the anchor.
                this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }

    public final class InnerAdapter extends BaseAdapter {
        /**
         * Index of the row drawn as checked. It is compared with positions in getView and is not
         * range-checked.
         */
        private int mSelectedPosition;
        private ArrayList<SearchType> data;

        public InnerAdapter(ArrayList<SearchType> data, int selectedPosition) {
            this.mSelectedPosition = selectedPosition;
            // A null list becomes empty, so getCount returns 0 instead of throwing.
            this.data = (data != null ? data : new ArrayList<>());
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so callers go by position, as the click listener does.
            return 0;
        }

        public void updateList(ArrayList<SearchType> data, int selectPosition) {
            this.mSelectedPosition = selectPosition;
            this.data = (data != null ? data : new ArrayList<SearchType>());
            notifyDataSetChanged();
        }

        public void setSelectedPosition(int mSelectedPosition) {
            this.mSelectedPosition = mSelectedPosition;
        }

        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        public ArrayList<SearchType> getData() {
            return data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                // 因为getView()返回的对象，adapter会自动赋给ListView
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_popup, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.cbName.setText(data.get(position).getName());
            // Both branches are needed because convertView is recycled and may still hold another
            // row's checked state.
            if (position == mSelectedPosition) {
                holder.cbName.setChecked(true);
            } else {
                holder.cbName.setChecked(false);
            }

            // The divider is hidden on the last row only. INVISIBLE keeps its space, so row
            // heights stay equal. Example: with 4 items, position 3 hides it.
            if (position == data.size() - 1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.cb_name)
            CheckBox cbName;
            @Bind(R.id.bottom_line)
            View bottomLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelect(SearchType searchType);
    }
}
