/*
 * Base for RecyclerView adapters that keep their items in a list and rebind all rows after each
 * change. Subclasses fill mDataList through requestNew (prepend), refresh (replace) or loadMore
 * (append). They read items through getItem and its first and last helpers, and report clicks
 * through an OnMultiClickListener keyed by a string tag. The one-argument constructor also loads
 * label strings, text sizes and colors from resources into protected fields, so subclasses can use
 * them when binding rows without looking them up for each row.
 */
package net.jaltemex.xcg.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.R;

/**
 * Adapter基类
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Named after BaseAdapter itself, so subclasses share this same log tag unless they declare
     * their own.
     */
    protected static final String TAG = BaseAdapter.class.getSimpleName();

    protected final Context mContext;
    /**
     * Starts as an empty ArrayList for the context-only constructor, and the two-argument
     * constructor replaces it with the caller's list.
     */
    protected List<T> mDataList = new ArrayList<>();

    /**
     * Stays null until setOnMultiClickListener is called, so subclasses that call it need a null
     * check.
     */
    protected OnMultiClickListener<T> mMultiClickListener;

    /**
     * Filled only by the one-argument constructor through initString; with the other constructor
     * every label here stays null.
     */
    protected String mOrderNumber;  //订单编号
    protected String mCreateDate;   //下单日期
    protected String mReserveDate;  //预约日期
    protected String mBride;        //新娘
    protected String mGroom;        //新郎
    protected String mPhone;        //电话
    protected String mPackage;      //套餐
    protected String mPrice;        //金额
    protected String mArrears;      //余欠
    protected String mInvitePerson; //邀单人
    protected String mReservePerson;//预约人
    protected String mUpArticle;    //上样人
    protected String mServicePerson;//专员
    protected String mSampleGroup;  //选片组
    protected String mApplyPerson;  //申请人
    protected String mOptionName;   //选项名称
    protected String mPhotoDate;    //拍摄日期
    protected String mPhotoSate;    //拍摄状态
    protected String mSampleSate;   //选片状态
    protected String mPhotoLevel;   //拍摄档次
    protected String mRePhotoDate;  //补拍日期
    protected String mSampleDate;   //选片日期
    protected String mSamplePeriod; //选片期数
    protected String mCheckEditionDate; //查版日期
    protected String mCheckFinalModifyDate;//查终修日期
    protected String mSampler;
    protected String mPrimaryModify; //初修
    protected String mFinalModify; //终修
    protected String mTwiceSale; //二次销售
    protected String mTwiceArrears; //二次余欠
    protected String mArriveDate;   //到件日期
    protected String mUpArticleDate;   //上样日期
    protected String mPhotographer; //摄影
    protected String mMakeupArtist;   //化妆
    protected String mPhotographerAssistant; //摄影助理
    protected String mMakeupArtistAssistant;   //化妆助理
    protected String mDesigner; //设计
    protected String mDispatch;   //调派
    protected String mCompleteDate; //完成日期
    protected String mOutPlace;   //出件地
    protected String mExpressDate;   //快递日期
    protected String mExpressTimeInterval; //快递时间段
    protected String mUrgentExpressDate; //加急快递日期
    protected String mUrgentEExpressTimeInterval;   //加急快递时间段
    protected String mExpressState;   //出件状态
    protected String mSampleType;   //送样类型
    protected String mExpressCompleteDate; //快递完成日期
    protected String mExpressReserveDate;   //快递预约日期
    protected String mDriver; //司机
    protected String mDispatcher;   //调度
    protected String mWomanDress;   //女宾礼服
    protected String mManDress; //男宾礼服

    protected String mPhotographyMark;//摄影备注

    /**
     * Pixel sizes from dimension resources, cut to whole pixels by the int cast in initInt; they
     * are zero if the two-argument constructor was used.
     */
    protected int mTextSmallSize; //最小字号
    protected int mTextNormalSize;    //正常字号
    protected int mTextLargeSize; //最大字号

    /**
     * Resolved ARGB color values from getColor, not resource ids; they are zero with the
     * two-argument constructor.
     */
    protected int mWhite;     //白色
    protected int mCustomRed;  //自定义红色
    protected int mTitleColor;     //标题颜色
    protected int mTextColorHint;  //提示文字颜色
    protected int mLineColor;      //边线颜色
    protected int mTextColor;     //正常字体颜色

    /**
     * Needs a context with resources, and loads all labels, then sizes and colors, before any row
     * can be bound.
     */
    public BaseAdapter(Context context) {
        mContext = context;
        /*
         *全局变量(数据字段)初始化
         *若有新的字段可参照现有字段在BaseAdapter进行声明并添加初始化，其他子类就可以直接引用。
         */
        initString(context);
        initInt();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later requestNew, refresh and loadMore change
     * that list too, and a null list makes getItemCount throw. Labels, sizes and colors are not
     * loaded here.
     */
    public BaseAdapter(List<T> datalist, Context context) {
        mDataList = datalist;
        mContext = context;
    }

    /**
     * Receives a string tag and an item of the list's type; which tags exist is up to each
     * subclass.
     */
    public interface OnMultiClickListener<T> {
        void onMultiClick(String tag, T t);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns Object rather than T, so callers cast, and a position outside 0 to size-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * Throws on an empty list, since it asks for position 0.
     */
    public Object getFirstItem() {
        return getItem(0);
    }

    /**
     * Asks for position size-1, so with three items it returns index 2, and with none it asks for
     * -1 and throws.
     */
    public Object getLastItem() {
        return getItem(getItemCount() - 1);
    }

    /**
     * 请求最新接口数据
     *
     * @param dataList 最新接口数据
     */
    public void requestNew(List<T> dataList) {
        // A null or empty list is ignored. Otherwise the new items go in front in their own order:
        // [c, d] with [a, b] becomes [a, b, c, d].
        if (dataList == null || dataList.size() == 0) return;
        mDataList.addAll(0, dataList);
        // Rebinds every row rather than reporting only the inserted range.
        notifyDataSetChanged();
    }

    /**
     * 刷新
     *
     * @param dataList 最新接口数据
     */
    public void refresh(List<T> dataList) {
        // Only null is ignored, and an empty list clears the adapter. Passing the list this
        // adapter holds, such as the one from getDataList, empties it, because clear runs before
        // addAll copies from it.
        if (dataList == null) return;
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param dataList 追加的接口数据
     */
    public void loadMore(List<T> dataList) {
        if (dataList == null || dataList.size() == 0) return;
        // Inserting at index size is a plain append: [a, b] with [c] becomes [a, b, c].
        mDataList.addAll(mDataList.size(), dataList);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        // Hands out the live list, so edits to it change the adapter's data without any notify
        // call.
        return mDataList;
    }

    public void setOnMultiClickListener(OnMultiClickListener<T> multiClickListener) {
        this.mMultiClickListener = multiClickListener;
    }

    private void initInt() {
        // getDimension gives pixels as a float for the current screen, and the cast drops the
        // fraction, so 20.5 becomes 20.
        mTextSmallSize = (int) mContext.getResources().getDimension(R.dimen.text_small_size);
        mTextNormalSize = (int) mContext.getResources().getDimension(R.dimen.text_normal_size);
        mTextLargeSize = (int) mContext.getResources().getDimension(R.dimen.text_large_size);

        // Each color is read from the context's own resources, and the order of these lines does
        // not matter, since each reads one resource.
        mWhite = mContext.getResources().getColor(R.color.white);
        mCustomRed = mContext.getResources().getColor(R.color.custom_red);
        mTitleColor = mContext.getResources().getColor(R.color.colorPrimary);
        mTextColorHint = mContext.getResources().getColor(R.color.text_color_hint);
        mLineColor = mContext.getResources().getColor(R.color.line_color);
        mTextColor = mContext.getResources().getColor(R.color.text_color);
    }

    /**
     * Reads each label string once from the given context, which is the same context held in
     * mContext.
     */
    private void initString(Context context) {

        mOrderNumber = context.getResources().getString(R.string.order_number_point);
        mCreateDate = context.getResources().getString(R.string.create_date);
        mReserveDate = context.getResources().getString(R.string.reserve_date);
        mBride = context.getResources().getString(R.string.bride_point);
        mGroom = context.getResources().getString(R.string.groom_point);
        mPhone = context.getResources().getString(R.string.phone_point);
        mPackage = context.getResources().getString(R.string.package_point);
        mPrice = context.getResources().getString(R.string.price_point);
        mArrears = context.getResources().getString(R.string.arrears_point);
        mInvitePerson = context.getResources().getString(R.string.invite_person_point);
        mReservePerson = context.getResources().getString(R.string.reserve_person_point);
        mUpArticle = context.getResources().getString(R.string.shangjian_person);
        mServicePerson = context.getResources().getString(R.string.service_person_point);
        mSampleGroup = context.getResources().getString(R.string.select_group);
        mApplyPerson = context.getResources().getString(R.string.apply_person_point);
        mOptionName = context.getResources().getString(R.string.option_name_point);
        mPhotoDate = context.getResources().getString(R.string.photo_date_point);
        mPhotoSate = context.getResources().getString(R.string.photo_state_point);
        mSampleSate = context.getResources().getString(R.string.sample_state_point);
        mPhotoLevel = context.getResources().getString(R.string.photo_level_point);
        mRePhotoDate = context.getResources().getString(R.string.rephoto_date_point);
        mSampleDate = context.getResources().getString(R.string.sample_date_point);
        mSamplePeriod = context.getResources().getString(R.string.sample_period_point);
        mCheckEditionDate = context.getResources().getString(R.string.check_edition_date);
        mCheckFinalModifyDate = context.getResources().getString(R.string.check_final_modify_date);
        mSampler = context.getResources().getString(R.string.sampler);
        mPrimaryModify = context.getResources().getString(R.string.primary_modify_point);
        mFinalModify = context.getResources().getString(R.string.final_modify_point);
        mTwiceSale = context.getResources().getString(R.string.twice_sale);
        mTwiceArrears = context.getResources().getString(R.string.twice_arrears);
        mArriveDate = context.getResources().getString(R.string.arrive_date_point);
        mUpArticleDate = context.getResources().getString(R.string.up_article_date_point);
        mPhotographer = context.getResources().getString(R.string.photographer_point);
        mMakeupArtist = context.getResources().getString(R.string.makeupArtist_point);
        mPhotographerAssistant = context.getResources().getString(R.string.photographer_assistant_point);
        mMakeupArtistAssistant = context.getResources().getString(R.string.makeupArtist_assistant_point);
        mDesigner = context.getResources().getString(R.string.designer_point);
        mDispatch = context.getResources().getString(R.string.dispatch_point);
        mCompleteDate = context.getResources().getString(R.string.complete_date_point);
        mOutPlace = context.getResources().getString(R.string.out_place_point);
        mExpressDate = context.getResources().getString(R.string.express_date_point);
        mExpressTimeInterval = context.getResources().getString(R.string.express_time_interval);
        mUrgentExpressDate = context.getResources().getString(R.string.urgent_express_date_point);
        mUrgentEExpressTimeInterval = context.getResources().getString(R.string.urgent_express_time_interval);
        mExpressState = context.getResources().getString(R.string.express_state);
        mSampleType = context.getResources().getString(R.string.express_type);
        mExpressCompleteDate = context.getResources().getString(R.string.express_complete_date_point);
        mExpressReserveDate = context.getResources().getString(R.string.express_reserve_date_point);
        mDriver = context.getResources().getString(R.string.driver_point);
        mDispatcher = context.getResources().getString(R.string.dispatcher_point);
        mWomanDress = context.getResources().getString(R.string.woman_dress_point);
        mManDress = context.getResources().getString(R.string.man_dress_point);

        mPhotographyMark = context.getResources().getString(R.string.photography_mark);
    }
}
