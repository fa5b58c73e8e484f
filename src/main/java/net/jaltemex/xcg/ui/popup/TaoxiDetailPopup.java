/*
 * Shows a full-screen popup with a transparent background that describes each service of a booked
 * package, with one tab per entry in the order's package detail list. The constructor inflates the
 * layout, caches its views and builds the tabs. The first entry's values are written into the
 * views at once, and tapping a tab rewrites the same views from that tab's entry. showPopup opens
 * the popup under an anchor view or closes it, and tapping the popup body also closes it. All
 * shown data comes from the BuildOrder passed in, which must not be null.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.utils.Tools;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Popup built from one BuildOrder; it keeps no selection index of its own, so the chosen tab lives
 * only in the navigator and in the texts last written to the views.
 */
public class TaoxiDetailPopup extends PopupWindow {

    /**
     * Tab strip; it receives a navigator only when the order has at least one package entry,
     * otherwise it stays empty.
     */
    private MagicIndicator tabs;

    /**
     * Text rows for the selected entry; each is a fixed label joined with the raw getter value, so
     * a null value shows as the text "null".
     */
    private TextView mTvPhotoDateNumber, mTvPhotoPage, mTvJingxiuPage, mTvJingxiuSale, mTvRucePage, mTvOutdoorDress,
            mTvManAdress;

