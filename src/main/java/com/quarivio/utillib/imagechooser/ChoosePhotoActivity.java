/*
 * Short-lived activity that lets the user pick or take a photo, saves it as a JPEG in the cache
 * directory, sends the file's path back through a ResultReceiver passed in its intent, and then
 * finishes.
 */
package com.quarivio.utillib.imagechooser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ChoosePhotoActivity extends Activity {

    private static final int REQUEST_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation: after the activity is recreated the chooser is already
        // open, and its result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            ChooseType chooseType = (ChooseType) getIntent().getSerializableExtra("request_code");
            if (chooseType == ChooseType.REQUEST_ANY) {
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.setType("image/*");
                Intent chooser = Intent.createChooser(pickIntent, "Choose Photo");
                // Adds camera capture as an extra choice beside the apps that can pick an image.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
                startActivityForResult(chooser, REQUEST_IMAGE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                OutputStream outputStream = new FileOutputStream(file);
                // A picked item comes back as a content URI and is copied byte for byte; a camera
                // capture comes back here only as a small bitmap in the extras, which is
                // compressed at quality 90.
                if (data.getData() != null) {
                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1)
                        outputStream.write(buffer, 0, read);
                    inputStream.close();
                } else {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
                outputStream.close();
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always reports and finishes, even on cancel or failure; path is then null, and the
        // result code is passed on as received.
        ResultReceiver resultReceiver = getIntent().getParcelableExtra("result_receiver");
        Bundle bundle = new Bundle();
        bundle.putString("grant_result", path);
        resultReceiver.send(resultCode, bundle);
        finish();
    }
}
