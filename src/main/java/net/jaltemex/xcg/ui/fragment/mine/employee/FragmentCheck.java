/*
 * Shows a vertical list in the fragment_check layout, and can request data for the store whose id
 * was passed in the fragment arguments. onCreateView builds the list and its adapter.
 * onActivityCreated reads store_id, so getGoodsList has to be called after it. getGoodsList posts
 * store_id, keeps a progress dialog up until either callback runs, and shows the failure text as a
 * toast. The adapter always reports ten rows whatever the response, and each row is stretched to
 * the full display width when it is bound.
 */
package net.jaltemex.xcg.ui.fragment.mine.employee;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.common.CustomToast;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.JsonBean;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

public class FragmentCheck extends BaseFragment {
    List<JsonBean> goodsBeanList;
    private HomePicAdapter homePicAdapter;
    private String store_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Vertical and not reversed, so row 0 is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homePicAdapter = new HomePicAdapter();
        recyclerView.setAdapter(homePicAdapter);
        // With nested scrolling off, an enclosing scrolling parent handles the scroll instead of
        // this list.
        recyclerView.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null here, so whoever creates the fragment has to supply a
        // Bundle. A missing "store_id" key leaves store_id null, and that null is then put into
        // the request parameters.
        store_id = getArguments().getString("store_id");
    }


    public void getGoodsList() {
        GsonRequest gsonRequest = new GsonRequest(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        // Shown before the request starts. Both callbacks dismiss it, so it closes on success and
        // on failure.
        showLoadingProgressDialog();
        gsonRequest.function("https://test.example/", params, JsonBean.class, new CallBack<JsonBean>() {
            @Override
            public void onResponse(JsonBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String result) {
                dismissProgressDialog();
                // The failure callback receives a message string, which is shown to the user as
                // is.
                CustomToast.makeText(mContext, result).show();

            }
        });
    }

    public class HomePicAdapter extends CommonAdapter<JsonBean> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout params of the item's root, so
            // bindPosition has to supply a width and height.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_check, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);

        }
        @Override
        public int getItemCount() {
            // Fixed at ten, so ten rows are shown whatever data is held.
            return 10;
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            CardViewHolder(final View view) {
                super(view);
                ButterKnife.bind(this, view);

            }


            /**
             * The holder and position arguments are not read. Only itemView's layout params
             * change.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    // Example: on a display 1080 pixels wide, a row with no params gets new params
                    // of width 1080 and height WRAP_CONTENT.
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                // Applying the params again is what makes the new width take effect on a recycled
                // row.
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
