// Stand-in for the AdMob SDK's AdRequest: it fetches no ads.
package com.google.ads;

public class AdRequest {
}
