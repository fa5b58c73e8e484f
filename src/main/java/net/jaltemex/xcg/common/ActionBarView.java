/*
 * A title bar widget that inflates a shared header layout into itself. It has a left area that
 * finishes the host Activity when tapped, a title in the middle, and a right area that shows
 * either text or an image. Each constructor calls init, which binds the child views and hides the
 * right text, the right image, the left text and the edit label. The left icon and the title are
 * left as the layout defines them. Within each side, the icon setter and the text setter swap
 * which one is shown, so the two never overlap.
 */
package net.jaltemex.xcg.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;

/**
 * Description: 全局顶部actionbar的自定义view 左侧是返回按钮和标题和右侧按钮
 */
public class ActionBarView extends RelativeLayout {
    private static final String TAG = "ActionBarView";
    public TextView tv_title;
    public ImageView iv_left, iv_right;
    public RelativeLayout rl_left, rl_right;
    public TextView tv_left, tv_right;
    private TextView tv_edit;

    public ActionBarView(Context context) {
        super(context);
        init();
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // Inflating with this as the root attaches the header's views as children and returns this
        // same view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.communal_head, this);
        rl_left = (RelativeLayout) view.findViewById(R.id.rl_left);
        rl_right = (RelativeLayout) view.findViewById(R.id.rl_right);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        iv_left = (ImageView) view.findViewById(R.id.iv_left);
        iv_right = (ImageView) view.findViewById(R.id.iv_right);
        // Looking up on this instead of view finds the same child, because inflate returned this
        // view as the root.
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        tv_right.setVisibility(GONE);
        iv_right.setVisibility(GONE);
        tv_left.setVisibility(GONE);
        tv_edit.setVisibility(GONE);
        rl_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the view to be built with an Activity context. Any other
                // Context type throws ClassCastException on the first tap.
                Activity activity = (Activity) getContext();
                activity.finish();
            }
        });

    }

    public void setEditText(String text) {
        tv_edit.setVisibility(VISIBLE);
        tv_edit.setText(text);
    }

    /**
     * A view holds only one click listener, so this replaces the default finish-on-tap behaviour
     * for the whole left area.
     */
    public void setBackListener(OnClickListener listener) {
        rl_left.setOnClickListener(listener);
    }

    /**
     * The listener goes on the right image only. Taps on the right text need setRightTextListener.
     */
    public void setRightListener(OnClickListener listener) {
        iv_right.setOnClickListener(listener);
    }

    /**
     * Only the right image is hidden. The right text keeps whatever visibility it has.
     */
    public void setHide() {
        iv_right.setVisibility(GONE);
    }

    public void setTitle(String title) {
        // The size is set again in scaled pixels on every call, so it overrides any size the
        // layout gave the title.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setText(title);
    }

    public void setLeftText(String content) {
        iv_left.setVisibility(GONE);
        tv_left.setVisibility(VISIBLE);
        tv_left.setText(content);
    }

    public View getLeftMenu() {
        return rl_left;
    }

    public View getRightText() {
        return tv_right;
    }

    public void setRightText(String content) {
        tv_right.setVisibility(VISIBLE);
        iv_right.setVisibility(GONE);
        tv_right.setText(content);
    }

    public void setRightTextListener(OnClickListener listener) {
        tv_right.setOnClickListener(listener);
    }

    public void setRightImg(int rightImg) {
        tv_right.setVisibility(GONE);
        iv_right.setVisibility(VISIBLE);
        iv_right.setImageResource(rightImg);
    }

    /**
     * Only the left icon is removed. The left text and the back listener on rl_left are not
     * changed.
     */
    public void setLeftInvisible() {
        iv_left.setVisibility(GONE);
    }

    /**
     * Shows the drawable resource in the left area and hides the left text. It is the reverse of
     * setLeftText.
     */
    public void setLiefImg(int liefImg) {
        iv_left.setVisibility(VISIBLE);
        tv_left.setVisibility(GONE);
        iv_left.setImageResource(liefImg);
    }

    public ImageView getLeftImg() {
        return iv_left;
    }

    public View getRightMenu() {
        return rl_right;
    }

    public TextView getLeftText() {
        return tv_left;
    }
}
