/*
 * The JSON body sent to publishInfo: the caption, the type, and either images or videoUrl
 * depending on type.
 */
package com.valvitor.mjy.ui.activities.publish;

import java.util.List;

/**
 * 发表的内容（JSON）：配文，上传后的图片地址或视频地址。
 */
public class PublishInfoBody {
    public String content;
    /**
     * 1 图片 2 视频
     */
    public int type;
    public List<String> images;
    public String videoUrl;
}
