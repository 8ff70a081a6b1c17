/*
 * Robolectric tests that launch DreamPetLinkGame and check the screen it builds. The window must
 * be fullscreen with no title, and the content root must hold a WebView as its first child and a
 * horizontal ad row as its last. The WebView must have JavaScript and DOM storage on and load the
 * bundled English game page. JUnit makes a new test instance for each test method, so each test
 * gets a fresh activity from the field initialisers.
 */
package com.dorveto.game.dreampetlink.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DreamPetLinkGameTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so layout has run
     * before the height and bottom checks read their values.
     */
    private final DreamPetLinkGame game = Robolectric.buildActivity(DreamPetLinkGame.class).setup().get();
    /**
     * The first child of android.R.id.content is the view the activity set as its content, and
     * both tests index into it.
     */
    private final ViewGroup screen = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void launchShowsTheAssetGameFullScreen() throws Exception {
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        WebView webView = (WebView) screen.getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // The URL percent-encodes the spaces in the asset folder name, while the asset path on the
        // next line keeps them plain.
        assertEquals("file:///android_asset/game/Dream%20Pet%20Link/en_US/index.html", shadowOf(webView).getLastLoadedUrl());
        // open throws IOException when the asset is missing, which fails the test and is why the
        // method declares throws Exception.
        game.getAssets().open("game/Dream Pet Link/en_US/index.html").close();
    }

    @Test
    public void bannerLiesAlongTheBottomEdge() {
        LinearLayout row = (LinearLayout) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertTrue(row.getChildAt(0) instanceof AdView);
        // A bottom equal to the screen's height means the row sits flush with the lower edge.
        assertEquals(screen.getHeight(), row.getBottom());
        // The expected height is 50 dp in pixels, for example 75 at density 1.5, which matches the
        // stub AdView's measured banner height.
        assertEquals(Math.round(50 * game.getResources().getDisplayMetrics().density), row.getHeight());
    }
}
