/*
 * Second screen after ForwordActivity: it shows the number passed in, runs a two-minute resend
 * countdown, and collects a four-digit code. The code is typed into a single EditText and mirrored
 * digit by digit into four TextViews, whose underline views mark the next slot in blue. onCreate
 * binds the views and calls init, which formats the number, wires the clicks, starts the timer and
 * installs the text watcher. The timer, start and onClick share the countingDown flag, so a new
 * countdown begins only after the previous one has finished. When the fourth digit arrives,
 * SetPasswordActivity is opened.
 */
package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

public class CodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private rather than private so the generated
     * CodeActivity$$ViewBinder in the same package can assign them.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_username)
    TextView tvUserName;
    @Bind(R.id.tv_timer)
    TextView tvTimer;

    /**
     * The four digit boxes, each showing one character of etCode's text.
     */
    @Bind(R.id.et_one)
    TextView tvOne;
    @Bind(R.id.et_two)
    TextView tvTwo;
    @Bind(R.id.et_three)
    TextView tvThree;
    @Bind(R.id.et_four)
    TextView tvFour;

    /**
     * Underline views beneath the digit boxes. init and the text watcher colour the one for the
     * next empty box with myblue and the rest with c999999.
     */
    @Bind(R.id.view_one)
    View viewOne;
    @Bind(R.id.view_two)
    View viewTwo;
    @Bind(R.id.view_three)
    View viewThree;
    @Bind(R.id.view_four)
    View viewFour;

    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.iv_restart)
    ImageView ivRestart;

    /**
     * True while the countdown runs. It is set on every tick, cleared in onFinish, and read by
     * start and onClick so a running timer is not restarted.
     */
    private boolean countingDown;
    /**
     * Counts down 120000 ms in 1000 ms steps. Each tick shows whole seconds left; for example,
     * 119500 / 1000 = 119 is shown as "119S", because integer division drops the fraction.
     */
    private CountDownTimer downTimer = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countingDown = true;
            tvTimer.setText(millisUntilFinished / 1000 + "S");
        }

        // When time runs out, the timer label is hidden and the restart icon is shown in its
        // place. That icon is the only way onClick can start a new countdown.
        @Override
        public void onFinish() {
            countingDown = false;
            tvTimer.setText("重新发送");
            tvTimer.setVisibility(View.GONE);
            ivRestart.setVisibility(View.VISIBLE);
        }
    };
    private boolean next = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids exist, and init must follow bind
        // because it uses the bound fields.
        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        viewOne.setBackgroundColor(ContextCompat.getColor(this, R.color.myblue));
        viewTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.c999999));
        viewThree.setBackgroundColor(ContextCompat.getColor(this, R.color.c999999));
        viewFour.setBackgroundColor(ContextCompat.getColor(this, R.color.c999999));

        // Needs an extra of at least 11 characters, and ForwordActivity only sends one when the
        // input is exactly 11 long. For example, "12345678901" is split 3-4-4 and shown as "+86
        // 123 4567 8901".
        String username = getIntent().getStringExtra("username");
        String one = username.substring(0, 3);
        String two = username.substring(3, 7);
        String three = username.substring(7, 11);
        tvUserName.setText("+86 " + one + " " + two + " " + three);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRestart.setOnClickListener(this);
        // Starts the first countdown as soon as the screen opens; start is also reached from the
        // restart icon.
        start();
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text rather than the changed range, so every edit,
                // including a deletion, redraws all four boxes from scratch.
                String codeNumber = etCode.getText().toString();
                switch (codeNumber.length()) {
                    // Empty input clears every box and highlights the first underline. It then
                    // falls through into case 1, whose length check skips that case's body, and
                    // the break ends the switch.
                    case 0:
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                        tvFour.setText("");
                        viewOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.myblue));
                        viewTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewThree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewFour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                    case 1:
                        if (codeNumber.length() > 0) {
                            tvOne.setText(codeNumber.substring(0, 1));
                            tvTwo.setText("");
                            tvThree.setText("");
                            tvFour.setText("");
                            viewOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                            viewTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.myblue));
                            viewThree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                            viewFour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        }
                        break;
                    case 2:
                        tvOne.setText(codeNumber.substring(0, 1));
                        tvTwo.setText(codeNumber.substring(1, 2));
                        tvThree.setText("");
                        tvFour.setText("");
                        viewOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewThree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.myblue));
                        viewFour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        break;
                    // For example, text "123" puts 1, 2 and 3 in the first three boxes and marks
                    // the fourth underline as next.
                    case 3:
                        tvOne.setText(codeNumber.substring(0, 1));
                        tvTwo.setText(codeNumber.substring(1, 2));
                        tvThree.setText(codeNumber.substring(2, 3));
                        tvFour.setText("");
                        viewOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewThree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c999999));
                        viewFour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.myblue));
                        break;
                    // Four digits complete the code: the boxes are filled, a toast is shown and
                    // the password screen is opened, while the underline colours keep their
                    // three-digit state. Longer text matches no case and changes nothing.
                    case 4:
                        tvOne.setText(codeNumber.substring(0, 1));
                        tvTwo.setText(codeNumber.substring(1, 2));
                        tvThree.setText(codeNumber.substring(2, 3));
                        tvFour.setText(codeNumber.substring(3, 4));
                        showToast("输入成功");
                        setPassword();
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Opens SetPasswordActivity with no extras and does not finish this screen.
     */
    private void setPassword() {
        Intent intent = new Intent(mContext, SetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the timer label, hides the restart icon and starts downTimer, but only when no
     * countdown is active. CountDownTimer.start begins again from the full 120 seconds.
     */
    private void start() {
        if (!countingDown) {
            tvTimer.setVisibility(View.VISIBLE);
            ivRestart.setVisibility(View.GONE);
            downTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending tick or finish callback, which would otherwise write to
        // tvTimer and ivRestart after unbind has set them to null.
        ButterKnife.unbind(this);
        if (downTimer != null) downTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        // Only the restart icon is registered with this listener; the back row uses its own
        // listener set in init.
        switch (v.getId()) {
            case R.id.iv_restart:
                if (!countingDown) start();
                break;
        }
    }
}
