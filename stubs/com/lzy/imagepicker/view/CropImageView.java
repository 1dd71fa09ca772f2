/*
 * Stand-in for ImagePicker's CropImageView, which no registry serves: only its crop frame style.
 */
package com.lzy.imagepicker.view;

/**
 * Not a view, and Style has only RECTANGLE; the library's CropImageView is an ImageView whose
 * Style also offers CIRCLE.
 */
public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
