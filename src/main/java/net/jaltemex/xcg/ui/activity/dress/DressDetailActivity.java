/*
 * Loads one dress by id through OrderPresenter and shows its attributes and photos. onCreate binds
 * the views, sets up the action bar and then calls init, which injects the presenter before making
 * the request. On a successful reply the text fields are filled, and an InnerAdapter is created
 * and given the photo list. Each row sizes its ImageView to the screen width, keeping the photo's
 * aspect ratio, and loads the photo with Glide.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.DressForm;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.ToastUtil;

public class DressDetailActivity extends BaseGraph {
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind(R.id.dress_name)
    TextView mDressName;
    @Bind(R.id.dress_area)
    TextView mDressArea;
    @Bind(R.id.dress_type)
    TextView mDressType;
    @Bind(R.id.dress_number)
    TextView mDressNumber;
    @Bind(R.id.dress_factory_number)
    TextView mDressFactoryNumber;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    /**
     * Set by getActivityComponent().inject in init and null until then.
     */
    @Inject
    OrderPresenter mPresenter;

    /**
     * Created only when a successful reply arrives, so it stays null if the request fails or the
     * code is not 1.
     */
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_detail);
        ButterKnife.bind(this);
        initView();
        init();
    }

    private void initView() {
        actionBarView.setTitle("礼服详情");
        actionBarView.setBackListener(v -> finish());
    }

    private void init() {
        // Injection has to happen first, since the request below goes through mPresenter.
        getActivityComponent().inject(this);
        HashMap<String, String> params = new HashMap<>();
        // The dress id travels under the "EXTRA" key, and a missing extra puts null into the
        // params.
        params.put("dressid", getIntent().getStringExtra("EXTRA"));
        mPresenter.dressDetail(params, dressForm -> {
           // Only code 1 fills the screen; other codes show the server message. Failures of the
           // request itself go to showToast through the second callback.
           if(dressForm.getCode()==1){
               DressForm.Dress dress = dressForm.getDress();
               mDressNumber.setText(dress.getNumber());
               mDressName.setText(dress.getName());
               mDressFactoryNumber.setText(dress.getFactorynumber());
               mDressArea.setText(dress.getAreasname());
               mDressType.setText(dress.getDresstype());
               mAdapter = new InnerAdapter(mContext);
               mRecyclerView.setAdapter(mAdapter);
               mAdapter.refresh(dressForm.getPhotos());
           } else {
               ToastUtil.showMessage(mContext, dressForm.getMessage());
           }
        }, this::showToast);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    public class InnerAdapter extends BaseAdapter<DressForm.Image> {
        /**
         * Read from the activity's resources when the adapter is built. Its widthPixels is the
         * target width of every image row.
         */
        private final DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        public InnerAdapter(Context context) {
            super(context);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_dress_image, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.imageView)
            ImageView mImageView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                DressForm.Image image = mDataList.get(position);
                // Scale the image to the full screen width, keeping its aspect ratio
                float scan = (float) mMetrics.widthPixels / image.getWidth();
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                // With a 1080 px wide screen and a 540×720 photo, scan is 2.0 and the row height
                // becomes 1440 px. A 2160×1080 photo gives a scan of 0.5 and a height of 540 px.
                layoutParams.height = (int) (image.getHeight() * scan);
                mImageView.setLayoutParams(layoutParams);

                // The same width and height are passed to override, so Glide decodes to the box
                // just laid out. The failure drawable serves as both placeholder and error image.
                // Disk caching is off, so any load the memory cache cannot serve goes back to the
                // URL.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels, (int) (image.getHeight() * scan))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                // An empty URL skips the network and loads the failure drawable directly; any
                // other string is parsed to a Uri. The casts to Object let both branches share one
                // load call.
                Glide.with(mContext).load(image.getUrl().isEmpty() ? (Object) R.drawable.load_failure : (Object) Uri.parse(image.getUrl())).apply(options).into(mImageView);
            }
        }
    }
}
