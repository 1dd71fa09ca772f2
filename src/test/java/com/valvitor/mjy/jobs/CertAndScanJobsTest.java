/*
 * Checks code lookups and scanning. A certificate is searched from a tab's search bar, an
 * anti-fake code is typed on the check screen, a scanned anti-fake link is handed back from the
 * capture screen, and the capture screen decodes a camera frame. The first three start the test
 * server with AppStart.serve and reach MainActivity's pages by fragment index. scanACode needs no
 * server and feeds the camera preview directly. None of these tests log in, and none has a
 * teardown.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.first;
import static com.valvitor.mjy.jobs.JobSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.SecurityCheckActivity;
import com.valvitor.mjy.ui.activities.SecurityResultActivity;
import com.valvitor.mjy.ui.activities.shop.AntiFakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 20-22: a certificate looked up by code, the anti-fake check, scanning a code. */
@RunWith(RobolectricTestRunner.class)
public class CertAndScanJobsTest {

    @Test
    public void lookUpCertificateByCode() throws Exception {
        AppStart.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(3).performClick();
        View search = main.getSupportFragmentManager().getFragments().get(3).getView();
        // first() searches the bar's visible subtree, so the input is found however deep the bar
        // nests it.
        EditText input = first(search.findViewById(R.id.search_bar), EditText.class);
        View result = search.findViewById(R.id.result_rl), error = search.findViewById(R.id.err_ll);

        // For an unknown code, the result area becomes visible with its error layout shown.
        input.setText("NO-SUCH-CODE");
        search.findViewById(R.id.tvSearch).performClick();
        AppStart.await(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());

        // A known code hides the error layout, which is the signal awaited. Clicking the result
        // image then starts the single-image preview with the certificate's image address.
        input.setText("A0001");
        search.findViewById(R.id.tvSearch).performClick();
        AppStart.await(() -> error.getVisibility() == View.GONE);
        search.findViewById(R.id.result_img_iv).performClick();
        // getNextStartedActivity pops the recorded intent, so this intent can be read only once.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals("http://wechat.shop.example/img/cert1.png", preview.getStringExtra("SINGLE_IMAGE"));
    }

    @Test
    public void antiFakeCheckByCode() throws Exception {
        AppStart.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(3).performClick();
        View title = main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.titleView);
        // text() prefers a view whose visible text equals the title and otherwise takes one that
        // contains it.
        text(title, "防伪查询").performClick();
        SecurityCheckActivity check = AppStart.next(main);
        ((EditText) check.findViewById(R.id.etCode)).setText("123456789012");
        check.findViewById(R.id.tvCheck).performClick();
        // The check screen starts the result screen at once. The product name arrives later from
        // the server's answer, hence the wait.
        SecurityResultActivity result = AppStart.next(check);
        TextView name = result.findViewById(R.id.result_name_tv);
        AppStart.await(() -> "保湿面霜 50ml".contentEquals(name.getText()));
        assertEquals(View.GONE, result.findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void antiFakeCheckByScanning() throws Exception {
        AppStart.serve();
        // Camera permission is granted before the main screen is built, so tapping the scan button
        // starts the capture screen and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.flCode).performClick();
        // The scan is started for a result, so it is read from getNextStartedActivityForResult. It
        // is answered through receiveResult with that same intent and the scanned link under
        // CaptureActivity.RESULT.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.RESULT, "http://wx.shop.example/fw?t=123456789012"));
        AntiFakeActivity antiFake = AppStart.next(main);
        // Both names come from the server's answer for the code in the link, so the first is
        // awaited and the second checked directly. The not-found text must be absent.
        AppStart.await(() -> text(antiFake.getWindow().getDecorView(), "保湿面霜 50ml") != null);
        assertTrue(text(antiFake.getWindow().getDecorView(), "示例化妆品有限公司") != null);
        assertNull(text(antiFake.getWindow().getDecorView(), "未查到该防伪码"));
    }

    @Test
    public void scanACode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        CaptureActivity capture = controller.get();
        // The capture screen keeps its camera in a private field named camera. Reading it by
        // reflection gives the shadowed camera, whose preview callback the test can fire by hand.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A YUV 4:2:0 frame is width*height luminance bytes followed by half as many chroma bytes,
        // hence the size. For a 640 by 480 preview that is 307200 * 3 / 2 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // An all-white luminance plane holds no code, so this first frame must leave the screen
        // running.
        java.util.Arrays.fill(frame, (byte) 255);
        shadowOf(camera).invokePreviewCallback(frame);
        assertFalse(capture.isFinishing());

        // The QR code is drawn into the top-left square of the luminance plane, as large as the
        // shorter side allows. Row y starts at y * width because every row spans the full preview
        // width.
        int side = Math.min(size.width, size.height);
        BitMatrix qr = new QRCodeWriter().encode("http://wx.shop.example/fw?t=123456789012", BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Dark modules become 0 and light ones 255, the same white as the rest of the
                // frame. The chroma bytes stay as filled.
                frame[y * size.width + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // Decoding this single frame finishes the capture screen within the callback, with
        // RESULT_OK and the decoded text under CaptureActivity.RESULT.
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("http://wx.shop.example/fw?t=123456789012", shadowOf(capture).getResultIntent().getStringExtra(CaptureActivity.RESULT));
    }
}
