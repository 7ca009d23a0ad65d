/*
 * Robolectric test of the in-app web page screen: the title and URL come from the intent extras,
 * links load inside the same WebView, back walks the WebView history before closing, and the
 * toolbar icon closes the screen.
 */
package com.norladex.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * A back key-down event shared by the test.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void showsTitleLoadsUrlAndBackGoesThroughHistoryThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://static.example/private.html")
                .putExtra("title", "隐私协议");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.binding.webView;
        assertEquals("隐私协议", activity.binding.tvTitle.getText().toString());
        // The URL extra is loaded as soon as the activity is set up.
        assertEquals("https://static.example/private.html", shadowOf(webView).getLastLoadedUrl());
        // The shadow keeps no history of its own: record each page as a real WebView would.
        shadowOf(webView).pushEntryToHistory("https://static.example/private.html");

        // A link tapped in the page stays inside this WebView.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://static.example/more.html");
        // The activity's WebViewClient loads the tapped URL itself in this WebView.
        assertEquals("https://static.example/more.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("https://static.example/more.html");

        // With two history entries, back is consumed and returns to the first page instead of
        // finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals("https://static.example/private.html", webView.getUrl());
        assertFalse(activity.isFinishing());

        // The toolbar icon finishes the activity whatever the page history holds.
        activity.binding.ivToolbarIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
