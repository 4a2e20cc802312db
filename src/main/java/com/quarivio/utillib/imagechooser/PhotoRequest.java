/*
 * Opens ChoosePhotoActivity to pick an image and hands the chosen path to an
 * OnImageChooserListener. enqueue wraps the listener in a ResultReceiver, which openChooser puts
 * into the intent next to the choose type, and the path is read from the bundle that receiver gets
 * back.
 */
package com.quarivio.utillib.imagechooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

/**
 * Request helper class to handle the chooser and communication with the
 * ChoosePhotoActivity.
 */
public class PhotoRequest {
    ChooseType chooseType;
    Context context;

    public PhotoRequest(Context context, ChooseType chooseType) {
        this.context = context;
        this.chooseType = chooseType;
    }

    public static void openChooser(Context context, ChooseType chooseType, ResultReceiver result) {
        Intent imageChooser = new Intent(context, ChoosePhotoActivity.class);
        imageChooser.putExtra("request_code", chooseType);
        imageChooser.putExtra("result_receiver", result);
        imageChooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        context.startActivity(imageChooser);
    }

    public void enqueue(final OnImageChooserListener callback) {
        // new Handler() binds to the calling thread's Looper, so enqueue must run on a Looper
        // thread, and the callback runs on that thread.
        openChooser(context, chooseType, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                // getString returns null when the key is absent, so the listener can receive a
                // null path.
                String path = resultData.getString("grant_result");
                callback.onImageChoose(path);
            }
        });
    }
}
