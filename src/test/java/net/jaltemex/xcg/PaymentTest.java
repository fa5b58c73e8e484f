package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.activity.ImagePreviewActivity;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.order.ComboPayforActivity;
import net.jaltemex.xcg.ui.activity.order.LinkPrePaymentsActivity;
import net.jaltemex.xcg.ui.activity.order.PhotoPayforActivity;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity;
import net.jaltemex.xcg.ui.dialog.LinkOrderDialog;
import net.jaltemex.xcg.ui.dialog.PayForDialog;
import net.jaltemex.xcg.ui.dialog.PayForOrderDialog;
import net.jaltemex.xcg.ui.dialog.PayforSuccessDialog;
import net.jaltemex.xcg.ui.fragment.mine.ForpayFragment;

/**
 * Payments (收款). Native graphics, so that the QR picture Glide loads into the 收款 tab's dialog
 * is scaled as on a device and can be read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest extends AppTestCase {

    // ---- jobs ----

    @Test
    public void receiptPhotoIsReadBookedOnTheOrderAndListedInTheHistory() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        PhotoPayforActivity pay = AppHost.launch(PhotoPayforActivity.class,
                new Intent(app(), PhotoPayforActivity.class).putExtra("activityName", "拍摄收款").putExtra("orderid", "103"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_order_pay_for_key).equals("订单号：XH202501010001")));
        assertEquals("女士姓名：李婷", text(pay, R.id.tv_woman_name));

        pickImage(pay, R.id.iv_upload, picture("pay_1280.jpg"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_phone).equals("1280")));
        pay.findViewById(R.id.rb_2).performClick();
        assertTrue(waitFor(() -> "".equals(pay.findViewById(R.id.tv_lei_bie).getTag())));
        pickFromPopup(pay, R.id.tv_lei_bie, 1);
        pickFromPopup(pay, R.id.tv_fang_shi, 1);
        pickFromPopup(pay, R.id.tv_payfor_address, 0);
        pickEmployee(pay, R.id.tv_push_man, "李娜");
        type(pay, R.id.et_remark, "加急修图");
        pay.findViewById(R.id.tv_submit).performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof LinkOrderDialog));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("收款成功", text(done, R.id.tv_des));
        Rec p = backend.store().find("payments", "content", "加急修图");
        assertEquals("103", p.s("orderid"));
        assertEquals("7", p.s("typeid"));
        assertEquals("1280", p.s("payfor"));
        assertEquals("加急费", p.s("name"));
        assertEquals("微信", p.s("paymentname"));
        assertEquals("2", p.s("salesman"));
        assertTrue(p.s("img_url").endsWith("pay_1280.jpg"));

        done.findViewById(R.id.tv_2).performClick();
        RecyclerView history = pay.findViewById(R.id.history_recyclerView);
        assertTrue(waitFor(() -> history.getAdapter().getItemCount() == 2));
        assertEquals("", text(pay, R.id.tv_phone));
        tab(pay.findViewById(R.id.tap), "收款记录");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_log).getVisibility());
        View newest = row(history, 0);
        assertEquals("1280", text(newest, R.id.tv_money));
        assertEquals("加急费", text(newest, R.id.tv_pay_lei_bie));
        newest.findViewById(R.id.iv_pay_card).performClick();
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), className(preview));
        assertFalse(AppHost.follow(preview).isFinishing());
    }

    @Test
    public void comboBalanceIsPaidByTheCustomerScanningTheBankQrCode() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        ComboPayforActivity pay = AppHost.launch(ComboPayforActivity.class,
                new Intent(app(), ComboPayforActivity.class).putExtra("type", "套系款").putExtra("orderid", "103"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_3).equals("套系尾款：3999")));
        pay.findViewById(R.id.rb_2).performClick();
        assertEquals("3999", text(pay, R.id.tv_phone));
        pay.findViewById(R.id.ll_pay_wx).performClick();
        pay.findViewById(R.id.tv_submit).performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForDialog));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("¥3999", text(qr, R.id.tv_price));
        get(scanQr(qr.findViewById(R.id.iv_code)));
        // the QR dialog asks every 5 s whether the customer has paid
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayforSuccessDialog));
        Rec p = backend.store().find("payments", "payfor", "3999");
        assertEquals("103", p.s("orderid"));
        assertEquals("1", p.s("typeid"));
        assertEquals("微信", p.s("paymentname"));

        ShadowDialog.getLatestDialog().findViewById(R.id.iv_baby).performClick();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
    }

    @Test
    public void advancePaymentFromTheOrdersPhoneIsLinkedToTheOrder() {
        LoginFlow.logIn(PHONE, PASSWORD);
        LinkPrePaymentsActivity link = AppHost.launch(LinkPrePaymentsActivity.class,
                new Intent(app(), LinkPrePaymentsActivity.class).putExtra("orderid", "103"));
        RecyclerView advances = link.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> advances.getAdapter().getItemCount() == 2));
        assertEquals("女士姓名：李婷", text(link, R.id.tv_woman_name));
        View row = row(advances, 1);
        assertEquals("王磊", text(row, R.id.tv_man_name));
        row.findViewById(R.id.tv_2).performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof LinkOrderDialog));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("关联成功", text(done, R.id.tv_des));
        Rec advance = backend.store().get("advances", "502");
        assertEquals(1, advance.i("isgl"));
        assertEquals("103", advance.s("orderid"));
        assertEquals("2000", backend.store().find("payments", "advanceid", "502").s("payfor"));
        done.findViewById(R.id.tv_2).performClick();
        assertTrue(waitFor(() -> advances.getAdapter().getItemCount() == 1));
        assertEquals("林晓", text(row(advances, 0), R.id.tv_woman_name));
    }

    @Test
    public void collectionQrCodeOnThePayTabIsShownPaidByTheCustomerAndShared() throws Exception {
        MainActivity main = (MainActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        main.findViewById(R.id.ll_message).performClick();
        View tab = payTab(main).getView();
        assertTrue(waitFor(() -> text(tab, R.id.tv_name).equals("张伟")));
        ((EditText) tab.findViewById(R.id.et_money)).setText("520");
        tab.findViewById(R.id.iv_make_code).performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForOrderDialog));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("¥520", text(qr, R.id.tv_price));
        assertEquals("服务人:张伟", text(qr, R.id.tv_sale_man));
        ImageView code = qr.findViewById(R.id.iv_code);
        assertTrue(waitFor(() -> code.getDrawable() instanceof BitmapDrawable && code.getDrawable().getIntrinsicWidth() > 100));
        // the customer scans it in WeChat and pays, leaving a name and phone
        get(scanQr(code) + "&wname=" + URLEncoder.encode("林晓", "UTF-8") + "&wphone=13811110002");
        Rec paid = backend.store().find("advances", "payfor", "520");
        assertEquals("1", paid.s("payee"));
        assertEquals("13811110002", paid.s("auth_tel"));

        qr.dismiss();
        tab.findViewById(R.id.iv_share_code).performClick();
        assertTrue(waitForToast("分享成功"));
    }

    @Test
    public void advancePaymentRecordsShowTheTotalsAndAreFilteredByNameAndLinkStatus() {
        LoginFlow.logIn(PHONE, PASSWORD);
        YuPayforActivity records = AppHost.launch(YuPayforActivity.class, new Intent(app(), YuPayforActivity.class));
        assertTrue(waitFor(() -> text(records, R.id.tv_count).equals("共计2条，共计2500元; 已加载2条")));
        assertEquals("2500", text(records, R.id.tv_total_money));

        View form = openFilter(records);
        ((EditText) form.findViewById(R.id.et_name)).setText("王磊");
        form.findViewById(R.id.rb_no_link).performClick();
        form.findViewById(R.id.rl_confirm).performClick();
        assertTrue(waitFor(() -> text(records, R.id.tv_count).equals("共计1条，共计2000元; 已加载1条")));
        View row = row(records.findViewById(R.id.recyclerView), 1);
        assertEquals("男士姓名：王磊", text(row, R.id.tv_man_name));
        assertEquals("否", text(row, R.id.tv_order_status));
    }

    // ---- rules and error paths ----

    @Test
    public void receiptPaymentIsRefusedWithoutARecognisedAmountOrACategory() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        PhotoPayforActivity pay = AppHost.launch(PhotoPayforActivity.class,
                new Intent(app(), PhotoPayforActivity.class).putExtra("activityName", "拍摄收款").putExtra("orderid", "103"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_order_pay_for_key).startsWith("订单号：XH")));
        int before = backend.store().table("payments").size();

        pickImage(pay, R.id.iv_upload, picture("receipt.jpg"));
        assertTrue(waitForToast("未能识别收款金额，请上传清晰的收款截图"));
        assertEquals("", text(pay, R.id.tv_phone));
        pay.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitForToast("请上传收款截图识别金额"));

        pickImage(pay, R.id.iv_upload, picture("pay_300.jpg"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_phone).equals("300")));
        pay.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitForToast("请选择收款类别"));

        pickImage(pay, R.id.iv_upload, picture("receipt.jpg"));
        assertTrue(waitForToast("未能识别收款金额，请上传清晰的收款截图"));
        assertEquals("", text(pay, R.id.tv_phone));
        pay.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitForToast("请上传收款截图识别金额"));
        assertEquals(before, backend.store().table("payments").size());
    }

    @Test
    public void bankPaymentNeedsAChannelIsBookedOnlyOncePaidAndByHandAtOnce() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        ComboPayforActivity pay = openComboPayment();
        pay.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table("bankpays").isEmpty());

        pay.findViewById(R.id.ll_pay_ali).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForDialog));
        AppHost.settle(1500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayforSuccessDialog);
        assertEquals("0", backend.store().table("bankpays").get(0).s("paid"));
        assertNull(backend.store().find("payments", "out_trade_no", backend.store().table("bankpays").get(0).s("out_trade_no")));
        ShadowDialog.getLatestDialog().dismiss();

        ComboPayforActivity byHand = openComboPayment();
        byHand.findViewById(R.id.ll_hand_pay).performClick();
        byHand.findViewById(R.id.rb_2).performClick();
        byHand.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayforSuccessDialog));
        assertEquals("1", backend.store().table("bankpays").get(1).s("paid"));
        Rec cash = backend.store().find("payments", "out_trade_no", backend.store().table("bankpays").get(1).s("out_trade_no"));
        assertEquals("3999", cash.s("payfor"));
        assertEquals("现金", cash.s("paymentname"));
    }

    @Test
    public void advancePaymentFromAnotherPhoneIsLinkedOnlyAfterConfirming() {
        LoginFlow.logIn(PHONE, PASSWORD);
        LinkPrePaymentsActivity link = AppHost.launch(LinkPrePaymentsActivity.class,
                new Intent(app(), LinkPrePaymentsActivity.class).putExtra("orderid", "103"));
        RecyclerView advances = link.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> advances.getAdapter().getItemCount() == 2));
        View other = row(advances, 0);
        assertEquals("13811110002", text(other, R.id.tv_shou_quan_phone));

        other.findViewById(R.id.tv_2).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("电话不一致", text(ask, R.id.tv_des));
        ask.findViewById(R.id.tv_1).performClick();
        AppHost.settle(300);
        assertEquals(0, backend.store().get("advances", "501").i("isgl"));

        other.findViewById(R.id.tv_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_2).performClick();
        assertTrue(waitFor(() -> backend.store().get("advances", "501").i("isgl") == 1));
        assertEquals("103", backend.store().get("advances", "501").s("orderid"));
    }

    @Test
    public void payTabShowsTheEmptyPanelWhenAdvancePaymentIsOffAndNeedsAnAmount() {
        backend.store().conf("advance").put("isopen_advance", 0);
        MainActivity main = (MainActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        main.findViewById(R.id.ll_message).performClick();
        View tab = payTab(main).getView();
        assertTrue(waitFor(() -> tab.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, tab.findViewById(R.id.rl_data).getVisibility());

        tab.findViewById(R.id.iv_make_code).performClick();
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayForOrderDialog);
    }

    @Test
    public void advanceRecordsAreFilteredByPickedDatesAndLinkedStatusAndReset() {
        LoginFlow.logIn(PHONE, PASSWORD);
        YuPayforActivity records = AppHost.launch(YuPayforActivity.class, new Intent(app(), YuPayforActivity.class));
        assertTrue(waitFor(() -> text(records, R.id.tv_count).startsWith("共计2条")));

        // the picker writes single-digit months and days unpadded (2025-3-7)
        View form = openFilter(records);
        pickDate(form.findViewById(R.id.tv_start_time), daysFromToday(-13));
        pickDate(form.findViewById(R.id.tv_end_time), daysFromToday(-10));
        form.findViewById(R.id.rl_confirm).performClick();
        assertTrue(waitFor(() -> text(records, R.id.tv_count).startsWith("共计1条，共计2000元")));

        form = openFilter(records);
        form.findViewById(R.id.rb_link).performClick();
        form.findViewById(R.id.rl_confirm).performClick();
        assertTrue(waitFor(() -> text(records, R.id.tv_count).startsWith("共计0条")));

        form = openFilter(records);
        form.findViewById(R.id.rl_cancel).performClick();
        assertTrue(waitFor(() -> text(records, R.id.tv_count).startsWith("共计2条")));
    }

    // ---- helpers (RetentionTest uses them too) ----

    private ComboPayforActivity openComboPayment() {
        ComboPayforActivity pay = AppHost.launch(ComboPayforActivity.class,
                new Intent(app(), ComboPayforActivity.class).putExtra("type", "套系款").putExtra("orderid", "103"));
        assertTrue(waitFor(() -> !text(pay, R.id.tv_phone).isEmpty()));
        return pay;
    }

    private static ForpayFragment payTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ForpayFragment) return (ForpayFragment) f;
        }
        throw new AssertionError("no 收款 tab");
    }

    /** Opens YuPayforActivity's filter popup (筛选) and returns its form. */
    private static View openFilter(YuPayforActivity records) {
        ((ActionBarView) records.findViewById(R.id.action_bar)).getRightText().performClick();
        PopupWindow filter = Shadows.shadowOf(app()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        return filter.getContentView();
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /**
     * Reads the QR code that an image view shows, as the customer's phone would: a phone that can't read it
     * straight on tries it turned (zxing's finder search misses a few codes in one orientation only).
     */
    static String scanQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        for (int turn = 0; ; turn++) {
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
            } catch (ReaderException e) {
                if (turn == 3) throw e;
            }
            int[] turned = new int[pixels.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) turned[x * h + (h - 1 - y)] = pixels[y * w + x];
            }
            pixels = turned;
            int t = w;
            w = h;
            h = t;
        }
    }

    /** Requests an address of the stand-in backend (what the customer's phone does with a scanned code). */
    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** Taps the view that opens the picture picker, taps the file there and hands the result back. */
    static void pickImage(Activity caller, int view, File file) {
        caller.findViewById(view).performClick();
        Intent request = nextStarted();
        Activity picker = AppHost.follow(request);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        int at = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (file.getAbsolutePath().equals(grid.getAdapter().getItem(i))) at = i;
        }
        assertTrue(file + " not offered", at >= 0);
        grid.performItemClick(null, at, at);
        deliver(caller, request, picker);
    }

    /** Taps a field that opens the date picker (PickerFragment) and sets the date there. */
    static void pickDate(View field, Calendar date) {
        field.performClick();
        AppHost.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** Taps the title of a MagicIndicator tab. */
    static void tab(View indicator, String title) {
        TextView t = textView(indicator, title);
        assertNotNull(title, t);
        t.performClick();
        AppHost.idle();
    }

}
