/*
 * BaseQuickAdapter for item_group rows of MaterialVideoModule. convert fills the text fields, then
 * shows either the image grid or the video frame, depending on videoUrl. Image rows get a fresh
 * GalleryAdapter and open ImagePreviewActivity at the tapped position, while video rows open an
 * external player through ACTION_VIEW.
 */
package com.valvitor.mjy.ui.activities.community;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.MaterialVideoModule;
import com.valvitor.mjy.model.PublishHisModule;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;

/**
 * 素材／视频一行：配文，图片九宫格（点开大图）或视频封面（点开播放），时间；"转发"交给
 * OnItemChildClickListener。
 */
public class GroupAdapter extends BaseQuickAdapter<MaterialVideoModule, BaseViewHolder> {

    public GroupAdapter() {
        super(R.layout.item_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialVideoModule item) {
        helper.setText(R.id.tvContent, item.content)
                .setText(R.id.tvTime, item.createDate)
                // 发表历史里显示审核状态
                .setText(R.id.tvStatus, item instanceof PublishHisModule ? ((PublishHisModule) item).checkStatusStr : "")
                .addOnClickListener(R.id.tvShare);
        // Any non-empty videoUrl makes the row a video row, even when images are present.
        boolean isVideo = !TextUtils.isEmpty(item.videoUrl);
        final GridView gvImage = helper.getView(R.id.gvImage);
        View flVideo = helper.getView(R.id.flVideo);
        // Both views are set on every bind, since a recycled row may have been the other kind.
        gvImage.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        flVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            Glide.with(mContext).load(item.videoImage).into((ImageView) helper.getView(R.id.ivImage));
            flVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(item.videoUrl), "video/*");
                    mContext.startActivity(intent);
                }
            });
        } else {
            gvImage.setAdapter(new GalleryAdapter(mContext, item.images));
            gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    // Reads the list back from the grid's adapter, the same list the grid shows,
                    // and passes the tapped position as the starting image.
                    intent.putExtra("MULTI_IMAGES", ((GalleryAdapter) gvImage.getAdapter()).getData());
                    intent.putExtra("POSITION", position);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
