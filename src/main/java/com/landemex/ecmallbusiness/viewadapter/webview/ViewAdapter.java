/*
 * Loads an HTML string into a WebView as text/html in UTF-8 with no base URL.
 */
package com.landemex.ecmallbusiness.viewadapter.webview;

import android.webkit.WebView;

/**
 * WebView 的绑定：显示商品详情的 HTML 内容。
 */
public class ViewAdapter {

    public static void setHtml(WebView webView, String html) {
        // A null string leaves the current page untouched.
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
