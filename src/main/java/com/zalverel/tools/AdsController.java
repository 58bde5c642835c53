/*
 * Shows full-screen interstitial ads on the platform named by the stored "advertising_platform"
 * setting. showInterstial is the entry point. It bumps a shared counter and reads the unit id and
 * interval from settings. It then starts a MoPub or GDFP load, or for "admob" loads the cached
 * instance from getInterstitalAdInstance. On every path the ad is shown from the load callback, so
 * it appears after the call returns.
 */
package com.zalverel.tools;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class AdsController {
	/**
	 * The cached admob instance takes its unit id once, when first built, so later changes to that
	 * setting don't reach it.
	 */
	public static InterstitialAd interstitalAdInstance = null;
	public static MoPubInterstitial gMopubInter;	
	public static InterstitialAd gGDFPInter;
	/**
	 * Counts calls made with need_increase true for the whole process. The mopub and gdfp paths
	 * show an ad only when it is a multiple of the interval.
	 */
	public static int insterstialCounter = 0;
	
	/**
	 * Builds the instance on the first call only. Later calls return the same object, whatever
	 * activity is passed.
	 */
	public static InterstitialAd getInterstitalAdInstance(Activity activity){
		//Creating a instance for InterstitalAd class
		
		if(interstitalAdInstance == null)
		{
			SharedPreferences settings = Utils.SettingsUtils.getSettingsPreference(activity);
			String unitId = settings.getString("android_interstitial_unit_id","");
			
			interstitalAdInstance = new InterstitialAd(activity.getApplicationContext());
			interstitalAdInstance.setAdUnitId(unitId);
			
			interstitalAdInstance.setAdListener(new AdListener(){
				public void onAdLoaded() {
					try {
						// Shows the ad as soon as each load finishes. A failure to show is
						// swallowed and that ad is skipped.
						interstitalAdInstance.show();
					} catch (Exception e) {
						return;
					}
				}
			});
		}
		return interstitalAdInstance;
	}
	
	public static void showInterstial (Activity activity, boolean need_increase)
	{
		if(need_increase)
			insterstialCounter++;
		
		SharedPreferences settings = Utils.SettingsUtils.getSettingsPreference(activity);
		String advertising_platform = settings.getString("advertising_platform","");
		
		// Both mopub and gdfp are limited by counter and interval. The admob branch below ignores
		// both and loads on every call.
		if(advertising_platform.equals("mopub") || advertising_platform.equals("gdfp"))
		{
			String unitId = settings.getString("android_interstitial_unit_id","");
			int interval = settings.getInt("android_interstitial_interval", 0);
			
			// An empty unit id or an interval of zero or less turns display off. The interval
			// check also keeps the modulo below from dividing by zero.
			if(unitId.length() > 0 && interval > 0)
			{
				// With interval 3, counters 3 and 6 show an ad, while 4 and 5 do nothing. A
				// counter still at 0 also passes.
				if(insterstialCounter % interval == 0)
				{
					if(advertising_platform.equals("mopub"))
					{
					
						if(gMopubInter != null){
							gMopubInter.destroy ();
						}
						
						gMopubInter = new MoPubInterstitial(activity, unitId);
						gMopubInter.load();
						
						gMopubInter.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener(){
							@Override
							public void onInterstitialClicked(
									MoPubInterstitial arg0) {
							}
	
							@Override
							public void onInterstitialDismissed(
									MoPubInterstitial arg0) {
							}
	
							@Override
							public void onInterstitialFailed(
									MoPubInterstitial arg0, MoPubErrorCode arg1) {
							}
	
							@Override
							public void onInterstitialLoaded(
									MoPubInterstitial arg0) {
								// Shows only when MoPub reports the ad ready. The other callbacks
								// are empty, so a failed load is simply dropped.
								if(gMopubInter.isReady()) gMopubInter.show();
							}
	
							@Override
							public void onInterstitialShown(
									MoPubInterstitial arg0) {
							}		
						});
					}
					else
					{
						AdRequest gdfpRequest = new AdRequest.Builder().build();
						// A new GDFP instance is made on each qualifying call and replaces the
						// previous reference.
						gGDFPInter = new InterstitialAd (activity.getApplicationContext());
						gGDFPInter.setAdUnitId(unitId);
						
						gGDFPInter.setAdListener(new AdListener(){
							public void onAdLoaded() {
								try {
									gGDFPInter.show();
								} catch (Exception e) {
									return;
								}
							}
						});
						gGDFPInter.loadAd(gdfpRequest);
					}
				}				
			}
		}
		else if(advertising_platform.equals("admob"))
		{
			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			// Each call starts a new load on the shared instance, whose listener shows the ad once
			// it loads.
			getInterstitalAdInstance(activity).loadAd(adRequest);	
		}
	}
}
