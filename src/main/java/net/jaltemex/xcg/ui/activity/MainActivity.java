/*
 * Hosts the app's four main pages in a ViewPager and keeps a four-tab bottom bar in step with it.
 * Tapping a tab and swiping a page both end in setCheckDiscovery, which greys every tab and
 * highlights the chosen one. On start, the injected UserPresenter gets a callback that offers an
 * update dialog and a download of the new package. A second back press within two seconds closes
 * the app's other activities and this one.
 */
package net.jaltemex.xcg.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.fragment.ContactFragment;
import net.jaltemex.xcg.ui.fragment.WorkFragment;
import net.jaltemex.xcg.ui.fragment.mine.ForpayFragment;
import net.jaltemex.xcg.ui.fragment.mine.MySelfFragment;
import net.jaltemex.xcg.utils.AndroidWorkaround;
import net.jaltemex.xcg.utils.AppManager;
import net.jaltemex.xcg.utils.Tools;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared across instances; it is true only during the two seconds after the first back press.
     */
    private static Boolean isExit = false;
    @Bind(R.id.vp_main_fragment)
    ViewPager mVpMainFragment;
    @Bind(R.id.iv_message)
    ImageView mIvMessage;
    @Bind(R.id.tv_message)
    TextView mTvMessage;
    @Bind(R.id.ll_message)
    LinearLayout mLlMessage;
    @Bind(R.id.iv_work)
    ImageView mIvWork;
    @Bind(R.id.tv_work)
    TextView mTvWork;
    @Bind(R.id.ll_work)
    LinearLayout mLlWork;
    @Bind(R.id.iv_friend)
    ImageView mIvFriend;
    @Bind(R.id.tv_friend)
    TextView mTvFriend;
    @Bind(R.id.ll_friend)
    LinearLayout mLlFriend;
    @Bind(R.id.iv_mine)
    ImageView mIvMine;
    @Bind(R.id.tv_mine)
    TextView mTvMine;
    @Bind(R.id.ll_mine)
    LinearLayout mLlMine;
    /**
     * Filled by getActivityComponent().inject in initView, so it is null until then.
     */
    @Inject
    UserPresenter mPresenter;
    private FragmentAdapter mVpAdapter;
    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 设备有虚拟导航栏时适配内容布局
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Binding must follow setContentView so the bar and pager views exist to be found.
        ButterKnife.bind(this);
        decorView = getWindow().getDecorView();
        initView();
    }

    protected void initView() {
        // Injection runs first because mPresenter is used further down in this method.
        getActivityComponent().inject(this);
        mVpAdapter = new FragmentAdapter(getSupportFragmentManager());
        mVpMainFragment.setAdapter(mVpAdapter);
        // With a limit equal to the page count (4), every page within four of the current one is
        // kept, so all four fragments stay created while swiping.
        mVpMainFragment.setOffscreenPageLimit(mVpAdapter.getCount());
        mVpMainFragment.setCurrentItem(0);
        mLlMessage.setOnClickListener(this);
        mLlWork.setOnClickListener(this);
        mLlFriend.setOnClickListener(this);
        mLlMine.setOnClickListener(this);
        mVpMainFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step when the user swipes instead of tapping.
                setCheckDiscovery(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first callback receives app details and asks whether to upgrade; the second callback
        // ignores its message.
        mPresenter.initMain(app -> showAlertDialog(false, (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE://立即更新
                            // Downloading needs mounted external storage; otherwise only a toast
                            // is shown, and the dialog still closes.
                            if (Tools.isExternalStorageMounted())
                                showDownDialog(app.getAppurl(), "菜瓜云");
                            else
                                showToast(R.string.no_checked_sdcard);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE://取消

                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            break;
                    }
                    // Every button, including cancel, ends with the dialog dismissed.
                    dialog.dismiss();
                }, new String[]{"版本升级", app.getAppname() + "\n" + app.getAppdesc(), "升级", ""}),
                message -> {
                });
        // Starts on the work page, index 0, with its tab highlighted.
        onClick(mLlWork);
        setCheckDiscovery(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press returns false; only the back key is acted on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        // Example: the first back press sets the flag and schedules a reset after 2000 ms. A
        // second press before then finishes the other activities and this one, while a later press
        // just shows the toast again.
        if (!isExit) {
            isExit = true;
            showToast(R.string.please_press_to_exit);
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the UI thread.
                    isExit = false;
                }
            }, 2000);
        } else {
            AppManager.getAppManager().finishOtherActivity(this);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to pages in FragmentAdapter order: work 0, message 1, friend 2, mine 3. Any
        // other view is ignored.
        switch (v.getId()) {
            case R.id.ll_work:
                mVpMainFragment.setCurrentItem(0);
                setCheckDiscovery(0);
                break;
            case R.id.ll_message:
                mVpMainFragment.setCurrentItem(1);
                setCheckDiscovery(1);
                break;
            case R.id.ll_friend:
                mVpMainFragment.setCurrentItem(2);
                setCheckDiscovery(2);
                break;
            case R.id.ll_mine:
                mVpMainFragment.setCurrentItem(3);
                setCheckDiscovery(3);
                break;
        }
    }

    /**
     * 切换底部导航的选中状态
     */
    public void setCheckDiscovery(int status) {
        // Resets all four tabs to the normal icon and build_color first, so exactly one tab is
        // highlighted for 0 to 3 and none for any other value.
        mIvMessage.setImageResource(R.drawable.ic_home_pay_nomal);
        mTvMessage.setTextColor(getResources().getColor(R.color.build_color));

        mIvWork.setImageResource(R.drawable.icon_home_work_normal);
        mTvWork.setTextColor(getResources().getColor(R.color.build_color));

        mIvFriend.setImageResource(R.drawable.icon_home_friend_normal);
        mTvFriend.setTextColor(getResources().getColor(R.color.build_color));

        mIvMine.setImageResource(R.drawable.icon_home_mine_normal);
        mTvMine.setTextColor(getResources().getColor(R.color.build_color));

        switch (status) {
            case 0:
                mIvWork.setImageResource(R.drawable.icon_home_work);
                mTvWork.setTextColor(getResources().getColor(R.color.home_select_blue));
                break;
            case 1:
                mIvMessage.setImageResource(R.drawable.ic_home_pay_select);
                mTvMessage.setTextColor(getResources().getColor(R.color.home_select_blue));
                break;
            case 2:
                mIvFriend.setImageResource(R.drawable.icon_home_friend);
                mTvFriend.setTextColor(getResources().getColor(R.color.home_select_blue));
                break;
            case 3:
                mIvMine.setImageResource(R.drawable.icon_home_mine);
                mTvMine.setTextColor(getResources().getColor(R.color.home_select_blue));
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

    }


    /**
     * vp的adapter
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * Built once in the constructor; the same four instances are returned on every getItem
         * call.
         */
        private ArrayList<Fragment> fragmentArray;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
            ArrayList<Fragment> fragmentArray = new ArrayList<Fragment>();
            // The order fixes the page indexes used by onClick and setCheckDiscovery: WorkFragment
            // 0, ForpayFragment 1, ContactFragment 2, MySelfFragment 3.
            fragmentArray.add(new WorkFragment());
            fragmentArray.add(new ForpayFragment());
            fragmentArray.add(new ContactFragment());
            fragmentArray.add(new MySelfFragment());
            this.fragmentArray = fragmentArray;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentArray.get(position);
        }

        @Override
        public int getCount() {
            // Always 4, which also sets the offscreen limit in initView.
            return fragmentArray.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment already attached under this page's tag and
            // calls getItem only when none exists.
            return super.instantiateItem(container, position);
        }
    }


}
