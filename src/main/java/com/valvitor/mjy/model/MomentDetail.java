/*
 * Holds a topic with its likes and comments, and finds the current member's like by matching
 * memberId against the user logged in through UserDao.
 */
package com.valvitor.mjy.model;

import com.valvitor.mjy.manager.persistent.UserDao;

import java.util.List;

/**
 * A topic with its likes and comments.
 */
public class MomentDetail extends BaseModel {
    public Moment groupTopic;
    public List<Like> likes;
    public List<Comment> comments;

    /**
     * The logged-in member's like of this topic, or null.
     */
    public Like getLike() {
        // With no likes list or nobody logged in, the result is null, so isLike is false for
        // guests.
        if (likes == null || !UserDao.getInstance().isLogin()) {
            return null;
        }
        String memberId = UserDao.getInstance().get().memberId;
        for (Like like : likes) {
            // The first matching like is returned; likes with a null memberId are skipped.
            if (like.memberId != null && like.memberId.equals(memberId)) {
                return like;
            }
        }
        return null;
    }

    public boolean isLike() {
        return getLike() != null;
    }

    public boolean hasComment() {
        return comments != null && comments.size() > 0;
    }
}
