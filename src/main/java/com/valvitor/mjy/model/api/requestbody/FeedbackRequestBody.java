/*
 * Builds the images list from an upload map and the on-screen order of the paths, so the request
 * lists URLs in the order the user sees them, whatever order the uploads finished in. The text
 * fields are stored as given.
 */
package com.valvitor.mjy.model.api.requestbody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A complaint or product feedback: the text, its type, the member or product it is about and the
 * uploaded image URLs in the order the user picked the pictures.
 */
public class FeedbackRequestBody {
    public String content;
    public String categoryId;
    public String targetId;
    public List<String> images = new ArrayList<>();

    /**
     * @param images local path → uploaded URL
     * @param paths  local paths in the order shown
     */
    public FeedbackRequestBody(String content, String categoryId, String targetId, HashMap<String, String> images, List<String> paths) {
        this.content = content;
        this.categoryId = categoryId;
        this.targetId = targetId;
        // Walks paths, not the map, so the user's order is kept, and a path without an uploaded
        // URL is skipped: paths [a, b, c] with URLs only for a and c give [urlA, urlC].
        for (String path : paths) {
            if (images.get(path) != null) {
                this.images.add(images.get(path));
            }
        }
    }
}
