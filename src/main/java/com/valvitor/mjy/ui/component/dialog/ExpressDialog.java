/*
 * Collects one shipment entry in an AlertDialog: a company-name field, a tracking-number field
 * with a scan action, an upload label and a preview image. The constructor fills the fields from
 * an OrderForm.Express, and show arranges them. Scanning and image picking happen elsewhere: they
 * are requested by posting MsgIntent 1 or 0 on the default EventBus, and the host feeds results
 * back through setCode, setFile and setPicUrl. Those setters work before or after show because the
 * views are fields. In edit mode a Delete button is added, and OK and Delete keep the dialog open
 * until the subclass dismisses it.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.eventbus.MsgIntent;
import com.valvitor.mjy.utils.ConvertUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 填写一条快递：快递公司、快递单号（可扫码）、发货凭证图片。
 * 扫码和选图片交给所在界面：通过 EventBus 发出 MsgIntent(1) 扫码、MsgIntent(0) 选图片，
 * 结果再用 setCode / setFile / setPicUrl 送回来。确定按钮不会自动关闭对话框。
 */
public abstract class ExpressDialog {
    private final Context mContext;
    private final OrderForm.Express mExpress;
    private final boolean mIsEdit;
    private final EditText mNameEt;
    private final EditText mCodeEt;
    private final TextView mUploadTv;
    private final ImageView mImage;

    public ExpressDialog(Context context, OrderForm.Express express, boolean isEdit) {
        mContext = context;
        mExpress = express;
        // Chooses the title in show and decides whether the neutral Delete button is added.
        mIsEdit = isEdit;
        mNameEt = new EditText(context);
        mNameEt.setHint("快递公司");
        mNameEt.setText(express.expressName);
        mCodeEt = new EditText(context);
        mCodeEt.setHint("快递单号");
        mCodeEt.setText(express.expressCode);
        mUploadTv = new TextView(context);
        mUploadTv.setText("上传发货凭证");
        mImage = new ImageView(context);
        // With no stored image URL the preview is hidden; setFile makes it visible again.
        if (TextUtils.isEmpty(express.expressImage)) {
            mImage.setVisibility(View.GONE);
        } else {
            // Both load paths resize into a 100dp square with centerInside, so the whole image
            // fits without cropping.
            Picasso.with(context).load(express.expressImage).resize(imageSize(), imageSize()).centerInside().into(mImage);
        }
    }

    private static int imageSize() {
        return ConvertUtil.dip2px(100);
    }

    /** 确定：code 是快递公司，orderNo 是快递单号 */
    protected abstract void onClickPositive(Dialog dialog, String code, String orderNo);

    /**
     * Receives the Express given to the constructor, not the values currently typed in the fields.
     */
    protected abstract void onClickDelete(Dialog dialog, OrderForm.Express express);

    /** 扫到的快递单号 */
    public void setCode(String code) {
        // Replaces whatever was typed in the tracking-number field.
        mCodeEt.setText(code);
    }

    /** 选中的凭证图片 */
    public void setFile(File file) {
        mImage.setVisibility(View.VISIBLE);
        Picasso.with(mContext).load(file).resize(imageSize(), imageSize()).centerInside().into(mImage);
    }

    /** 凭证已上传 */
    public void setPicUrl(String url) {
        // Changes only the label text. An empty or null url restores the upload prompt.
        mUploadTv.setText(TextUtils.isEmpty(url) ? "上传发货凭证" : "凭证已上传，点击重新上传");
    }

    public void show() {
        int padding = ConvertUtil.dip2px(16);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        LinearLayout codeRow = new LinearLayout(mContext);
        TextView scanTv = new TextView(mContext);
        scanTv.setText("扫码");
        scanTv.setPadding(padding, padding / 2, 0, padding / 2);
        // Zero width with weight 1 gives the number field all the row width the scan label leaves
        // free.
        codeRow.addView(mCodeEt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        codeRow.addView(scanTv);
        mUploadTv.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(mNameEt);
        content.addView(codeRow);
        content.addView(mUploadTv);
        content.addView(mImage);
        scanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MsgIntent(1, null));
            }
        });
        mUploadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MsgIntent(0, null));
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(mIsEdit ? "修改快递信息" : "添加快递信息")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null);
        if (mIsEdit) builder.setNeutralButton("删除", null);
        // builder.show() both creates and shows the dialog, so the buttons exist for the lookups
        // below.
        final AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the trimmed company-name text first and the trimmed tracking-number text
                // second. Empty fields arrive as empty strings; nothing is validated here.
                onClickPositive(dialog, mNameEt.getText().toString().trim(), mCodeEt.getText().toString().trim());
            }
        });
        // Guarded by the same flag as the builder, so the Delete listener is attached only when
        // that button was added.
        if (mIsEdit) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickDelete(dialog, mExpress);
                }
            });
        }
    }
}
