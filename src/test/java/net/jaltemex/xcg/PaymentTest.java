package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.order.ComboPayforActivity;
import net.jaltemex.xcg.ui.activity.order.LinkPrePaymentsActivity;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity;
import net.jaltemex.xcg.ui.dialog.LinkOrderDialog;
import net.jaltemex.xcg.ui.dialog.PayForOrderDialog;
import net.jaltemex.xcg.ui.fragment.mine.ForpayFragment;
import net.jaltemex.xcg.ui.activity.order.PhotoPayforActivity;
import net.jaltemex.xcg.ui.dialog.PayForDialog;
import net.jaltemex.xcg.ui.dialog.PayforSuccessDialog;

/** Jobs 40 to 44: payments (收款). */
public class PaymentTest extends AppTestCase {

    @Test
    public void receiptPhotoIsReadAndTheSecondSalePaymentIsBookedOnTheOrder() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        PhotoPayforActivity pay = AppHost.launch(PhotoPayforActivity.class,
                new Intent(app(), PhotoPayforActivity.class).putExtra("activityName", "拍摄收款").putExtra("orderid", "103"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_order_pay_for_key).equals("订单号：XH202501010001")));

        pickImage(pay, R.id.iv_upload, receipt("pay_1280.jpg"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_phone).equals("1280")));
        pay.findViewById(R.id.rb_2).performClick();
        waitFor(() -> false);
        pickFromPopup(pay, R.id.tv_lei_bie, 1);
        pickFromPopup(pay, R.id.tv_fang_shi, 1);
        pickFromPopup(pay, R.id.tv_payfor_address, 0);
        pickEmployee(pay, R.id.tv_push_man, "李娜");
        type(pay, R.id.et_remark, "加急修图");
        pay.findViewById(R.id.tv_submit).performClick();

        assertTrue(waitFor(() -> backend.store().find("payments", "content", "加急修图") != null));
        Rec p = backend.store().find("payments", "content", "加急修图");
        System.out.println(p);
    }


    @Test
    public void comboBalanceIsPaidByScanningTheBankQrCode() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        ComboPayforActivity pay = AppHost.launch(ComboPayforActivity.class,
                new Intent(app(), ComboPayforActivity.class).putExtra("type", "套系款").putExtra("orderid", "103"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_order_pay_for_key).equals("订单号：XH202501010001")));
        System.out.println("AMOUNT " + text(pay, R.id.tv_phone) + " / " + text(pay, R.id.tv_3));
        pay.findViewById(R.id.rb_2).performClick();
        System.out.println("AMOUNT " + text(pay, R.id.tv_phone));
        pay.findViewById(R.id.ll_pay_wx).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForDialog));
        Dialog qr = ShadowDialog.getLatestDialog();
        String url = scanQr((ImageView) qr.findViewById(R.id.iv_code));
        System.out.println("URL " + url + " " + ((TextView) qr.findViewById(R.id.tv_price)).getText());
        System.out.println("PAID " + get(url));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayforSuccessDialog));
        System.out.println(backend.store().table("payments"));
    }

    @Test
    public void advancePaymentIsLinkedToTheOrder() {
        LoginFlow.logIn(PHONE, PASSWORD);
        LinkPrePaymentsActivity link = AppHost.launch(LinkPrePaymentsActivity.class,
                new Intent(app(), LinkPrePaymentsActivity.class).putExtra("orderid", "103"));
        RecyclerView advances = link.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> advances.getAdapter().getItemCount() == 2));
        View row = row(advances, 1);
        System.out.println("ROW " + text(row, R.id.tv_man_name) + text(row, R.id.tv_pay_money));
        row.findViewById(R.id.tv_2).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof LinkOrderDialog));
        Dialog done = ShadowDialog.getLatestDialog();
        System.out.println("DLG " + ((TextView) done.findViewById(R.id.tv_des)).getText());
        done.findViewById(R.id.tv_2).performClick();
        assertTrue(waitFor(() -> advances.getAdapter().getItemCount() == 1));
        System.out.println(backend.store().get("advances", "502"));
        System.out.println(backend.store().where("payments", "orderid", "103"));
    }

    @Test
    public void collectionQrCodeIsShownPaidAndShared() throws Exception {
        MainActivity main = (MainActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        main.findViewById(R.id.ll_message).performClick();
        ForpayFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ForpayFragment) tab = (ForpayFragment) f;
        View page = tab.getView();
        assertTrue(waitFor(() -> text(page, R.id.tv_name).equals("张伟")));
        ((EditText) page.findViewById(R.id.et_money)).setText("520");
        page.findViewById(R.id.iv_make_code).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForOrderDialog));
        Dialog qr = ShadowDialog.getLatestDialog();
        ImageView code = qr.findViewById(R.id.iv_code);
        assertTrue(waitFor(() -> code.getDrawable() instanceof BitmapDrawable && code.getDrawable().getIntrinsicWidth() > 100));
        Bitmap bm = ((BitmapDrawable) code.getDrawable()).getBitmap();
        System.out.println("BM " + bm.getWidth() + "x" + bm.getHeight() + " " + Integer.toHexString(bm.getPixel(0, 0)) + " " + Integer.toHexString(bm.getPixel(bm.getWidth() / 2, bm.getHeight() / 2)) + " " + code.getDrawable());
        try (FileOutputStream o = new FileOutputStream("/tmp/jp/qr.png")) { bm.compress(Bitmap.CompressFormat.PNG, 100, o); }
        String url = scanQr(code);
        System.out.println("URL " + url + " " + ((TextView) qr.findViewById(R.id.tv_price)).getText());
        System.out.println(get(url + "&wname=" + java.net.URLEncoder.encode("林晓", "UTF-8") + "&wphone=13811110002"));
        System.out.println(backend.store().table("advances"));
        page.findViewById(R.id.iv_share_code).performClick();
        assertTrue(waitForToast("分享成功"));
    }

    @Test
    public void advancePaymentRecordsAreFiltered() {
        LoginFlow.logIn(PHONE, PASSWORD);
        YuPayforActivity records = AppHost.launch(YuPayforActivity.class, new Intent(app(), YuPayforActivity.class));
        assertTrue(waitFor(() -> text(records, R.id.tv_count).startsWith("共计")));
        System.out.println(text(records, R.id.tv_count) + " " + text(records, R.id.tv_total_money) + " " + text(records, R.id.tv_today_money));
        ((ActionBarView) records.findViewById(R.id.action_bar)).getRightText().performClick();
        PopupWindow filter = Shadows.shadowOf(app()).getLatestPopupWindow();
        View form = filter.getContentView();
        ((EditText) form.findViewById(R.id.et_name)).setText("王磊");
        form.findViewById(R.id.rb_no_link).performClick();
        form.findViewById(R.id.rl_confirm).performClick();
        assertTrue(waitFor(() -> text(records, R.id.tv_count).startsWith("共计1条")));
        System.out.println(text(records, R.id.tv_count));
    }

    // ---- helpers ----

    /** Reads the QR code that an image view shows, as the customer's phone would. */
    private static String scanQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
        hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).getText();
    }

    /** Requests an address (on the stand-in backend) and answers the body. */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** An image file under external storage, where the picture picker finds it. */
    private static File receipt(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the view that opens the picture picker, picks the file there and hands the result back. */
    private static void pickImage(Activity caller, int view, File file) {
        caller.findViewById(view).performClick();
        Intent request = nextStarted();
        Activity picker = AppHost.follow(request);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        int at = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (file.getAbsolutePath().equals(grid.getAdapter().getItem(i))) at = i;
        }
        assertTrue(at >= 0);
        grid.performItemClick(null, at, at);
        deliver(caller, request, picker);
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                GridView found = findGrid(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a field that opens a SinglePopupWindow and picks the row at the position. */
    private static void pickFromPopup(Activity activity, int field, int position) {
        activity.findViewById(field).performClick();
        PopupWindow pop = Shadows.shadowOf(app()).getLatestPopupWindow();
        ListView list = findList(pop.getContentView());
        list.performItemClick(null, position, position);
        AppHost.idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a staff field, picks the named person in ChoieEmployeeActivity (by search) and hands the result back. */
    private void pickEmployee(Activity caller, int field, String name) {
        caller.findViewById(field).performClick();
        Intent request = nextStarted();
        assertEquals(ChoieEmployeeActivity.class.getName(), className(request));
        Activity picker = AppHost.follow(request);
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        type(picker, R.id.et_key, name);
        View user = row(rv, 0);
        assertTrue(text(user, R.id.tv_name).startsWith(name));
        user.findViewById(R.id.ll_body).performClick();
        picker.findViewById(R.id.ll_submit).performClick();
        deliver(caller, request, picker);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private static void deliver(Activity caller, Intent request, Activity finished) {
        ShadowActivity done = Shadows.shadowOf(finished);
        assertTrue(finished.isFinishing());
        Shadows.shadowOf(caller).receiveResult(request, done.getResultCode(), done.getResultIntent());
        AppHost.idle();
    }

    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
