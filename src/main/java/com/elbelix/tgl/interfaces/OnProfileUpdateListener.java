/*
 * Argument-free callback signalling that a profile update has happened.
 */
package com.elbelix.tgl.interfaces;

public interface OnProfileUpdateListener {
    void onProfileUpdate();
}
