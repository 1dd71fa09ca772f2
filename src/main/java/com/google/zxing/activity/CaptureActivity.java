/*
 * Scans QR and Code 128 codes from the camera. onResume opens and configures the camera and
 * registers this activity for preview frames. Preview starts only once both camera and surface
 * exist, so whichever of onResume and surfaceCreated comes second calls startPreview. Each frame
 * is rotated to portrait and decoded, and the first successful decode returns its text under
 * RESULT and finishes. onPause releases the camera and resets the torch state, so every resume
 * opens the camera afresh.
 */
package com.google.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.valvitor.qrcodescan.R;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 扫码：相机预览的每一帧（NV21）交给 zxing 识别二维码（以及快递单上的条形码），识别到后把文字作为
 * "qr_scan_result" 返回。可选的 "title" 为标题；ivFlash 开关闪光灯。
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String RESULT = "qr_scan_result";

    /**
     * One reader serves every frame: its hints are set once in onCreate, and its state is reset
     * after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceHolder holder;
    /**
     * Set by the surface callbacks; lets onResume and surfaceCreated agree on which of them starts
     * preview.
     */
    private boolean hasSurface;
    private Camera camera;
    /**
     * Preview size in pixels, read in onResume; onPreviewFrame uses it to index the NV21 buffer.
     */
    private int previewWidth;
    private int previewHeight;
    private boolean flashOn;
    private ImageView ivFlash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the formats to these two keeps the reader from trying every other format on
        // each frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128));
        reader.setHints(hints);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.tvTitle)).setText(title);
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivFlash = findViewById(R.id.ivFlash);
        ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }
        });
        holder = ((SurfaceView) findViewById(R.id.scanner_view)).getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() with no argument can return null as well as throw, so both cases end
            // in the same toast and finish.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is set only when the device lists it; otherwise the default
        // focus mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        Camera.Size size = parameters.getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // 竖屏显示
        camera.setDisplayOrientation(90);
        // Registered before preview starts, so the first frame already reaches onPreviewFrame.
        camera.setPreviewCallback(this);
        if (hasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The callback is cleared before stopping and releasing, so no frame is delivered for
            // a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // The torch state is not kept across a pause: the flag and icon go back to off.
        flashOn = false;
        ivFlash.setImageResource(R.drawable.ic_torch);
        super.onPause();
    }

    private void startPreview() {
        try {
            // Needs both an open camera and the surface holder; both callers check camera and
            // hasSurface first.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Devices without torch mode only get a toast, and flashOn stays unchanged.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            Toast.makeText(this, "没有闪光灯", Toast.LENGTH_SHORT).show();
            return;
        }
        // Flip, then apply, so flashOn always names the mode last sent to the camera.
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        ivFlash.setImageResource(flashOn ? R.drawable.ic_torch_click : R.drawable.ic_torch);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // 预览帧是横向的，转成竖屏方向，条形码才能横着扫（二维码不受方向影响）
        int width = previewWidth;
        int height = previewHeight;
        // Only the Y plane is copied, which is the first width*height bytes of NV21; chroma is
        // ignored.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // This rotates the image 90 degrees clockwise: source pixel (x, y) goes to row x,
                // column height-1-y. With a 640x480 preview, pixel (0,0) lands at index 479, the
                // top-right of a 480-wide, 640-tall image.
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        // Width and height are swapped because the rotated buffer is height wide and width tall;
        // the crop covers the whole image.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
        String text;
        try {
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return; // 这一帧没有码，等下一帧
        } finally {
            // Reset runs on success and failure alike, so no decoder state from this frame carries
            // into the next.
            reader.reset();
        }
        // Unregistered before finishing so that no further frames are decoded and the result is
        // set only once.
        camera.setPreviewCallback(null);
        setResult(RESULT_OK, new Intent().putExtra(RESULT, text));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If onResume already opened the camera, preview starts here; otherwise onResume starts it
        // once the camera is open.
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released in onPause.
        hasSurface = false;
    }
}
