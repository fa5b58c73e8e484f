package net.jaltemex.xcg.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;

import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.TimeFragment;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.config.NetWorkConstant;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.service.DownFragment;
import net.jaltemex.xcg.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.xcg.ui.fragment.GeneralInterface;

/**
 * Base of the app's screens. Besides BaseGraph's helpers it holds the injected UserPresenter, the
 * shared action bar, the progress dialog and the dialogs and fragment swaps that hosted
 * BaseFragments forward to it through GeneralInterface.
 */
public class BaseActivity extends BaseGraph implements NetWorkConstant, GeneralInterface {

    @Inject
    protected UserPresenter mPresenter;

    public MyApplication app;

    /**
     * The screen's ActionBarView, set by initActionBar.
     */
    protected ActionBarView actionBarView;

    /**
     * The state wrapper made by initStatesRecyclerViewAdapter, which the show* state methods
     * switch.
     */
    private StateRecyclerViewAdapter mStateAdapter;

    /**
     * Text styles for rich hint texts (TextParser.append(text, size, color)): sizes in pixels,
     * colors as ARGB.
     */
    protected int mTextSmallSize;
    protected int mTextExtraSize;
    protected int mTextColor;
    protected int mTextColorHint;
    protected int mCustomRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (MyApplication) getApplication();
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        mTextSmallSize = (int) (12 * scaledDensity + 0.5f);
        mTextExtraSize = (int) (13 * scaledDensity + 0.5f);
        mTextColor = Color.parseColor("#333333");
        mTextColorHint = Color.parseColor("#999999");
        mCustomRed = Color.parseColor("#F5222D");
    }

    /**
     * Once the layout is set, the back button of its ActionBarView (if any) goes through
     * onToolbarBackPressed. A screen that sets its own back listener later replaces this.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ActionBarView bar = findActionBar(findViewById(android.R.id.content));
        if (bar != null) {
            bar.setBackListener(v -> onToolbarBackPressed());
        }
    }

    /**
     * Back button of the title bar; closes the screen. Screens override it to report a result
     * first.
     */
    protected void onToolbarBackPressed() {
        finish();
    }

    /**
     * Reload request from the title bar. The base screen has nothing to reload; screens with data
     * override it (calling super) and fetch again.
     */
    protected void onToolbarRefreshClick() {
    }

    /**
     * Sets the layout and shows the string titleResId in the shared action bar above it.
     */
    public void setContentView(int layoutResID, int titleResId) {
        setContentView(layoutResID);
        initActionBar();
        actionBarView.setTitle(getString(titleResId));
    }

    /**
     * Finds the layout's ActionBarView (the first one in the view tree) and keeps it in
     * actionBarView. A layout without one gets a new ActionBarView above its content. Its back
     * button closes the screen.
     */
    protected void initActionBar() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        actionBarView = findActionBar(content);
        if (actionBarView == null) {
            actionBarView = new ActionBarView(this, null);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            View[] children = new View[content.getChildCount()];
            for (int i = 0; i < children.length; i++) children[i] = content.getChildAt(i);
            content.removeAllViews();
            column.addView(actionBarView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (View child : children) {
                column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            content.addView(column, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        actionBarView.setBackListener(v -> onToolbarBackPressed());
    }

    private static ActionBarView findActionBar(View view) {
        if (view instanceof ActionBarView) return (ActionBarView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ActionBarView found = findActionBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lists the phone numbers (rows like "男士:\t\t13800000000") and opens the dialer on the one
     * tapped.
     */
    public void showPhoneDialog(String[] items) {
        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            if (which >= 0 && which < items.length) {
                String phone = items[which].substring(items[which].indexOf(":") + 1).trim();
                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * For plain listeners; same as the GeneralInterface form.
     */
    public void showItemDialog(String title, String[] strings, DialogInterface.OnClickListener listener) {
        showItemDialog(title, strings, (ItemDialogFragment.ItemDialogFragmentCallBack) listener::onClick);
    }

    // ---- GeneralInterface ----

    @Override
    public void initRefreshRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#3F51B5"));
        initRecyclerView(recyclerView);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Wraps the adapter in a StateRecyclerViewAdapter, sets it on the list and keeps it for the
     * state methods below.
     */
    @Override
    public StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        mStateAdapter = new StateRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mStateAdapter);
        return mStateAdapter;
    }

    /**
     * Shows the pull-to-refresh spinner while the first load runs.
     */
    @Override
    public void showEmptyLoading(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        if (mStateAdapter != null) mStateAdapter.showLoad();
    }

    @Override
    public void showEmptyEmpty(String message) {
        if (mStateAdapter != null) mStateAdapter.showEmpty(message);
    }

    @Override
    public void showEmptyError(String message) {
        if (mStateAdapter != null) mStateAdapter.showError(message);
    }

    @Override
    public void showItemView() {
        if (mStateAdapter != null) mStateAdapter.showContent();
    }

    @Override
    public void showLoad() {
        if (mStateAdapter != null) mStateAdapter.showLoad();
    }

    @Override
    public void showError() {
        if (mStateAdapter != null) mStateAdapter.showError(null);
    }

    @Override
    public void showContent() {
        if (mStateAdapter != null) mStateAdapter.showContent();
    }

    @Override
    public void showLoadingProgressDialog() {
        showLoadView("加载中...");
    }

    @Override
    public void showProgressDialog(int msgResId) {
        showLoadView(getString(msgResId));
    }

    @Override
    public void showProgressDialog(String msg) {
        showLoadView(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadView();
    }

    /**
     * A second tap on the title bar scrolls the list back to the top.
     */
    @Override
    public void onToolbarTwoClick(RecyclerView recyclerView) {
        if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Puts a LoadFragment (hierarchy LoadFragment.LOAD or ERROR, with the message) into the
     * container, tagged with the hierarchy.
     */
    @Override
    public void showHierarchyLoadDialog(int container, String hierarchy, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        if (isFinishing() || fm.isDestroyed()) return;
        fm.beginTransaction()
                .replace(container, LoadFragment.newInstance(hierarchy, tag), hierarchy)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces whatever the container holds (e.g. the LoadFragment) with the fragment.
     */
    @Override
    public void showHierarchyFragment(Fragment fragment, int hierarchy) {
        FragmentManager fm = getSupportFragmentManager();
        if (isFinishing() || fm.isDestroyed()) return;
        fm.beginTransaction()
                .replace(hierarchy, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void showItemDialog(String title, String[] strings, ItemDialogFragment.ItemDialogFragmentCallBack callBack) {
        showDialogFragment(ItemDialogFragment.newInstance(title, strings, callBack), "ItemDialogFragment");
    }

    /**
     * The download dialog for an app update: DownFragment loads the APK from url and hands it to
     * the installer.
     */
    @Override
    public void showDownDialog(String url, String title) {
        showDialogFragment(DownFragment.newInstance(url, title), DownFragment.TAG);
    }

    @Override
    public void showPickerTime(TimeFragment.TimeFragmentCallBack callBack) {
        showDialogFragment(TimeFragment.newInstance(callBack), "TimeFragment");
    }

    @Override
    public void showModifyDialog(String title, String hint, int type, ModifyFragment.ModifyFragmentCallBack callBack) {
        showDialogFragment(ModifyFragment.newInstance(title, hint, type, callBack), "ModifyFragment");
    }

    /**
     * Removes the fragment tagged hierarchy (as placed by showHierarchyLoadDialog), if any.
     */
    @Override
    public void recyclerFragment(String hierarchy) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(hierarchy);
        if (fragment != null && !fm.isDestroyed()) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
