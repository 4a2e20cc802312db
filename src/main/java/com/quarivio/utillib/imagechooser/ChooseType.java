/*
 * Kinds of photo request that ChoosePhotoActivity reads from its intent; only REQUEST_ANY exists.
 */
package com.quarivio.utillib.imagechooser;

public enum ChooseType {
    REQUEST_ANY
}
