// Stand-in, viterbi ad service: shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showNative(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity, AdPlace place) {
    }
}
