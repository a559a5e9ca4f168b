// Stand-in for the ad service wrapper: it shows no ad, and runWithCallback goes on at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public interface Callback {
        void onComplete();
    }

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForPage(Activity activity, String page) {
    }

    public void runWithCallback(Activity activity, Callback callback) {
        callback.onComplete();
    }
}
