package net.jaltemex.xcg.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for incoming SMS ("android.provider.Telephony.SMS_RECEIVED", registered by the screen
 * that waits for a code) and hands the verification code found in the message to the callback:
 * the first run of 4 to 6 digits, e.g. "您的验证码是 583016，5分钟内有效" gives "583016".
 * Messages without such a run are ignored.
 */
public class SMSReceiver extends BroadcastReceiver {

    private static final String TAG = "SMSReceiver";
    private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private MessageCodeCallBack callBack;

    public interface MessageCodeCallBack {
        void sendMessage(String mess);
    }

    public void setCallBack(MessageCodeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SMS_RECEIVED.equals(intent.getAction())) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        Object[] pdus = (Object[]) bundle.get("pdus");
        if (pdus == null) {
            return;
        }
        String format = bundle.getString("format");
        // A long SMS arrives as several parts; they are joined before the code is looked for.
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdus) {
            SmsMessage sms = format == null ? SmsMessage.createFromPdu((byte[]) pdu)
                    : SmsMessage.createFromPdu((byte[]) pdu, format);
            if (sms != null && sms.getMessageBody() != null) {
                body.append(sms.getMessageBody());
            }
        }
        String code = getCode(body.toString());
        Log.i(TAG, "onReceive: code=" + code);
        if (code != null && callBack != null) {
            callBack.sendMessage(code);
        }
    }

    /**
     * Returns the first run of 4 to 6 digits in the text, or null when there is none.
     */
    public static String getCode(String text) {
        Matcher matcher = CODE.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
