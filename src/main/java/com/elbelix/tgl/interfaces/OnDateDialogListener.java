/*
 * Callback receiving the DatePickerDialog whose positive action was clicked.
 */
package com.elbelix.tgl.interfaces;

import com.rey.material.app.DatePickerDialog;

public interface OnDateDialogListener {
    void onPositiveActionClicked(DatePickerDialog dialog);
}
