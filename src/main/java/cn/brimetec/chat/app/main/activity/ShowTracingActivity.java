/*
 * Shows the web page whose address arrives in the "url" extra, with JavaScript, DOM storage and
 * database storage enabled. initData reads the address and finishes the activity when it is null
 * or empty. initViews configures the WebView and loads the page. Link taps are routed through
 * TracingWebViewClient.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class ShowTracingActivity extends WfcBaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    private WebSettings settings;
    private String url;

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("溯源");
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebViewClient(new TracingWebViewClient());
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {
        super.initData();
        url = getIntent().getStringExtra("url");

        if (TextUtils.isEmpty(url)) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_tracing;
    }


    /**
     * Keeps http and https links inside this WebView and hands every other scheme to the system as
     * a view Intent. A null URL returns false so the WebView handles it itself; every other case
     * returns true because the link has already been dealt with here.
     */
    private class TracingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;

            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                ToastHelper.showToast("暂无应用打开此链接");
            }

            return true;
        }
    }
}
