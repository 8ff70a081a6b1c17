/*
 * Hosts a bundled HTML5 game in a full-screen activity. onCreate builds a RelativeLayout whose
 * WebView fills the screen and loads the game page from the app's assets, then layers a banner ad
 * container in the bottom-right corner over it. initView creates the ad view, starts an ad request
 * and keeps it in mAdView so onDestroy can release it along with the WebView.
 */
package com.dorveto.game.dreampetlink.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class DreamPetLinkGame extends Activity {
    private WebView webView;
    private Context ctx;

    private View adView;
    private AdView mAdView;

    /**
     * Called when the activity is first created.
     */
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Main */
        RelativeLayout mainLayout = new RelativeLayout(this);

        /* Fullscreen Start */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // Removes Title
        
        // Maximum Fullscreen
        getWindow()
            .setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                       WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Clears the opposing flag so it cannot override the fullscreen flag set above.
        getWindow()
            .clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        
        /* Fullscreen End */


        ctx = getApplicationContext();
        
        
        /*
         * Instantiate WebView (using Application Context)
         */
        webView = new WebView(ctx);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // DOM storage enables the page's localStorage API.
        webView.getSettings().setDomStorageEnabled(true);  // HTML5 Local Storage

        /* Get Assets location of your local HTML5 Web App */
        webView.loadUrl("file:///android_asset/game/Dream%20Pet%20Link/en_US/index.html");
        
        RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(    
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        mainLayout.addView(webView, webParams);
        
        adView = initView();
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(    
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);        
        // The two rules together pin the ad to the bottom-right corner, on top of the full-size
        // WebView.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); 
        adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);       
        
        mainLayout.addView(adView, adParams);
        
        setContentView(mainLayout);
        // Added after the WebView, the ad is raised here so it stays drawn above the game.
        adView.bringToFront();
    }

    @Override
    protected void onDestroy() {
        // mAdView is only assigned in initView, which onCreate calls.
        mAdView.destroy();
        webView.destroy();
        super.onDestroy();
    }


    View initView() {
    	LinearLayout ad = new LinearLayout(this);

        ad.setOrientation(LinearLayout.HORIZONTAL);
        
        
        mAdView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

        // Initiate a generic request to load it with an ad
        mAdView.loadAd(new AdRequest());
        
        // The banner stretches to its LinearLayout's width, which itself wraps its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ad.addView(mAdView, layoutParams);
        
        return ad;
    }
}
