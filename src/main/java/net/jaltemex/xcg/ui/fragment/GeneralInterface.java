/*
 * Lists the UI helper operations a host must offer to BaseFragment. BaseFragment casts its
 * attached context to this type in onAttach and forwards each of its own overrides to the matching
 * method here, unchanged. The real behaviour therefore lives in whatever host implements it.
 */
package net.jaltemex.xcg.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Date;

import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;
import net.jaltemex.xcg.ui.adapter.StateRecyclerViewAdapter;

/**
 * 基类了解
 */

public interface GeneralInterface {

    //1.刷新布局
    void initRefreshRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView);

    //2.刷新布局
    void initRecyclerView(RecyclerView recyclerView) ;
    //3.刷新布局
    StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView);

    //4.加载布局
    void showEmptyLoading(SwipeRefreshLayout swipeRefreshLayout);

    void showEmptyEmpty(String message);

    void showEmptyError(String message);

    void showItemView() ;

    void showLoad();

    void showError();

    void showContent();

    /**
     * Overloads sit next to the no-argument form; BaseFragment forwards every variant separately.
     */
    void showLoadingProgressDialog();

    void showProgressDialog(int msgResId);

    void showProgressDialog(String msg);

    void dismissProgressDialog();

    void showToast(String msg);

    void showToast(int msgResId);

    void hideKeyboard(View v);

    void onToolbarTwoClick(RecyclerView recyclerView);

    void showHierarchyLoadDialog(int container, String hierarchy, String tag);

    void showHierarchyFragment(Fragment fragment, int hierarchy);

    /**
     * The value varargs may hold any number of strings, including none; BaseFragment passes the
     * array through unchanged.
     */
    void showAlertDialog(boolean canceledOnTouchOutside, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... value);

    void showItemDialog(String title, String[] strings, ItemDialogFragment.ItemDialogFragmentCallBack callBack);

    void showDownDialog(String url, String title);

    /**
     * Each picker takes its own callback type from the widget package, through which results
     * return.
     */
    void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack);

    void showPickerTime(TimeFragment.TimeFragmentCallBack callBack);

    void showModifyDialog(String title, String hint, int type, ModifyFragment.ModifyFragmentCallBack callBack);

    /**
     * Takes the same kind of hierarchy string as showHierarchyLoadDialog.
     */
    void recyclerFragment(String hierarchy);

}
