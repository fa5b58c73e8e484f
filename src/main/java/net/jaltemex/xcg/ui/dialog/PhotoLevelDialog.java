/*
 * Single-choice list dialog in which rows built from AuthBean.S_dressarea_data show a name and a
 * checkbox icon, and OK reports the chosen row's id. The choice lives in one field,
 * selectPosition, shared by the dialog and its inner adapter. Tapping a row writes it and redraws
 * the list, and the OK handler reads it. The value -1 means nothing is chosen, in which case OK
 * only closes.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.utils.Tools;

public class PhotoLevelDialog extends AlertDialog {
    private Context mContext;
    private LinearLayout rootview;
    private CallBack mCallBack;

    private TextView mTvTile, mTvCancel, mTvYes;
    private RelativeLayout rlRec;
    private DragRecyclerView rec;
    private Inadapter inadapter;
    private View mViewLine;
    String titleText;
    private ArrayList<AuthBean.S_dressarea_data> mList;
    /**
     * Must be -1 or a valid index into the list, because OK reads the row at this index.
     */
    private int selectPosition;

    public PhotoLevelDialog(Context context, String title, ArrayList<AuthBean.S_dressarea_data> list,int selectPosition, int height, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mContext = context;
        mCallBack = callBack;
        titleText = title;
        this.selectPosition = selectPosition;
        mList = list;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.photo_level_dialog, null, false);

        mTvTile = (TextView) rootview.findViewById(R.id.tv_title);
        rlRec = (RelativeLayout) rootview.findViewById(R.id.rl_rec);
        rec = (DragRecyclerView) rootview.findViewById(R.id.recyclerView);
        mTvCancel = (TextView) rootview.findViewById(R.id.tv_cancel);
        mTvYes = (TextView) rootview.findViewById(R.id.tv_ok);
        mViewLine = rootview.findViewById(R.id.viewLine);

        // The list container gets a fixed height of height dp, so a longer list scrolls inside it.
        ViewGroup.LayoutParams params = rlRec.getLayoutParams();
        params.height = Tools.dp2px(height);
        rlRec.setLayoutParams(params);

        if (!TextUtils.isEmpty(titleText)) {
            mTvTile.setText(titleText);
        }
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        // Back still cancels the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvYes.setOnClickListener(v -> {
            // Example: starting with selectPosition 2, a tap on row 0 sets it to 0, and OK then
            // sends the id of row 0 to the callback before dismissing.
            if (selectPosition != -1) {
                AuthBean.S_dressarea_data data = (AuthBean.S_dressarea_data) inadapter.getDataList().get(selectPosition);
                if (mCallBack != null) {
                    mCallBack.click(data.getId());
                }
            }
            dismiss();
        });
        inadapter = new Inadapter();
        rec.setAdapter(inadapter);
        inadapter.refresh(mList);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard interact with this window. Both
        // dimensions are then set to -2 (wrap content).
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setLayout(-2, -2);
    }

    public interface CallBack {
        void click(String id);
    }

    /**
     * The adapter is an inner, non-static class, so its rows read and write the dialog's
     * selectPosition and mContext directly.
     */
    public class Inadapter extends CommonAdapter<AuthBean.S_dressarea_data> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row has no layout params until bindPosition
            // supplies them.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_dialog, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder mHolder = (CardViewHolder) holder;
            mHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.rl_boby)
            RelativeLayout rlBoby;
            @Bind(R.id.tv_select_status)
            ImageView tvSelectStatus;
            @Bind(R.id.tv_title)
            TextView tvTitle;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(final int position) {

                // Each row is forced to the full screen width in pixels. Params are created when
                // the row has none yet, with height -2 (wrap content).
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels, -2);
                } else {
                    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);

                AuthBean.S_dressarea_data data = mTList.get(position);

                // Only the row whose index equals selectPosition gets the selected icon. Every
                // other row is reset to normal, which matters because holders are recycled.
                if (selectPosition != -1 && selectPosition == position) {
                    tvSelectStatus.setImageResource(R.mipmap.box_selected);
                } else {
                    tvSelectStatus.setImageResource(R.mipmap.box_normal);
                }

                tvTitle.setText(data.getName());

                // The tap stores this row's index and redraws every row, which moves the selected
                // icon off the old row. The captured position stays current because the full
                // redraw rebinds each row.
                rlBoby.setOnClickListener(v -> {
                    selectPosition = position;
                    notifyDataSetChanged();
                });
            }
        }
    }
}
