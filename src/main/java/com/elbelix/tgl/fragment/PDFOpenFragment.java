/*
 * Shows a document inside a full-screen dialog. The document's location comes from the NAME
 * argument and is URL-encoded into a viewer address, which a WebView loads. The base class's
 * progress dialog is shown while the view is built and is hidden when the WebView reports the page
 * finished. Touching the back view closes the dialog. LongOperation wraps loadpdf in an AsyncTask
 * that shows a spinner before the work and dismisses it afterwards.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentPdfopenBinding;

public class PDFOpenFragment extends BaseDialogFragment {
    /**
     * Argument key under which the caller passes the document location that onCreateView reads.
     */
    public static final String NAME = "name";
    private FragmentPdfopenBinding mFragmentBinding;
    /**
     * Set only when the arguments contain NAME; it is encoded into the viewer URL as the url query
     * parameter.
     */
    private String filename;

    public PDFOpenFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
        if (getArguments() == null) return;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdfopen, container, false);
        if(getArguments() != null && getArguments().containsKey(NAME)){
            filename = getArguments().getString(NAME);
        }
        mFragmentBinding.actTvTitle.setText("Menu");
        // The progress dialog stays up until onPageFinished below calls dismissDialog.
        showDialog();
        // onTouch runs for every touch event, not just a completed tap, so the first down event
        // already dismisses; returning false leaves the event unconsumed.
        mFragmentBinding.actTvBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });
        mFragmentBinding.frgPdfopenWvLoader.getSettings().setJavaScriptEnabled(true);
        // The PDF is rendered through Google's online document viewer
        mFragmentBinding.frgPdfopenWvLoader.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(filename));
        // loadUrl returns before the page has loaded, so this client, set afterwards, still
        // receives onPageFinished.
        mFragmentBinding.frgPdfopenWvLoader.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
               dismissDialog();
            }
        });
        return mFragmentBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so it is stretched here to fill the screen in both
            // directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * onPreExecute runs on the UI thread and shows a non-cancelable spinner, doInBackground runs
     * loadpdf off the UI thread, and onPostExecute dismisses that same spinner, so progDailog must
     * be set before the background step ends.
     */
    public class LongOperation extends AsyncTask<String, Void, String> {
        ProgressDialog progDailog;
        @Override
        protected String doInBackground(String... params) {
            loadpdf();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            progDailog.dismiss();
            Toast.makeText(getContext(),"Post Execute",Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progDailog = new ProgressDialog(getContext());
            progDailog.setMessage("Loading...");
            progDailog.setIndeterminate(false);
            progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDailog.setCancelable(false);
            progDailog.show();
            Toast.makeText(getActivity(),"PreExecute Started",Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
    public void loadpdf(){

    }
}
