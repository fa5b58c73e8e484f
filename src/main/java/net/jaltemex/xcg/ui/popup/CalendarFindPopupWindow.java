/*
 * Full-screen popup that shows a title and a list of LevelDuty rows over a colored background. The
 * constructor builds the adapter and window settings, then inflates the layout and calls init to
 * find the views. A layout listener caps the list area at three-fifths of the screen height.
 * Tapping the popup body dismisses it. The title decides whether the level header and each row's
 * level layout are shown, and only a title containing "拍照档期" shows them.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.LevelCommon;

public class CalendarFindPopupWindow extends PopupWindow {
    private final DisplayMetrics metrics;
    private FrameLayout popupBody;
    private LinearLayout listViewBody;
    private ListView listView;
    private TextView titleView;
    private int listViewHeight;
    private final String title;
    private RelativeLayout rlLevel;

    private InnerAdapter mAdapter;

    public CalendarFindPopupWindow(Context context, String title, ArrayList<LevelCommon.LevelDuty> arrayList) {
        super(context);
        this.title = title;
        metrics = context.getResources().getDisplayMetrics();
        mAdapter = new InnerAdapter(arrayList);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set together with outside touches, so touches outside the
        // content reach the popup and can close it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        update();

        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_calendar_finds, null);
        setContentView(rootView);
        init(rootView);

    }

    private void init(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.title);
        popupBody = (FrameLayout) rootView.findViewById(R.id.popup_body);
        listViewBody = (LinearLayout) rootView.findViewById(R.id.listView_body);
        listView = (ListView) rootView.findViewById(R.id.listView);
        rlLevel = (RelativeLayout) rootView.findViewById(R.id.rl_level);
        // The header row is shown only when the title contains "拍照档期"; every row in bindPosition
        // follows the same test.
        rlLevel.setVisibility(title.contains("拍照档期") ? View.VISIBLE : View.GONE);

        listView.setAdapter(mAdapter);
        titleView.setText(title);


        // listViewHeight starts at 0, so the first layout pass with a non-zero list height fixes
        // the value and later passes do nothing. For example, with heightPixels 1920 the cap is
        // 1920*3/5 = 1152, so a 1400-pixel list gets a 1152-pixel body. Multiplying before
        // dividing keeps the integer result exact here.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (listViewHeight == 0) {
                listViewHeight = listView.getHeight();
                if (listViewHeight > metrics.heightPixels * 3 / 5) {
                    ViewGroup.LayoutParams params = listViewBody.getLayoutParams();
                    params.height = metrics.heightPixels * 3 / 5;
                    listViewBody.setLayoutParams(params);
                    update();
                }
            }
        });
        popupBody.setOnClickListener(v -> dismiss());
    }

    /**
     * Anchors the popup at the bottom center of the parent's window, and only if it is not already
     * showing.
     */
    public void showPopup(View parent) {
        if (!isShowing()) showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * A non-static inner class, so its ViewHolder reads the popup's title when it decides whether
     * to show each row's level layout.
     */
    public class InnerAdapter extends BaseAdapter {

        ArrayList<LevelCommon.LevelDuty> arrayList;
        CalendarFindPopupWindow levelDutyPopupWindow;


        public InnerAdapter(ArrayList<LevelCommon.LevelDuty> list, CalendarFindPopupWindow levelDutyPopupWindow) {
            // A null list becomes an empty list here and in refresh, so getCount returns 0 instead
            // of failing.
            this.arrayList = list != null ? list : new ArrayList<>();
            this.levelDutyPopupWindow = levelDutyPopupWindow;
        }

        public InnerAdapter(ArrayList<LevelCommon.LevelDuty> list) {
            this.arrayList = list != null ? list : new ArrayList<>();
        }

        /**
         * Replaces the whole list and redraws the ListView. The height cap in init is not
         * recomputed after this.
         */
        public void refresh(ArrayList<LevelCommon.LevelDuty> list) {
            this.arrayList = list != null ? list : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is just its position, so ids are not stable when refresh reorders the
            // list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // New row views are inflated and get a ViewHolder stored as their tag. Recycled views
            // reuse that holder, so the ButterKnife lookup happens once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_calendar_find, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.bindPosition(position);
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.tv_4)
            TextView tv4;
            @Bind(R.id.rl_level)
            RelativeLayout mRlLevel;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * Reads the item from the adapter's current list, so it always shows the data from the
             * latest refresh.
             */
            public void bindPosition(int position) {
                LevelCommon.LevelDuty levelDuty = arrayList.get(position);
                if (title.contains("拍照档期")) {
                    mRlLevel.setVisibility(View.VISIBLE);
                } else {
                    mRlLevel.setVisibility(View.GONE);
                }
                tv1.setText(levelDuty.getLevelidname());
                tv2.setText(levelDuty.getLevelName());
                tv3.setText(levelDuty.getSecuritynumber());
                // Adding "" turns the count into a string. Passing the number straight to setText
                // would select the resource-id overload.
                tv4.setText(levelDuty.getNum() + "");
            }
        }
    }

}
