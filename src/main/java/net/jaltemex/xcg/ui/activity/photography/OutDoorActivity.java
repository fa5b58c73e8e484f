/*
 * Lists the outdoor spots received under the Intent extra "outdoor" and lets the user tick them.
 * The same list goes back under that key when the user submits. onCreate calls initView, which
 * reads the extra, finds the views and loads an Inadapter, then addListener, which sets the title
 * and the back and submit handlers. A row tap toggles that item's checked string in place and
 * redraws the list, and submit returns the adapter's data list with RESULT_OK.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PlanPhotoBean;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 拍摄外景地
 */
public class OutDoorActivity extends BaseActivity {


    //外景地
    private ArrayList<PlanPhotoBean.ComboSitout> comboSitout;
    //外景地
    private Inadapter inadapter;
    private ActionBarView actionBar;
    private LinearLayout driverPlaceFrame;
    private EditText etDriverPlace;
    private DragRecyclerView recyclerView;
    private FrameLayout btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_or_out_door);
        // The order matters: addListener uses actionBar, btnSubmit and inadapter, which hold null
        // until initView has assigned them.
        initView();
        addListener();
    }

    private void addListener() {
        actionBar.setTitle("外景地");
        // Back calls finish without setResult, so the caller sees RESULT_CANCELED and receives no
        // list.
        actionBar.setBackListener(v -> finish());
        btnSubmit.setOnClickListener(v -> {

            // The cast fits putParcelableArrayListExtra, which takes only an ArrayList. The items
            // were mutated by row taps, so their checked values reflect the user's choices.
            ArrayList<PlanPhotoBean.ComboSitout> outdoors = (ArrayList<PlanPhotoBean.ComboSitout>) inadapter.getDataList();

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("outdoor", outdoors);
            setResult(RESULT_OK, intent);
            finish();
        });

    }
    private void initView() {
        // The value is null if the launching Intent carries no "outdoor" extra, and refresh
        // receives it as is.
        comboSitout = getIntent().getParcelableArrayListExtra("outdoor");
        actionBar = (ActionBarView) findViewById(R.id.action_bar);
        driverPlaceFrame = (LinearLayout) findViewById(R.id.driver_place_frame);
        etDriverPlace = (EditText) findViewById(R.id.et_driver_place);
        recyclerView = (DragRecyclerView) findViewById(R.id.recyclerView);
        btnSubmit = (FrameLayout) findViewById(R.id.btn_submit);

        inadapter = new Inadapter();
        recyclerView.setAdapter(inadapter);
        inadapter.refresh(comboSitout);
    }

    public class Inadapter extends CommonAdapter<PlanPhotoBean.ComboSitout> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the row root's XML layout params are discarded, which is why
            // bindPosition handles a null getLayoutParams().
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_spot, null);
            CardViewHolder viewHolder = new CardViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Bind(R.id.tv_select_status)
            ImageView tvSelectStatus;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.rl_boby)
            RelativeLayout rlBoby;

            public void bindPosition(CardViewHolder viewHolder, int position) {
                // Sets each row to the display width in pixels, building new params with
                // WRAP_CONTENT height if the view has none. On a 720-pixel-wide display, for
                // example, each row is 720 px wide.
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(params);
                PlanPhotoBean.ComboSitout comboSitout = mTList.get(position);
                // The box shows selected only for the exact string "checked". Null and every other
                // value show the normal icon, and putting the literal first avoids a
                // NullPointerException.
                if ("checked".equals(comboSitout.getChecked())) {
                    tvSelectStatus.setImageResource(R.mipmap.box_selected);
                } else {
                    tvSelectStatus.setImageResource(R.mipmap.box_normal);
                }
                tvTitle.setText(comboSitout.getName());
                // The listener is reset on every bind and holds the item for this position. A tap
                // turns "checked" into "" and any other value into "checked", then
                // notifyDataSetChanged redraws all rows.
                rlBoby.setOnClickListener(v -> {
                    comboSitout.setChecked("checked".equals(comboSitout.getChecked()) ? "" : "checked");
                    notifyDataSetChanged();
                });
            }
        }
    }

}
