/*
 * Shows the rejected list. It reuses the fragment_check_agree layout and its item layout, so it
 * looks the same as the agreed list. onCreateView builds the list and adapter. onActivityCreated
 * reads store_id from the arguments, so getGoodsList has to be called after it. getGoodsList posts
 * store_id, keeps a progress dialog up until either callback runs, and shows the failure text as a
 * toast. The adapter always reports ten rows, each stretched to the display width when bound.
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

//  已拒绝
public class FragmentCheckNoAgree extends BaseFragment {
    List<JsonBean> goodsBeanList;
    private HomePicAdapter homePicAdapter;
    private String store_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as the agreed list, so R.id.recyclerView comes from that
        // layout.
        View view = inflater.inflate(R.layout.fragment_check_agree, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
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
        // The fragment must be created with an arguments Bundle, because getArguments is
        // dereferenced here. A missing "store_id" key gives null, and that null is then posted.
        store_id = getArguments().getString("store_id");
    }


    public void getGoodsList() {
        GsonRequest gsonRequest = new GsonRequest(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        // Both callbacks close this dialog, so it does not stay open after the request finishes
        // either way.
        showLoadingProgressDialog();
        gsonRequest.function("", params, JsonBean.class, new CallBack<JsonBean>() {
            @Override
            public void onResponse(JsonBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String result) {
                dismissProgressDialog();
                // The failure message string reaches the user unchanged in a toast.
                CustomToast.makeText(mContext, result).show();

            }
        });
    }

    public class HomePicAdapter extends CommonAdapter<JsonBean> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A null parent means the item root loses its layout params, so bindPosition has to
            // provide them.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_check_agree, null);
            return new CardViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Fixed at ten, so the list always shows ten rows.
            return 10;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);

        }


        class CardViewHolder extends RecyclerView.ViewHolder {

            CardViewHolder(final View view) {
                super(view);
                ButterKnife.bind(this, view);

            }


            /**
             * The holder and position arguments are not read. Only itemView's width changes.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    // Example: on a display 1440 pixels wide, a row without params gets width 1440
                    // and height WRAP_CONTENT.
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                // Setting the params again applies the width to recycled rows as well as new ones.
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
