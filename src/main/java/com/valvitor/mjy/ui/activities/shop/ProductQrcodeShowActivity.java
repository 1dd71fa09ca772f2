/*
 * Builds a product poster from the current user's avatar and name, the product image, name and
 * price from the extras, and a QR code for linkUrl drawn with ZXing. Save renders mLayoutQrCode
 * into a bitmap, writes it as a JPEG into a DCIM subfolder and asks the media scanner to index it.
 * Share does the same save, then hands the file to ShareUtils.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.FrescoUtil;
import com.valvitor.mjy.utils.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 商品二维码海报：头像和昵称、商品图、名称、价格，以及商品链接（linkUrl）的二维码。
 * 可以把海报保存到相册，或保存后分享出去。
 */
public class ProductQrcodeShowActivity extends BasicActivity {

    /**
     * ButterKnife binds these fields by id, so they must not be private.
     */
    @BindView(R.id.ivAvatar)
    SimpleDraweeView mIvAvatar;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivImg)
    SimpleDraweeView mIvImg;
    @BindView(R.id.ivQrCode)
    ImageView mIvQrCode;
    @BindView(R.id.tvProductName)
    TextView mTvProductName;
    @BindView(R.id.tvProducePrice)
    TextView mTvProducePrice;
    @BindView(R.id.layoutQrCode)
    RelativeLayout mLayoutQrCode;

    /**
     * Kept so share can use it as the text.
     */
    private String mSkuName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_qrcode_show;
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        Intent intent = getIntent();
        mSkuName = intent.getStringExtra("skuName");
        // linkUrl must be present: both the price check and the QR encoding read it.
        String linkUrl = intent.getStringExtra("linkUrl");
        User user = UserDao.getInstance().get();
        FrescoUtil.setImage(mIvAvatar, user.getAvatar());
        mTvTitle.setText(user.getName() + " 为您推荐");
        FrescoUtil.setImage(mIvImg, intent.getStringExtra("imgUrl"));
        mTvProductName.setText(mSkuName);
        // 积分商品（链接为 pd/）的价格是积分
        String price = ConvertUtil.cent2yuanNoZero(intent.getLongExtra("price", 0));
        // Links containing "/pd/" show the amount with a points suffix; any other link shows it
        // with a ¥ prefix.
        mTvProducePrice.setText(linkUrl.contains("/pd/") ? price + "积分" : "¥" + price);
        // 160dp is converted to pixels, so the code has the same physical size on every screen
        // density.
        mIvQrCode.setImageBitmap(createQrCode(linkUrl, ConvertUtil.dip2px(160)));
    }

    private static Bitmap createQrCode(String text, int size) {
        try {
            // encode returns a size × size matrix, read as get(column, row).
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major index: with size 3, for example, x=1 and y=2 lands at 2*3+1 = 7.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The stride equals the width because each row in pixels is exactly size entries.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            // On encoding failure this returns null, and the ImageView is then given no bitmap.
            return null;
        }
    }

    /**
     * 把海报画成图片存到相册（DCIM/样例商城），失败时返回 null
     */
    private File savePoster() {
        // Uses the layout's measured size, so it must run after the poster has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(mLayoutQrCode.getWidth(), mLayoutQrCode.getHeight(), Bitmap.Config.ARGB_8888);
        mLayoutQrCode.draw(new Canvas(bitmap));
        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // and the catch shows the toast.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "样例商城");
        dir.mkdirs();
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("保存失败");
            return null;
        }
        // The scan broadcast makes the gallery pick up the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    @OnClick(R.id.tvSave)
    public void onMTvSaveClicked() {
        // A failed save already shows its own toast inside savePoster.
        if (savePoster() != null) {
            showToast("已保存到相册");
        }
    }

    @OnClick(R.id.tvShare)
    public void onMTvShareClicked() {
        File file = savePoster();
        if (file != null) {
            ArrayList<File> files = new ArrayList<>();
            files.add(file);
            // The share helper takes a list, so the single poster is wrapped in one.
            ShareUtils.shareMultiplePictureToTimeLine(this, mSkuName, files);
        }
    }
}
