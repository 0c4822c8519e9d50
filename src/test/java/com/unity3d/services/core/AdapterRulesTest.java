/*
 * Pins down what the jobs rely on, each test with a fresh activity and recorder: the exact outputs
 * of the three error mappers, what each adapter reports for a config with an empty id, that an
 * Audience Network interstitial won't load while another is on screen, and that Unity events for
 * another placement are dropped.
 */
package com.unity3d.services.core;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import static com.unity3d.services.core.AdapterJobsTest.INTERSTITIAL;
import static com.unity3d.services.core.AdapterJobsTest.UNITY_INTERSTITIAL;

import android.app.Activity;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.f.k;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.reward.b;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on: error codes, empty ids, a shown interstitial, Unity placements. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Events events = new Events();

    @Test
    public void mappersTurnSdkErrorsIntoLoadFailureCodes() {
        // Network error gives 1, no fill gives 2, and 0 falls to the default 3.
        assertEquals(asList(1, 2, 3), asList(k.a(AdRequest.ERROR_CODE_NETWORK_ERROR),
                k.a(AdRequest.ERROR_CODE_NO_FILL), k.a(0)));
        // 2001 is neither network error nor no-fill, so it gives 3.
        assertEquals(asList(1, 2, 3), asList(b.a(new AdError(AdError.NETWORK_ERROR_CODE, "")),
                b.a(new AdError(AdError.NO_FILL_ERROR_CODE, "")), b.a(new AdError(2001, ""))));
        // Unity has no network case, so only 2 and 3 occur.
        assertEquals(asList(2, 3), asList(
                com.google.android.gms.common.internal.a.a(UnityAds.UnityAdsError.NOT_INITIALIZED),
                com.google.android.gms.common.internal.a.a(UnityAds.UnityAdsError.SHOW_ERROR)));
    }

    @Test
    public void emptyIds() throws Exception {
        // Holds only the entry that the Unity configs add, so the key the other configs carry is
        // absent.
        JSONObject empty = new JSONObject("{\"FLefa07D\":\"game\"}");
        AdmobRewardedAdapter admob = new AdmobRewardedAdapter(activity);
        FanInterstitialAdapter fanInterstitial = new FanInterstitialAdapter(activity);
        FanRewardedAdapter fanRewarded = new FanRewardedAdapter(activity);
        UnityInterstitialAdapter unityInterstitial = new UnityInterstitialAdapter(activity);
        UnityRewardedAdapter unityRewarded = new UnityRewardedAdapter(activity);
        for (com.google.android.gms.ads.internal.reward.mediation.client.a adapter :
                asList(admob, fanInterstitial, fanRewarded, unityInterstitial, unityRewarded)) {
            adapter.setListener(events);
            adapter.loadAd(empty);
        }
        // Five loads give four expected failures in this order, so one of these adapters reports
        // nothing for an empty id.
        assertEquals(asList("failed 3", "failed 3", "failed 2", "failed 2"), events.seen);

        // An Audience Network instance made by an earlier load serves a later load with an empty id.
        fanInterstitial.loadAd(new JSONObject(INTERSTITIAL));
        fanInterstitial.show();
        fanInterstitial.loadAd(empty);
        // Only the last event is checked, because the list still holds the failures above.
        assertEquals("loaded", events.seen.get(events.seen.size() - 1));
    }

    @Test
    public void noFanInterstitialLoadsWhileOneIsOnScreen() throws Exception {
        FanInterstitialAdapter other = new FanInterstitialAdapter(activity);
        other.setListener(events);
        FanInterstitialAdapter shown = new FanInterstitialAdapter(activity);
        // The second load runs from inside shown's displayed callback, that is, while shown's ad
        // is on screen.
        shown.setListener(new Events() {
            @Override
            public void onAdDisplayed() {
                try {
                    other.loadAd(new JSONObject(INTERSTITIAL));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        shown.loadAd(new JSONObject(INTERSTITIAL));
        shown.show();
        // shown reports to its own recorder, so this list holds only other's in-show failure, code
        // 3.
        assertEquals(singletonList("failed 3"), events.seen);
        other.loadAd(new JSONObject(INTERSTITIAL));
        // After shown has closed, the same load succeeds.
        assertEquals(asList("failed 3", "loaded"), events.seen);
    }

    @Test
    public void unityEventsForAnotherPlacementAreIgnored() throws Exception {
        UnityInterstitialAdapter adapter = new UnityInterstitialAdapter(activity);
        adapter.loadAd(new JSONObject(UNITY_INTERSTITIAL));
        // Set after loadAd, so the load's own events go unrecorded and the list starts empty.
        adapter.setListener(events);
        // A show for another placement must add nothing.
        UnityAds.show(activity, "another-video");
        assertEquals(emptyList(), events.seen);
    }
}
