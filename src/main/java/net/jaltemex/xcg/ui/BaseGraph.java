package net.jaltemex.xcg.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.ui.dialog.LoadDialog;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * Base of every screen: it builds the activity's Dagger graph (getActivityComponent) and offers
 * the plain helpers (toast, loading dialog, keyboard, date picker, alert, runtime permissions).
 * Screens that take only an OrderPresenter from their own injector (dress and search screens)
 * extend it directly; BaseActivity adds the injected UserPresenter and the GeneralInterface host
 * duties for fragments.
 */
public class BaseGraph extends RxAppCompatActivity {

    /**
     * Request code of the runtime permission request made by mayMultiplePermission.
     */
    protected static final int REQUEST_CODE_PERMISSIONS = 0x70;

    protected Context mContext;

    protected String TAG = getClass().getSimpleName();

    private ActivityComponent mActivityComponent;

    private LoadDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * The activity-scoped component, built on first use from the application's AppComponent and
     * this activity. Subclasses call inject(this) on it.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            MyApplication app = (MyApplication) getApplication();
            mActivityComponent = DaggerActivityComponent.builder()
                    .appComponent(app.component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }

    public void showToast(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    public void showToast(int msgResId) {
        ToastUtil.showMessage(this, msgResId);
    }

    /**
     * Shows the loading dialog with the given text; a second call only changes the text. Taps
     * outside don't close it, back does.
     */
    public void showLoadView(String msg) {
        if (isFinishing()) return;
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
            mLoadDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && mLoadDialog.isShowing()) {
                    mLoadDialog.dismiss();
                    return true;
                }
                return false;
            });
        }
        mLoadDialog.setCanceledOnTouchOutside(false);
        if (mLoadDialog.isShowing()) {
            mLoadDialog.setMessage(msg);
        } else {
            mLoadDialog.showLoadDialog(msg);
        }
    }

    public void dismissLoadView() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    public void hideKeyboard(View v) {
        View view = v != null ? v : getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View v) {
        if (v == null) return;
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Date picker opening on the given day; the callback receives year, month (1-12) and day as
     * PickerFragment reports them.
     */
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        showDialogFragment(PickerFragment.newInstance(date, false, callBack), "PickerFragment");
    }

    /**
     * Alert with texts {title, message, positive, negative, neutral}; the callback gets the
     * DialogInterface.BUTTON_* of the tapped button.
     */
    public void showAlertDialog(boolean canceledOnTouchOutside, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... value) {
        showDialogFragment(AlertDialogFragment.newInstance(canceledOnTouchOutside, callBack, value), "AlertDialogFragment");
    }

    /**
     * Same as above; a tap outside doesn't close it, so one of the buttons must be chosen.
     */
    public void showAlertDialog(AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... value) {
        showAlertDialog(false, callBack, value);
    }

    /**
     * Shows a dialog fragment unless the screen is closing or its state is already saved (a
     * commit then would throw).
     */
    protected void showDialogFragment(DialogFragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        if (isFinishing() || fm.isStateSaved()) return;
        fragment.show(fm, tag);
    }

    /**
     * The runtime permissions the app asks for: camera (scanner, photos), phone state (push) and,
     * where it still applies, storage (downloads, pictures).
     */
    protected String[] requiredPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.CAMERA);
        permissions.add(android.Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT < 33) {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * True when every required permission is already granted. Otherwise the missing ones are
     * requested and false is returned; the answer arrives in permissionGranted.
     */
    public boolean mayMultiplePermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        return false;
    }

    /**
     * Called once for each permission granted by the user. complete is true on the last call, and
     * only when every required permission is granted by then.
     */
    protected void permissionGranted(String permission, boolean complete) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) return;
        boolean allGranted = true;
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        int lastGranted = -1;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) lastGranted = i;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted(permissions[i], allGranted && i == lastGranted);
            }
        }
        if (!allGranted) {
            showToast("缺少必要的权限，部分功能无法使用");
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadView();
        super.onDestroy();
    }
}
