// Stand-in for JD Kepler SDK (com.kepler.jd.sdk.bean.KeplerAttachParameter): extra parameters
// attached to an opened page (the app sets none).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
    public KeplerAttachParameter() {
    }
}
