/*
 * Shows an employee review screen with three tabs: pending, agreed and refused. Each tab is backed
 * by its own fragment in a ViewPager. onCreate sets the layout and binds the views; initView then
 * adds the tabs, installs the adapter and links the tab strip to the pager. The titles in
 * titleList supply both the adapter's page count and its page titles.
 */
package net.jaltemex.xcg.ui.activity.mine.business;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.fragment.mine.employee.FragmentCheck;
import net.jaltemex.xcg.ui.fragment.mine.employee.FragmentCheckAgree;
import net.jaltemex.xcg.ui.fragment.mine.employee.FragmentCheckNoAgree;

public class CheckEmployeeActivity extends BaseActivity implements View.OnClickListener {
    
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rl_right)
    RelativeLayout mRlRight;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the three tab titles. Its size becomes the adapter's page count, so the titles must
     * stay in step with the cases in getItem.
     */
    private List<String> titleList = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_employee);
        ButterKnife.bind(this);
        initView();
    }
    
    private void initView() {
        mIvLeft.setOnClickListener(v -> finish());
        mTvTitle.setText("员工审核");
        mRlRight.setOnClickListener(v -> {
        });
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已同意"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已拒绝"));
        titleList.add("待审核");
        titleList.add("已同意");
        titleList.add("已拒绝");
        mTabLayout.getChildAt(0).setSelected(true);//默认选择第一个
        // With a limit of 2 and three pages, every page stays alive once it has been created, so
        // switching tabs does not rebuild the fragments.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), titleList.size(), titleList));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so titleList
        // decides the labels that end up on screen.
        mTabLayout.setupWithViewPager(viewpager);
        // Selecting a tab moves the pager to the same position; passing false skips the scroll
        // animation.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab选择页
                viewpager.setCurrentItem(tab.getPosition(), false);
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //tab转为未选择页
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重新选择了
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        
        }
    }
    
    /**
     * Supplies the pages to the pager. The count and the titles both come from the constructor, so
     * the count must not exceed the title list's size, or getPageTitle would index past its end.
     */
    class MainFragmentAdapter extends FragmentPagerAdapter {
        private int mCount;
        private Fragment fragment;
        private List<String> mTitleList;
        
        public MainFragmentAdapter(FragmentManager fm, int count, List<String> titleList) {
            super(fm);
            mCount = count;
            mTitleList = titleList;
        }
        
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    fragment = new FragmentCheck();
                    break;
                case 1:
                    fragment = new FragmentCheckAgree();
                    break;
                case 2:
                    fragment = new FragmentCheckNoAgree();
                    break;
            }
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }
        
        @Override
        public int getCount() {
            return mCount;
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles are read by position from the shared list; position 1, for example,
            // returns "已同意".
            return mTitleList.get(position);
        }
    }
}
