/*
 * Shows a social media profile page given by the "media_type" and "media_profile_link" extras. The
 * type only picks the title: "facebook", "linkedin" and "twitter" set one, and any other value
 * keeps the layout's default. The link is loaded with JavaScript enabled and navigation kept
 * inside the WebView.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseAppCompactActivity {
    private ActivityWebViewBinding webview_binding;
    private String mediatype = "";
    String mediaprofilelink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webview_binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        getSupportActionBar().hide();
        mediatype = getIntent().getStringExtra("media_type");
        mediaprofilelink = getIntent().getStringExtra("media_profile_link");
        if (mediatype.equals("facebook")) {
            webview_binding.actTvTitle.setText("Facebook Profile");
        } else if (mediatype.equals("linkedin")) {
            webview_binding.actTvTitle.setText("LinkedIn Profile");
        } else if (mediatype.equals("twitter")) {
            webview_binding.actTvTitle.setText("Twitter Profile");
        }

        webview_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (mediaprofilelink.contains("http")) {
            webview_binding.frgWvProfile.getSettings().setJavaScriptEnabled(true);
            webview_binding.frgWvProfile.loadUrl(mediaprofilelink);
            webview_binding.frgWvProfile.setWebViewClient(new WebViewClient());
        } else {
            String newUrl = "https://".concat(mediaprofilelink);
            webview_binding.frgWvProfile.getSettings().setJavaScriptEnabled(true);
            webview_binding.frgWvProfile.loadUrl(newUrl);
            webview_binding.frgWvProfile.setWebViewClient(new WebViewClient());
        }
    }
}
