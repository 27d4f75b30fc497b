/*
 * Opens an in-app web view on a SoundCloud search for the title passed in the "id" extra, with
 * JavaScript and multiple windows enabled and zoom turned off.
 */
package com.eldadex.taylorswift;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NisaLihatGoogle extends AppCompatActivity {

    WebView nisaLihatGoogle;

    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nisa_activity_lihat_mbah_google);

        String id = getIntent().getExtras().getString("id");
        nisaLihatGoogle = findViewById( R.id.mbahGoogle);
        nisaLihatGoogle.getSettings().setJavaScriptEnabled(true);
        nisaLihatGoogle.getSettings().setPluginState(WebSettings.PluginState.ON);
        nisaLihatGoogle.getSettings().setSupportZoom(false);
        nisaLihatGoogle.getSettings().setBuiltInZoomControls(false);
        nisaLihatGoogle.getSettings().setSupportMultipleWindows(true);
        // Setting a WebViewClient keeps followed links inside this WebView rather than handing
        // them to another app.
        nisaLihatGoogle.setWebViewClient(new WebViewClient() );
        // Uri.encode percent-encodes the title, so an ampersand becomes %26 and stays inside the q
        // parameter.
        nisaLihatGoogle.loadUrl("https://soundcloud.com/search?q=" + Uri.encode("Taylor Swift - " + id));
    }

}
