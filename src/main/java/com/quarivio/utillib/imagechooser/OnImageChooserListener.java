/*
 * Callback that receives the path of a chosen image as a string.
 */
package com.quarivio.utillib.imagechooser;

public interface OnImageChooserListener {
    void onImageChoose(String path);
}
