/*
 * Stand-in for ImagePicker's ImageItem, which no registry serves: a picked image file.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Only path is kept; the library's ImageItem also has name, size, width, height and mime type.
 */
public class ImageItem implements Serializable {
    public String path;
}
