package com.selvizo.qrscankit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.client.android.Intents;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.rechargekit.TopUpTest;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.vccard.VcCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The QR scanner as the top-up page opens it for a voucher (from its scan icon): a QR picture picked
 * from the album is decoded and its text handed back; the PIN can be typed instead, on the page the
 * scanner's PIN control opens. Both check the caller's pattern.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    private static final String VOUCHER_PIN = "12345678901234567";
    /** A PIN of the shape top-up's voucher card asks for (15 digits). */
    private static final String TOP_UP_PIN = "111122223333444";

    @Test
    public void aQrPictureFromTheAlbumIsDecodedAndItsTextHandedBack() throws Exception {
        Activity scan = openScanner();
        pickPicture(scan, qrPicture(VOUCHER_PIN));

        AppDriver.runUntil(scan::isFinishing, 10000);
        assertTrue("scanner still open; toast: " + AppDriver.lastToast(), scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(VOUCHER_PIN, shadowOf(scan).getResultIntent().getStringExtra(Intents.Scan.RESULT));
    }

    @Test
    public void aQrPictureNotHoldingAVoucherPinIsRefusedWithTheCallersTip() throws Exception {
        Activity scan = openScanner();
        pickPicture(scan, qrPicture("https://example.com/not-a-voucher"));

        AppDriver.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 10000);
        assertTrue(AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Scan a voucher QR code"));
        assertTrue(!scan.isFinishing());
    }

    @Test
    public void topUpsScanIconOpensTheScannerWhosePinPageHandsATypedPinBackToTopUp() {
        Activity topUp = TopUpTest.topUpPage();
        AppDriver.tap(topUp, "Reload Card");
        AppDriver.tap(topUp.findViewById(R.id.ivScan));
        Intent scanIntent = AppDriver.nextStarted(5000);
        assertEquals(WgtQrScanActivity.class.getName(), AppDriver.name(scanIntent));
        Activity scan = AppDriver.start(scanIntent);
        AppDriver.tap(scan, "Enter the PIN code");
        Intent pinIntent = AppDriver.nextStarted(5000);
        assertEquals(WgtQrPinCodeEditActivity.class.getName(), AppDriver.name(pinIntent));
        Activity pin = AppDriver.start(pinIntent);
        EditText field = pin.findViewById(R.id.etQrPinCode);

        field.setText("1234");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("This QR code is not valid. Please scan again.", AppDriver.lastToast());
        assertTrue(!pin.isFinishing());

        field.setText(" " + TOP_UP_PIN + " ");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(pin.isFinishing());
        shadowOf(scan).receiveResult(pinIntent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        assertTrue(scan.isFinishing());
        shadowOf(topUp).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(TOP_UP_PIN, ((VcCardView) topUp.findViewById(R.id.vc_card_view)).getText());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the scanner the way the top-up page does, with a 17-digit voucher pattern. */
    private static Activity openScanner() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterParams routerParams = new RouterParams();
        HashMap<String, String> params = new HashMap<>();
        params.put("qrScanRegex", "\\d{17}");
        params.put("qrScanErrorTips", "Scan a voucher QR code");
        params.put("qrScanVcPinRegexExtract", "false");
        routerParams.setParams(params);
        RouterUtils.jump2Activity(caller, "/clp_qr_scan/index", 2002, routerParams);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WgtQrScanActivity.class.getName(), AppDriver.name(intent));
        return AppDriver.start(intent);
    }

    /** Taps Album and picks the picture in the device's gallery (which the picker shows). */
    private static void pickPicture(Activity scan, File picture) {
        shadowOf(scan).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the picker ignores taps within 600 ms of its last one or of the device's boot; a new
        // process has no last tap, and a device has been up for a while
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(scan.findViewById(R.id.llAlbum));
        Intent gallery;
        while ((gallery = AppDriver.nextStarted(3000)) != null
                && (gallery.getComponent() == null || !gallery.getComponent().getClassName().startsWith("com.luck.picture"))) {
            // the camera permission the scanner asks for as it opens
        }
        assertTrue("no gallery opened", gallery != null);
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** A PNG of a QR code holding the text, made with zxing's writer. */
    private static File qrPicture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
