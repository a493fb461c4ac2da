// Stand-in for RongCloud IMKit 2.x (io.rong.imkit.fragment.UriFragment): a support Fragment
// configured by a rong:// URI.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

public abstract class UriFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
