/*
 * Shows the agreed list as a vertical list in the fragment_check_agree layout, and can request
 * data for the store passed in the fragment arguments. onCreateView builds the list and adapter.
 * onActivityCreated reads store_id, so getGoodsList has to be called after it. getGoodsList posts
 * store_id, keeps a progress dialog up until either callback runs, and shows the failure text as a
 * toast. The adapter always reports ten rows whatever comes back, and each row is stretched to the
 * display width when bound.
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

//  已同意
public class FragmentCheckAgree extends BaseFragment {
    List<JsonBean> goodsBeanList;
    private HomePicAdapter homePicAdapter;
    private String store_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_agree, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first row is at the top.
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
        // getArguments must be non-null here, so the fragment has to be created with a Bundle. A
        // missing "store_id" key gives null, and that null is then sent as the parameter.
        store_id = getArguments().getString("store_id");
    }


    public void getGoodsList() {
        GsonRequest gsonRequest = new GsonRequest(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showLoadingProgressDialog();
        gsonRequest.function("", params, JsonBean.class, new CallBack<JsonBean>() {
            @Override
            public void onResponse(JsonBean result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String result) {
                dismissProgressDialog();
                // The failure message string is shown unchanged in a toast.
                CustomToast.makeText(mContext, result).show();

            }
        });
    }

    public class HomePicAdapter extends CommonAdapter<JsonBean> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the root's layout params, which is why
            // bindPosition sets them explicitly.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_check_agree, null);
            return new CardViewHolder(view);
        }
        @Override
        public int getItemCount() {
            // Fixed at ten, so ten rows are shown regardless of any data.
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
             * The holder and position arguments are unused. The method only resizes itemView.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    // Example: on a display 720 pixels wide, a row without params gets width 720
                    // and height WRAP_CONTENT.
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                // Setting the params again makes the width take effect on a recycled row as well
                // as on a new one.
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
