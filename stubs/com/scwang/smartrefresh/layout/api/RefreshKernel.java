// Replacement of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), written from the
// app's calls only: the app's view/MRefreshHeader implements these header interfaces.
package com.scwang.smartrefresh.layout.api;

/** Handed to a header when it is set up; the app's header uses nothing of it. */
public interface RefreshKernel {
}
