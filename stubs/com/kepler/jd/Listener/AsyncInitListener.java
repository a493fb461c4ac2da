// Stand-in for JD Kepler SDK (com.kepler.jd.Listener.AsyncInitListener): the answer to asyncInitSdk.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
