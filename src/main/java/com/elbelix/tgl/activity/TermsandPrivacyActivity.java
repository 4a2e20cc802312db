/*
 * Shows the fixed privacy page in a WebView, with a back control that behaves like the system
 * Back. The page is loaded only when the inherited isInternet flag is true at creation; otherwise
 * the WebView stays empty and nothing retries.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityTermsandPrivacyBinding;

public class TermsandPrivacyActivity extends BaseAppCompactActivity {
    private ActivityTermsandPrivacyBinding terms_and_privacy_binding;
    public String weburl="http://app-site.example/privacy/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        terms_and_privacy_binding= DataBindingUtil.setContentView(this,R.layout.activity_termsand_privacy);
        terms_and_privacy_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (isInternet){
            terms_and_privacy_binding.webview.getSettings().setJavaScriptEnabled(true);
            terms_and_privacy_binding.webview.loadUrl(weburl);
            // Keeps links opened from the page inside this WebView instead of handing them to
            // another app.
            terms_and_privacy_binding.webview.setWebViewClient(new WebViewClient());

        }

    }

}