    /**
     * mInLabels shows getComboSitnSrc names, mOutLable shows getComboSitoutSrc names and
     * mWomanLable shows the getWomandressSrc items, all from the selected entry.
     */
    private LabelsView mWomanLable;
    private LabelsView mOutLable;
    private final LabelsView mInLabels;
    /**
     * Tapping this view dismisses the popup; its listener is set in the constructor.
     */
    private final View bodyView;
    private Context mContext;
    private BuildOrder mBuildOrder;
    /**
     * Title digits for tabs. There are only ten of them, so tabs past the tenth use plain
     * numerals.
     */
    private String[] chineseNumbers = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Does all setup before returning, so the popup is ready for showPopup as soon as it is built;
     * the context must supply a LayoutInflater.
     */
    public TaoxiDetailPopup(Context context, BuildOrder datailBean) {
        mContext = context;
        mBuildOrder = datailBean;
        // Inflated with no parent, so the root's layout params are not applied; the popup size
        // comes from setWidth and setHeight below.
        View contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.taoxi_popup, null);
        tabs = (MagicIndicator) contentView.findViewById(R.id.tabs);
        mTvPhotoDateNumber = (TextView) contentView.findViewById(R.id.tv_photo_date_number);
        mTvPhotoPage = (TextView) contentView.findViewById(R.id.tv_photo_page);
        mTvJingxiuPage = (TextView) contentView.findViewById(R.id.tv_jing_xiu_page);
        mTvJingxiuSale = (TextView) contentView.findViewById(R.id.tv_jing_xiu_sale);
        mTvRucePage = (TextView) contentView.findViewById(R.id.tv_ru_ce_page);
        mTvOutdoorDress = (TextView) contentView.findViewById(R.id.tv_out_door_dress);
        mTvManAdress = (TextView) contentView.findViewById(R.id.tv_man_address);
        mWomanLable = (LabelsView) contentView.findViewById(R.id.woman_labels);
        mOutLable = (LabelsView) contentView.findViewById(R.id.out_labels);
        mInLabels = (LabelsView) contentView.findViewById(R.id.in_labels);
        bodyView = contentView.findViewById(R.id.popup_body);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable with a background drawable, so a touch outside or the
        // back key dismisses it; the drawable is fully transparent, so it adds nothing visible.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        update();
        bodyView.setOnClickListener((v) -> dismiss());
        // Must run after every view above is found, since initView and initData write into them.
        initView();
    }

    /**
     * Builds one tab title per package entry, then the navigator; with an empty list nothing is
     * built and every view keeps its layout text.
     */
    private void initView() {
        final ArrayList<BuildOrder.PackageDetail> packageDetail = mBuildOrder.getPackageDetail();
        final int size = packageDetail.size();
        final String[] strs = new String[size];
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Index 0 gives 第一次服务 and index 9 gives 第十次服务; from index 10 the plain numeral i +
                // 1 is used, so the eleventh tab reads 第11次服务.
                strs[i] = "第" + (i < chineseNumbers.length ? chineseNumbers[i] : String.valueOf(i + 1)) + "次服务";
            }
            // Fills the views from entry 0, so they show the first entry before any tab is tapped.
            initData();
            final CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // With adjust mode off, titles keep their own width and a long list scrolls instead of
            // being squeezed into the screen width.
            commonNavigator.setAdjustMode(false);
            commonNavigator.setScrollPivotX(0.8f);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // size, strs and packageDetail are final locals captured by this adapter, so
                    // the tab count is fixed when the popup is built.
                    return size;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setText(strs[index]);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                    simplePagerTitleView.setTextSize(15);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The navigator is moved only by these clicks, so the click itself
                            // marks the tab selected and refreshes the titles and indicator.
                            commonNavigator.onPageSelected(index);
                            commonNavigator.notifyDataSetChanged();
                            // Every view is then rewritten from the tapped entry using the same
                            // steps initData runs for entry 0, so a change to what is shown must
                            // be made in both places.
                            BuildOrder.PackageDetail packageDetail1 = packageDetail.get(index);
                            mInLabels.setLabels(packageDetail1.getComboSitnSrc(), new LabelsView.LabelTextProvider<BuildOrder.PackageDetail.ComboSitnSrc>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, BuildOrder.PackageDetail.ComboSitnSrc data) {
                                    return data.getSitinName();
                                }
                            });
                            mOutLable.setLabels(packageDetail1.getComboSitoutSrc(), new LabelsView.LabelTextProvider<BuildOrder.PackageDetail.ComboSitoutSrc>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, BuildOrder.PackageDetail.ComboSitoutSrc data) {
                                    return data.getSitoutName();
                                }
                            });

                            mWomanLable.setLabels(packageDetail1.getWomandressSrc(), new LabelsView.LabelTextProvider<BuildOrder.PackageDetail.WomandressSrc>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, BuildOrder.PackageDetail.WomandressSrc data) {
                                    // An entry with area name A and num 2 shows as A-2.
                                    return data.getDressareaname() + "-" + data.getNum();
                                }
                            });

                            mTvPhotoDateNumber.setText("拍摄天数:" + packageDetail.get(index).getPhoto_day());
                            mTvPhotoPage.setText("拍摄张数:" + packageDetail.get(index).getPhotonumber());
                            mTvJingxiuPage.setText("精修张数:" + packageDetail.get(index).getVipphotonumber());
                            mTvJingxiuSale.setText("精修售价:" + packageDetail.get(index).getVipphotonumber_price());
                            mTvRucePage.setText("入册张数:" + packageDetail.get(index).getEnternum());
                            mTvOutdoorDress.setText("外景服装:" + packageDetail.get(index).getExterior_dress());
                            mTvManAdress.setText("男士服装:" + packageDetail.get(index).getMan_dress());
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    // The indicator line has a fixed 18 dp width in exactly mode and a 3 dp
                    // offset, in the same blue as the selected title.
                    indicator.setYOffset(UIUtil.dip2px(context, 3));
                    indicator.setColors(Color.parseColor("#2B53F3"));
                    indicator.setLineWidth(Tools.dp2px(18));
                    return indicator;
                }
            });
            tabs.setNavigator(commonNavigator);
        }
    }


    /**
     * Copies entry 0 into the label groups and text rows; it does nothing when the list is empty.
     */
    private void initData() {
        final ArrayList<BuildOrder.PackageDetail> packageDetail = mBuildOrder.getPackageDetail();
        if (packageDetail.size() > 0) {
            int index = 0;
            BuildOrder.PackageDetail packageDetail1 = packageDetail.get(index);
            mInLabels.setLabels(packageDetail1.getComboSitnSrc(), new LabelsView.LabelTextProvider<BuildOrder.PackageDetail.ComboSitnSrc>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, BuildOrder.PackageDetail.ComboSitnSrc data) {
                    return data.getSitinName();
                }
            });
            mOutLable.setLabels(packageDetail1.getComboSitoutSrc(), new LabelsView.LabelTextProvider<BuildOrder.PackageDetail.ComboSitoutSrc>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, BuildOrder.PackageDetail.ComboSitoutSrc data) {
                    return data.getSitoutName();
                }
            });

            mWomanLable.setLabels(packageDetail1.getWomandressSrc(), new LabelsView.LabelTextProvider<BuildOrder.PackageDetail.WomandressSrc>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, BuildOrder.PackageDetail.WomandressSrc data) {
                    return data.getDressareaname() + "-" + data.getNum();
                }
            });

            mTvPhotoDateNumber.setText("拍摄天数:" + packageDetail.get(index).getPhoto_day());
            mTvPhotoPage.setText("拍摄张数:" + packageDetail.get(index).getPhotonumber());
            mTvJingxiuPage.setText("精修张数:" + packageDetail.get(index).getVipphotonumber());
            mTvJingxiuSale.setText("精修售价:" + packageDetail.get(index).getVipphotonumber_price());
            mTvRucePage.setText("入册张数:" + packageDetail.get(index).getEnternum());
            mTvOutdoorDress.setText("外景服装:" + packageDetail.get(index).getExterior_dress());
            mTvManAdress.setText("男士服装:" + packageDetail.get(index).getMan_dress());
        }
    }

    /**
     * Toggles the popup: a call while it is showing dismisses it instead of showing it again.
     */
    public void showPopup(View parent) {
        if (!isShowing()) {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                // From API 24 the height is the screen height minus the anchor's visible bottom
                // edge, e.g. 1920 - 300 = 1620 px, so the popup fills exactly the space below the
                // anchor instead of the MATCH_PARENT height set in the constructor.
                int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
                showAsDropDown(parent, 0, 0);
            } else {
                // Below API 24 the MATCH_PARENT height from the constructor is kept.
                showAsDropDown(parent, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }
}
