/*
 * Serves as the base Fragment that hands nearly all UI helpers to its host, which must implement
 * GeneralInterface and is captured in onAttach. In onCreate it builds a Dagger ActivityComponent
 * from the application component and the host activity, then injects mPresenter. It gates a
 * visibility hook on activity creation, so subclasses get onUserVisibleHint only once the activity
 * exists. It also owns one lazily created LoadDialog, shown by showLoadView and closed by
 * dismissLoadView. mDestroyed keeps that dialog from being dismissed after the view has been torn
 * down.
 */
package net.jaltemex.xcg.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.config.NetWorkConstant;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.ActivityComponent;
import net.jaltemex.xcg.ui.ActivityModule;
import net.jaltemex.xcg.ui.DaggerActivityComponent;
import net.jaltemex.xcg.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.xcg.ui.dialog.LoadDialog;

/**
 * Fragment 基类
 */

public class BaseFragment extends Fragment implements NetWorkConstant,GeneralInterface{

    protected Context mContext;

    /**
     * Set in onDestroyView and cleared in onActivityCreated. While it is true, dismissLoadView
     * does not dismiss the dialog.
     */
    protected boolean mDestroyed;//是否释放
    @Inject
    UserPresenter mPresenter;

    public MyApplication app;
    protected float mDensity;

    /**
     * Uses the runtime subclass's simple name, so each subclass logs under its own tag.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Fixed at false, so none of the lifecycle Log.e calls run unless this is changed.
     */
    private boolean log = false;

    /**
     * Set once in onActivityCreated and never reset, so later hints always reach the hook.
     */
    private boolean mActivityCreated;//Activity是否创建

    public HashMap<String, String> mParams;

    /**
     * Null until onAttach. Every forwarding method below dereferences it, so calling one before
     * attach throws a NullPointerException.
     */
    private GeneralInterface mGeneral;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host does not implement GeneralInterface.
        this.mGeneral = (GeneralInterface) context;
    }

    /**
     * Needs an attached fragment, because getActivity() must be non-null, and a host that is an
     * RxAppCompatActivity. Each call builds a fresh component.
     */
    protected ActivityComponent getActivityComponent() {
        MyApplication app = (MyApplication) getActivity().getApplication();
        return DaggerActivityComponent.builder()
                .appComponent(app.component())
                .activityModule(new ActivityModule((RxAppCompatActivity) getActivity())).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics display = this.getResources().getDisplayMetrics();
        // Injection happens right after super.onCreate, so a subclass's onCreate body can already
        // use mPresenter.
        getActivityComponent().inject(this);
        mDensity = display.density;
        if (log) Log.e(TAG, "onCreate()");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that arrives before onActivityCreated is stored by super but does not
        // reach the hook.
        if (mActivityCreated && isVisibleToUser) {
            onUserVisibleHint();
            if (log) Log.e(TAG, "setUserVisibleHint()");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (log) Log.e(TAG, "onActivityCreated()");
        mActivityCreated = true;
        mDestroyed = false;
        // Replays the stored hint. If a fragment was marked visible before its activity existed,
        // hint true was skipped earlier and fires the hook now.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Empty hook for subclasses. It runs each time the fragment becomes visible once its activity
     * is created.
     */
    protected void onUserVisibleHint() {

    }

    @Override
    public void initRefreshRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        mGeneral.initRefreshRecyclerView(swipeRefreshLayout,recyclerView);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        mGeneral.initRecyclerView(recyclerView);
    }

    @Override
    public StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        return mGeneral.initStatesRecyclerViewAdapter(adapter,recyclerView);
    }

    @Override
    public void showEmptyLoading(SwipeRefreshLayout swipeRefreshLayout) {
        mGeneral.showEmptyLoading(swipeRefreshLayout);
    }

    @Override
    public void showEmptyEmpty(String message) {
        mGeneral.showEmptyEmpty(message);
    }

    @Override
    public void showEmptyError(String message) {
        mGeneral.showEmptyError(message);
    }

    @Override
    public void showItemView() {
        mGeneral.showItemView();
    }

    @Override
    public void showLoad() {
        mGeneral.showLoad();
    }

    @Override
    public void showError() {
        mGeneral.showError();
    }

    @Override
    public void showContent() {
        mGeneral.showContent();
    }

    @Override
    public void showLoadingProgressDialog() {
        mGeneral.showLoadingProgressDialog();
    }

    @Override
    public void showProgressDialog(int msgResId) {
        mGeneral.showProgressDialog(msgResId);
    }

    @Override
    public void showProgressDialog(String msg) {
        mGeneral.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        mGeneral.dismissProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        mGeneral.showToast(msg);
    }

    @Override
    public void showToast(int msgResId) {
        mGeneral.showToast(msgResId);
    }

    @Override
    public void hideKeyboard(View v) {
        mGeneral.hideKeyboard(v);
    }

    @Override
    public void onToolbarTwoClick(RecyclerView recyclerView) {
        mGeneral.onToolbarTwoClick(recyclerView);
    }

    @Override
    public void showHierarchyLoadDialog(int container, String hierarchy, String tag) {
        mGeneral.showHierarchyLoadDialog(container,hierarchy,tag);
    }

    @Override
    public void showHierarchyFragment(Fragment fragment,int hierarchy) {
        mGeneral.showHierarchyFragment(fragment,hierarchy);
    }

    @Override
    public void showAlertDialog(boolean canceledOnTouchOutside, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... value) {
        mGeneral.showAlertDialog(canceledOnTouchOutside,callBack,value);
    }

    @Override
    public void showItemDialog(String title, String[] strings, ItemDialogFragment.ItemDialogFragmentCallBack callBack) {
        mGeneral.showItemDialog(title,strings,callBack);
    }

    @Override
    public void showDownDialog(String url,String title) {
        mGeneral.showDownDialog(url,title);
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        mGeneral.showPickerDate(date,callBack);
    }

    @Override
    public void showPickerTime(TimeFragment.TimeFragmentCallBack callBack) {
        mGeneral.showPickerTime(callBack);
    }

    @Override
    public void showModifyDialog(String title, String hint, int type, ModifyFragment.ModifyFragmentCallBack callBack) {
        mGeneral.showModifyDialog(title,hint,type,callBack);
    }

    @Override
    public void recyclerFragment(String hierarchy) {
        mGeneral.recyclerFragment(hierarchy);
    }

    /**
     * One dialog per fragment instance, reused on every showLoadView call.
     */
    private LoadDialog progressDialog;

    /**
     * 弹出默认的加载框
     */
    public void showLoadView(String s) {
        // Created from mContext, so this needs onAttach to have run first.
        if (progressDialog == null) {
            progressDialog = new LoadDialog(mContext);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });
            // This listener replaces the one set just above. It consumes every key by returning
            // true, and Back closes the dialog only while it is showing.
            progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (progressDialog.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            });
        }
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.showLoadDialog(s);
    }

    public void dismissLoadView() {
        // Does nothing if showLoadView was never called.
        if (progressDialog != null && !mDestroyed) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses before setting mDestroyed. Reversed, the flag would block this very dismissal.
        dismissLoadView();
        mDestroyed = true;
    }
}
