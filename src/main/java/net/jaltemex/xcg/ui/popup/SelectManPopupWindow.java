/*
 * Shows a wrap-content popup list of CarDatas entries and reports the tapped entry through
 * OnItemSelectedListener. The constructor inflates the layout, sets window options and calls
 * initView, which builds InnerAdapter and the click handlers. A row click notifies the listener
 * and dismisses. No selected index is kept, so no row is marked. showPopupWindow toggles the
 * window below an anchor and, only on API 24, stretches its height to the screen bottom.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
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
import net.jaltemex.xcg.model.PhotoListDataBean;

public class SelectManPopupWindow extends PopupWindow {

    private final float mDensity;
    private ListView popupList;
    private View popupBody;
    private OnItemSelectedListener mListener;


    public InnerAdapter mAdapter;

    /**
     * Unlike the order search popup, this constructor reports no starting selection.
     * selectPosition is accepted but not passed on.
     */
    public SelectManPopupWindow(Context context, ArrayList<PhotoListDataBean.CarDatas> data, int selectPosition, OnItemSelectedListener lisetener) {
        this.mListener = lisetener;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.popup_select_man, null);

        setContentView(rootView);

        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        mDensity = metric.density;

        // Wrap-content size, so the popup is only as large as its list unless showPopupWindow
        // overrides the height.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        update();
        initView(rootView, data);
    }

    private void initView(View rootView, ArrayList<PhotoListDataBean.CarDatas> data) {
        popupList = (ListView) rootView.findViewById(R.id.popup_List);
        popupBody = rootView.findViewById(R.id.popup_body);
        mAdapter = new InnerAdapter(data);
        popupList.setAdapter(mAdapter);
        // Reports the row's CarDatas directly from the adapter's list by position, then closes.
        // There is no selected state to update.
        popupList.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onItemSelect(mAdapter.getData().get(position));
            }
            dismiss();
        });
        // A click on the popup_body view closes the popup without a selection.
        popupBody.setOnClickListener(v -> dismiss());
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Only API level 24 exactly gets an explicit height. Example: heightPixels 1920 and an
            // anchor bottom at 400 give 1520. Every other level keeps WRAP_CONTENT.
            if (Build.VERSION.SDK_INT == 24) {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
            // Always shown as a drop-down under the anchor; a second call while showing closes it
            // instead.
            super.showAsDropDown(parent);
        } else {
            dismiss();
        }
    }

    public final class InnerAdapter extends BaseAdapter {
        private ArrayList<PhotoListDataBean.CarDatas> data;

        public InnerAdapter(ArrayList<PhotoListDataBean.CarDatas> data) {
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
            return 0;
        }

        public void updateList(ArrayList<PhotoListDataBean.CarDatas> data, int selectPosition) {
            // A null list becomes empty, and notifyDataSetChanged redraws the rows from the new
            // list.
            this.data = (data != null ? data : new ArrayList<PhotoListDataBean.CarDatas>());
            notifyDataSetChanged();
        }

        public ArrayList<PhotoListDataBean.CarDatas> getData() {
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

            // Row text is getMotorman, a hyphen, then getPlate_numbers joined by string
            // concatenation.
            holder.cbName.setText(data.get(position).getMotorman() + "-" + data.get(position).getPlate_numbers());

            // The divider is hidden only under the last row; INVISIBLE keeps row heights equal.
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
        void onItemSelect(PhotoListDataBean.CarDatas carData);
    }
}
