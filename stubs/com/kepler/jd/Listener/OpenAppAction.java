// Stand-in for JD Kepler SDK (com.kepler.jd.Listener.OpenAppAction): how opening a JD page went.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** The page was opened. */
    int OpenAppAction_result_APP = 0;
    /** The URL is not one that can be opened. */
    int OpenAppAction_result_ErrorScheme = 2;
    /** Nothing on the device can open the page. */
    int OpenAppAction_result_NoJDAPP = 3;
    /** The URL is not allowed. */
    int OpenAppAction_result_BlackUrl = 4;
    /** There is no network. */
    int OpenAppAction_result_NetError = -1100;

    void onStatus(int status, String url);
}
