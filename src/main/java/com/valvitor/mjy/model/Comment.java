/*
 * Holds one comment with its author's head image and nickname, plus an optional reply. The time
 * getters return the server's date strings unchanged.
 */
package com.valvitor.mjy.model;

import android.text.TextUtils;

/**
 * A comment on a topic, with the author's reply if any.
 */
public class Comment extends BaseModel {
    public String headImage;
    public String nickName;
    public String content;
    public String createDate;
    public String reply;
    public String replyDate;

    public String getPostTime() {
        return createDate;
    }

    public String getReplyTime() {
        return replyDate;
    }

    public boolean hasReply() {
        // Null or empty reply text means no reply, whatever replyDate holds.
        return !TextUtils.isEmpty(reply);
    }
}
