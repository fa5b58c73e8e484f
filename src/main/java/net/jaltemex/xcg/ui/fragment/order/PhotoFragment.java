/*
 * Shows the shooting details of one order as a scrollable list, one row per entry returned by an
 * order-info request. Lifecycle order matters. onCreateView finds the container views.
 * onViewCreated reads the order id, selected time and shop id from the arguments and creates the
 * request helper. onActivityCreated installs the adapter and starts the request, which needs both
 * of those steps done first. A successful response with code 1 goes to setData. setData refreshes
 * the adapter, shows a placeholder when there are no entries, and marks rows to hide their divider
 * when there is exactly one. The holder copies every field of its entry into the row's views, and
 * its finish area opens the dress-match screen for that entry.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PhotoBean;
import net.jaltemex.xcg.ui.activity.dress.DressMatchActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

public class PhotoFragment extends BaseFragment {

    /**
     * Placeholder that setData shows only when a successful load leaves the adapter with no items.
     */
    RelativeLayout mRlImg;
    RelativeLayout rlFinish;
    DragRecyclerView recyclerView;

    private InAdapter inAdapter;
    private GsonRequest gsonRequest;
    /**
     * These three strings come from the fragment arguments. requestData sends each one only when
     * it is non-empty.
     */
    private String mId;
    private String mSelecttime;
    private String mServershopid;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_photo_order, container, false);
        mRlImg = ((RelativeLayout) rootView.findViewById(R.id.rl_img));
        rlFinish = ((RelativeLayout) rootView.findViewById(R.id.rl_finish));
        recyclerView = ((DragRecyclerView) rootView.findViewById(R.id.recyclerView));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be given arguments before it is added. With none, bundle is null and
        // the next line throws.
        Bundle bundle = getArguments();
        mId = bundle.getString("ORDER_ID");
        mSelecttime = bundle.getString("selecttime");
        mServershopid = bundle.getString("servershopid");
        // requestData, started from onActivityCreated, depends on this helper. That works because
        // onViewCreated runs before onActivityCreated.
        gsonRequest = new GsonRequest(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before requestData, because the response callback refreshes it
        // through setData.
        inAdapter = new InAdapter(getActivity());
        recyclerView.setAdapter(inAdapter);
        requestData();
    }

    private void requestData() {
        // Both the success and the failure callbacks dismiss this dialog, so every completed
        // request hides it.
        showLoadingProgressDialog();
        // Empty values are left out rather than sent blank. mSelecttime goes under the key
        // "servicetimes" and not under its own name.
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(mId)) {
            parms.put("id", mId);
        }
        if (!TextUtils.isEmpty(mSelecttime)) {
            parms.put("servicetimes", mSelecttime);
        }
        if (!TextUtils.isEmpty(mServershopid)) {
            parms.put("servershopid", mServershopid);
        }

        // The helper parses the response into PhotoBean and passes it to the callback below.
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderinfo_shoot",
                parms, PhotoBean.class, new CallBack<PhotoBean>() {
            @Override
            public void onResponse(PhotoBean result) {
                dismissProgressDialog();
                // Only code 1 updates the list. Any other code dismisses the dialog and leaves the
                // list and placeholder as they were, with no message.
                if (result.getCode() == 1) {
                    setData(result);
                }


            }

            @Override
            public void onFailure(String error) {
                // The error text is not shown, so a failed load looks like a load that returned
                // nothing new.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Example: one entry refreshes the adapter, hides mRlImg and then sets the hide flag. Zero
     * entries shows mRlImg and leaves the flag as it was.
     */
    private void setData(PhotoBean result) {
        inAdapter.refresh(result.getData());
        // The item count is read after refresh, so the placeholder reflects the new data and not
        // the previous load.
        if (inAdapter.getItemCount() == 0) {
            mRlImg.setVisibility(View.VISIBLE);
        } else {
            mRlImg.setVisibility(View.GONE);
        }

        // a single item needs no divider line
        if (result.getData().size() == 1) {
            // The flag is never cleared, so later loads with several entries still hide the
            // divider once it has been set.
            inAdapter.setData("hide");
        }

    }

    /**
     * Inner class, so that its holders can reach the fragment's getActivity and startActivity and
     * the adapter's hideLine and mDataList directly.
     */
    public class InAdapter extends BaseAdapter<PhotoBean.DataBean> {

        /**
         * Null until setData is called. Only emptiness is checked, so any non-empty string hides
         * the divider in rows bound afterwards.
         */
        private String hideLine;

        public InAdapter(Context context) {
            super(context);
        }

        public void setData(String hide) {
            hideLine = hide;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated with a null parent, so any layout parameters on the row
            // layout's root element are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(net.jaltemex.xcg.R.layout.item_photo_ci, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        /**
         * Holds the views of one row. The constructor binds them through the generated ViewBinder,
         * and bindView refills them for whichever entry the row shows.
         */
        public class MyHodler extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_photo_ci)
            TextView tvPhotoCi;
            @Bind(R.id.tv_photo_type)
            TextView tvPhotoType;
            @Bind(R.id.tv_photo_grade)
            TextView tvPhotoGrade;
            @Bind(R.id.tv_photo_date)
            TextView tvPhotoDate;
            @Bind(R.id.tv_role1)
            TextView tvRole1;
            @Bind(R.id.tv_role1_assistant)
            TextView tvRole1Assistant;
            @Bind(R.id.tv_role2)
            TextView tvRole2;
            @Bind(R.id.tv_role2_assistant)
            TextView tvRole2Assistant;
            @Bind(R.id.tv_photo_man)
            TextView tvPhotoMan;
            @Bind(R.id.tv_cut_man)
            TextView tvCutMan;
            @Bind(R.id.tv_yin_dou_man)
            TextView tvYinDouMan;
            @Bind(R.id.tv_woman_count)
            TextView tvWomanCount;
            @Bind(R.id.tv_content)
            TextView tvContent;
            @Bind(R.id.in_labels)
            LabelsView inLabels;
            @Bind(R.id.out_labels)
            LabelsView outLabels;
            @Bind(R.id.rl_finish)
            RelativeLayout rlFinish;
            @Bind(R.id.ll_dress_match)
            LinearLayout mLlDressMatch;
            @Bind(R.id.viewLine)
            View mViewLine;
            @Bind(R.id.iv_role1)
            ImageView ivRole1;
            @Bind(R.id.iv_role2)
            ImageView ivRole2;
            @Bind(R.id.tv_car_man)
            TextView mTvCarMan;
            @Bind(R.id.tv_car_phone)
            TextView mTvCarPhone;
            @Bind(R.id.tv_car_type)
            TextView mTvCarType;
            @Bind(R.id.tv_car_price)
            TextView mTvCarPrice;
            @Bind(R.id.tv_car_remark)
            TextView mTvCarRemark;
            @Bind(R.id.tv_car_belong)
            TextView mTvCarBelong;
            @Bind(R.id.tv_car_hold)
            TextView mTvCarHold;
            @Bind(R.id.tv_role1_finish_time)
            TextView mTvRole1FinishTime;
            @Bind(R.id.tv_role1_assistant_finish_time)
            TextView mTvRole1AssistantFinishTime;
            @Bind(R.id.tv_role2_finish_time)
            TextView mTvRole2FinishTime;
            @Bind(R.id.tv_role2_assistant_finish_time)
            TextView mTvRole2AssistantFinishTime;
            @Bind(R.id.tv_dress_shop_time)
            TextView mTvDressShopTime;

            MyHodler(View view) {
                super(view);
                // Must run before bindView can be used, since every view field stays null until
                // this call fills it.
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                // Reads the adapter's current list, so position has to be within the data passed
                // to the latest refresh.
                PhotoBean.DataBean dataBean = mDataList.get(position);
                // There is no else branch. A recycled holder that has hidden its divider keeps it
                // hidden.
                if (!TextUtils.isEmpty(hideLine)) {
                    mViewLine.setVisibility(View.GONE);
                }

                tvPhotoCi.setText(dataBean.getCnum());
                tvPhotoType.setText(dataBean.getOrder_type());
                tvPhotoGrade.setText(dataBean.getRepeattype());
                tvPhotoDate.setText(dataBean.getShotdate());
                // Role numbers do not follow view order. role3 and role4 fill the two assistant
                // views, role17 and role16 fill the photo and cut views, and role5 fills
                // tvYinDouMan.
                tvRole1.setText(dataBean.getRole1());
                tvRole1Assistant.setText(dataBean.getRole3());
                tvRole2.setText(dataBean.getRole2());
                tvRole2Assistant.setText(dataBean.getRole4());
                tvPhotoMan.setText(dataBean.getRole17());
                tvCutMan.setText(dataBean.getRole16());
                tvYinDouMan.setText(dataBean.getRole5());
                tvWomanCount.setText(dataBean.getCostumenum());
                tvContent.setText(dataBean.getMessage());
                mTvDressShopTime.setText(dataBean.getMakeup());

                // Comparing from the literal side keeps a null title safe. Each of the two titles
                // picks its own badge drawable. Any other value, null included, hides the badge,
                // so a recycled row never keeps an old one.
                if ("预约".equals(dataBean.getRole1_appointTitle())) {
                    ivRole1.setImageResource(R.drawable.yuyue);
                    ivRole1.setVisibility(View.VISIBLE);
                } else if ("指定".equals(dataBean.getRole1_appointTitle())) {
                    ivRole1.setVisibility(View.VISIBLE);
                    ivRole1.setImageResource(R.drawable.zhiding);
                } else {
                    ivRole1.setVisibility(View.GONE);
                }

                // Same badge rule for the second role, driven by its own title field.
                if ("预约".equals(dataBean.getRole2_appointTitle())) {
                    ivRole2.setImageResource(R.drawable.yuyue);
                    ivRole2.setVisibility(View.VISIBLE);
                } else if ("指定".equals(dataBean.getRole2_appointTitle())) {
                    ivRole2.setImageResource(R.drawable.zhiding);
                    ivRole2.setVisibility(View.VISIBLE);
                } else {
                    ivRole2.setVisibility(View.GONE);
                }

                mTvCarBelong.setText(dataBean.getBelongs());
                mTvCarHold.setText(dataBean.getCar_num());
                mTvCarMan.setText(dataBean.getCarname());
                mTvCarPhone.setText(dataBean.getCartel());
                mTvCarType.setText(dataBean.getVersion());
                mTvCarPrice.setText(dataBean.getCar_fare());
                mTvCarRemark.setText(dataBean.getCar_remark());
                mTvRole1FinishTime.setText(dataBean.getRole1fulfiltime());
                mTvRole1AssistantFinishTime.setText(dataBean.getRole3fulfiltime());
                mTvRole2FinishTime.setText(dataBean.getRole2fulfiltime());
                mTvRole2AssistantFinishTime.setText(dataBean.getRole4fulfiltime());

                String sitin = dataBean.getSitin();
                ArrayList<String> strings = new ArrayList<>();
                // A null or empty sitin sets an empty label list. split drops trailing empty
                // pieces, so "a,b," gives ["a","b"] while ",a" gives ["", "a"].
                if (!TextUtils.isEmpty(sitin)) {
                    String[] substring = sitin.split(",");
                    for (String str : substring) {
                        strings.add(str);
                    }
                }
                inLabels.setLabels(strings);

                // Split by the same rules as sitin, with the same handling of empty and null
                // values.
                String sitout = dataBean.getSitout();
                ArrayList<String> sitoutstrs = new ArrayList<>();
                if (!TextUtils.isEmpty(sitout)) {
                    String[] strs = sitout.split(",");
                    for (String str : strs) {
                        sitoutstrs.add(str);
                    }
                }
                outLabels.setLabels(sitoutstrs);

                // "1" shows the dress-match row and any other non-empty value hides it. Null or
                // empty shows it, as a freshly inflated row does.
                if (!TextUtils.isEmpty(dataBean.getIsscene())) {
                    mLlDressMatch.setVisibility(dataBean.getIsscene().equals("1") ? View.VISIBLE : View.GONE);
                } else {
                    mLlDressMatch.setVisibility(View.VISIBLE);
                }
                // A new listener replaces the old one on every bind and captures this entry. A
                // recycled row therefore opens DressMatchActivity for the entry it shows now,
                // passing the id under the same ORDER_ID key that this fragment reads.
                rlFinish.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), DressMatchActivity.class);
                    intent.putExtra("ORDER_ID", dataBean.getId());
                    startActivity(intent);
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
