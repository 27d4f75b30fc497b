/*
 * Checks that NisaLihatGoogle, given a title in its "id" extra, loads a search page for that title
 * in the mbahGoogle WebView with JavaScript on and a WebViewClient set.
 */
package com.eldadex.taylorswift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NisaLihatGoogleTest
{
    @Test
    public void loadsTheSoundCloudSearchForTheTitleInsideTheWebView()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NisaLihatGoogle.class).putExtra("id", "\tDress\t");
        NisaLihatGoogle screen = Robolectric.buildActivity(NisaLihatGoogle.class, intent).setup().get();

        WebView web = screen.findViewById(R.id.mbahGoogle);
        // The tabs around the title are percent-encoded as %09 and the spaces as %20, so the title
        // reaches the query exactly as it came in, after a fixed prefix and a dash.
        assertEquals("https://soundcloud.com/search?q=Taylor%20Swift%20-%20%09Dress%09", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // This only checks that some client is set, not how it handles navigation.
        assertNotNull(shadowOf(web).getWebViewClient());
    }
}
