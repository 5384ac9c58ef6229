// Stand-in for the Unity Ads SDK, an ad service that is not part of this build. Initialisation
// finishes on the main looper; from then on every placement is ready, and a show plays the ad to
// the end, as a viewer who watches it all. A show before that fails.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {NOT_INITIALIZED}

    public enum UnityAdsShowError {NOT_INITIALIZED}

    public enum UnityAdsShowCompletionState {SKIPPED, COMPLETED}

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        // The game ID and test mode are ignored; the SDK contacts its servers here.
        new Handler(Looper.getMainLooper()).post(() -> initialized = true);
    }

    public static boolean isReady(String placementId) {
        // This is true for every placement once initialised; the SDK checks whether that
        // placement's ad is ready.
        return initialized;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (!initialized) {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "not initialized");
            }
            if (showListener != null) {
                showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "not initialized");
            }
            return;
        }
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
        if (showListener != null) {
            showListener.onUnityAdsShowStart(placementId);
            showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }
}
