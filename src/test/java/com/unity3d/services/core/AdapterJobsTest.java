/*
 * Runs each adapter the way a caller does (listener, load, isLoaded check, show), then fires more
 * SDK callbacks by hand, destroys and reloads, and compares the ordered events in Events with one
 * expected list. JUnit builds a new instance per test, so each test gets its own activity and an
 * empty recorder. The final destroy-and-reload adds nothing to the list, and that is how each test
 * shows that destroy() cuts the listener off.
 */
package com.unity3d.services.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.reward.mediation.client.a;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job as a caller runs it: listener, load, show, destroy, on the ad service stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
    /**
     * These configs are passed to loadAd, and the Unity ones carry one more entry than the others.
     */
    static final String REWARDED = "{\"Px0mSVDU\":\"reward-unit\"}";
    static final String INTERSTITIAL = "{\"k7VNDmZu\":\"interstitial-unit\"}";
    static final String UNITY_REWARDED = "{\"FLefa07D\":\"game\",\"Px0mSVDU\":\"rewarded-video\"}";
    static final String UNITY_INTERSTITIAL = "{\"FLefa07D\":\"game\",\"k7VNDmZu\":\"video\"}";

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Events events = new Events();

    /** Loads the adapter and shows it once loaded. */
    <T extends a> T loadAndShow(T adapter, String config) throws Exception {
        adapter.setListener(events);
        adapter.loadAd(new JSONObject(config));
        // Requires the load to have completed before loadAd returned.
        assertTrue(adapter.isLoaded());
        adapter.show();
        return adapter;
    }

    /** Destroys the adapter, after which a new load and show reach the listener no more. */
    void destroyAndReload(a adapter, String config) throws Exception {
        adapter.destroy();
        adapter.loadAd(new JSONObject(config));
        // Both calls still run, but with no listener neither may add an event.
        adapter.show();
    }

    @Test
    public void admobRewarded() throws Exception {
        AdmobRewardedAdapter adapter = loadAndShow(new AdmobRewardedAdapter(activity), REWARDED);
        // show() used up the ad.
        assertFalse(adapter.isLoaded());
        adapter.loadAd(new JSONObject(REWARDED));
        // Each of these two loads reports loaded again.
        adapter.loadAd(new JSONObject(REWARDED));
        // Calls the SDK callback directly, and NO_FILL maps through k.a to 2.
        adapter.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        destroyAndReload(adapter, REWARDED);
        assertEquals(asList("loaded", "displayed", "reward", "closed", "loaded", "loaded", "failed 2"),
                events.seen);
    }

    @Test
    public void adxRewarded() throws Exception {
        AdxRewardedAdapter adapter = loadAndShow(new AdxRewardedAdapter(activity), REWARDED);
        adapter.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        destroyAndReload(adapter, REWARDED);
        assertEquals(asList("loaded", "displayed", "reward", "closed", "failed 2"), events.seen);
    }

    @Test
    public void fanInterstitial() throws Exception {
        FanInterstitialAdapter adapter = loadAndShow(new FanInterstitialAdapter(activity), INTERSTITIAL);
        // A click reported after the ad closed still reaches the listener.
        adapter.onAdClicked(null);
        // NETWORK_ERROR_CODE maps through b.a to 1.
        adapter.onError(null, new AdError(AdError.NETWORK_ERROR_CODE, "offline"));
        destroyAndReload(adapter, INTERSTITIAL);
        assertEquals(asList("loaded", "displayed", "closed", "clicked", "failed 1"), events.seen);
    }

    @Test
    public void fanRewarded() throws Exception {
        FanRewardedAdapter adapter = loadAndShow(new FanRewardedAdapter(activity), REWARDED);
        adapter.onError(null, new AdError(AdError.NO_FILL_ERROR_CODE, "no fill"));
        destroyAndReload(adapter, REWARDED);
        // Expects the impression, completion and close callbacks to appear as displayed, reward
        // and closed.
        assertEquals(asList("loaded", "displayed", "reward", "closed", "failed 2"), events.seen);
    }

    @Test
    public void unityInterstitial() throws Exception {
        destroyAndReload(loadAndShow(new UnityInterstitialAdapter(activity), UNITY_INTERSTITIAL),
                UNITY_INTERSTITIAL);
        // Events raised by a direct Unity show after destroy() must not reach the listener, so the
        // list keeps the first show's three events.
        UnityAds.show(activity, "video");
        assertEquals(asList("loaded", "displayed", "closed"), events.seen);
    }

    @Test
    public void unityRewarded() throws Exception {
        destroyAndReload(loadAndShow(new UnityRewardedAdapter(activity), UNITY_REWARDED), UNITY_REWARDED);
        UnityAds.show(activity, "rewarded-video");
        assertEquals(asList("loaded", "displayed", "closed"), events.seen);
    }
}
