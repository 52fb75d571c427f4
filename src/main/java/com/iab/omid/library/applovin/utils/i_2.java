package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webfeature.FeatureSupport;
import webmessaging.WebViewMessaging;

public class i_2 {
    public void a(WebView webView, String str, Set<String> set, WebViewMessaging.Listener listener) {
        WebViewMessaging.addWebMessageListener(webView, str, set, listener);
    }

    /**
     * Removes the listener registered under str only when the message listener feature is
     * supported; otherwise the feature-support exception is thrown.
     */
    public void a(WebView webView, String str) {
        int classMarker = WebViewMessaging.classMarker;
        if (FeatureSupport.messageListenerFeature.isSupported()) {
            WebViewMessaging.getAdapter(webView).delegate.removeWebMessageListener(str);
            return;
        }
        throw FeatureSupport.unsupportedException();
    }
}
