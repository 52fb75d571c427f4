/*
 * Builds a WebView in the test application and expects both the five-argument and the two-argument
 * a call on i_2 to throw.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.webkit.WebView;

import com.iab.omid.library.applovin.utils.i_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.*;

/** i_2 adds and removes a WebView message listener; without WebView support both calls throw. */
public class WebMessageTest extends AppTest {

    @Test
    public void addAndRemoveThrowWhereUnsupported() {
        WebView web = new WebView(RuntimeEnvironment.getApplication());
        i_2 messaging = new i_2();
        // The listener ignores every message, since the call is expected to fail before any
        // message could arrive.
        assertThrows(UnsupportedOperationException.class, () -> messaging.a(web, "omid", Collections.singleton("*"), (v, m, o, main, r) -> { }));
        assertThrows(UnsupportedOperationException.class, () -> messaging.a(web, "omid"));
    }
}
