package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.ui.activity.order.DigitalDivisionActivity;

/**
 * Submenu of a work module (数码分工): one icon with its label per sub-module, dropped down under
 * the tapped row. Tapping a sub-module opens DigitalDivisionActivity for it (the module goes in
 * under "EXTRA") and closes the window.
 */
public class ChildModuleWindow extends PopupWindow {

    private final Context mContext;
    private final LinearLayout mRow;

    public ChildModuleWindow(Context context) {
        super(context);
        mContext = context;
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mRow.setBackgroundColor(Color.WHITE);
        int pad = dp(8);
        mRow.setPadding(pad, pad, pad, pad);
        setContentView(mRow);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Shows the sub-modules (label from getDescribe, icon from getIcon) under anchor. A second call
     * while the window is open closes it.
     */
    public void showWindow(List<UserForm.Module> modules, View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        mRow.removeAllViews();
        for (final UserForm.Module module : modules) {
            LinearLayout item = new LinearLayout(mContext);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, dp(6), 0, dp(6));

            ImageView icon = new ImageView(mContext);
            if (module.getIcon() != 0) icon.setImageResource(module.getIcon());
            item.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));

            TextView label = new TextView(mContext);
            label.setText(module.getDescribe() != 0 ? mContext.getString(module.getDescribe()) : module.getTitle());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#333333"));
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, dp(4), 0, 0);
            item.addView(label);

            item.setOnClickListener(v -> {
                dismiss();
                Intent intent = new Intent(mContext, DigitalDivisionActivity.class);
                intent.putExtra("EXTRA", module);
                mContext.startActivity(intent);
            });
            mRow.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        showAsDropDown(anchor);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
