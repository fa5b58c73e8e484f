package net.jaltemex.xcg.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with its own rounded dark label, centred on the screen.
 */
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }

    public static CustomToast makeText(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static CustomToast makeText(Context context, CharSequence text, int duration) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = app.getResources().getDisplayMetrics().density;
        TextView label = new TextView(app);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        int h = (int) (16 * density), v = (int) (10 * density);
        label.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(6 * density);
        label.setBackground(background);

        CustomToast toast = new CustomToast(app);
        toast.setView(label);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
