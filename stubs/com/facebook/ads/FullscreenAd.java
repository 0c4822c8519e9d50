// Stand-in for the Audience Network ad service: a load fills at once, show() plays the ad through.
package com.facebook.ads;

abstract class FullscreenAd<L extends AdListener> implements Ad {
    protected L listener;
    private boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /**
     * Fills at once here, unlike the real SDK's asynchronous network load.
     */
    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            play();
        }
    }

    /** Reports the shown ad's callbacks, from start to end, to the listener. */
    abstract void play();
}
