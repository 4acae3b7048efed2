/*
 * Shows one web page inside a WebView, using the URL passed in the launching intent, with a title
 * bar and a close button. initView finds the views, opens a cancelable progress dialog, enables
 * JavaScript and installs a WebViewClient that dismisses the dialog when a page finishes. initData
 * then reads the URL, shows it as the title and loads it, or closes the screen when the check
 * rejects the URL. initData uses views assigned in initView, so initView has to run first.
 */
package vn.com.cyretro.meticket.controller.more;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;

/**
 * @Description: Class hiển thị url web trong WebView
 */

public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra key under which callers pass the page URL as a String.
     */
    public static final String KEY_URL = "KEY_URL";

    private ImageView imgClose;
    private WebView wvMain;
    private TextView tvTitle;
    private CustomProgressDialog progressDialog;

    @Override
    public void initData() {
        try {
            // Starts empty so that a null intent falls through to the else branch; getStringExtra
            // returns null when the key is absent.
            String url = "";
            if (getIntent() != null) {
                url = getIntent().getStringExtra(KEY_URL);
            }
            if (!MISACommon.isNullOrEmpty(url)) {
                // The URL itself serves as the title, because no separate title extra is read.
                tvTitle.setText(url);
                wvMain.loadUrl(url);
            } else {
                // Closes the dialog opened in initView before finishing. The null check covers the
                // case where initView failed before it created the dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        try {
            imgClose = findViewById(R.id.imgClose);
            tvTitle = findViewById(R.id.tvTitle);
            wvMain = findViewById(R.id.wvMain);
            // The dialog stays up until onPageFinished or the no-URL branch dismisses it. Being
            // cancelable lets the user back out of it if loading stalls.
            progressDialog = MeInvoiceCommon.showProgressDialog(this);
            progressDialog.setCancelable(true);
            WebSettings webSettings = wvMain.getSettings();
            webSettings.setJavaScriptEnabled(true);
            wvMain.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            imgClose.setOnClickListener(view -> {
                finish();
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void onViewCreated() {

    }
}
