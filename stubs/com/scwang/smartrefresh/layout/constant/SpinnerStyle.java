// Replacement of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), written from the
// app's calls only: the app's view/MRefreshHeader implements these header interfaces.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves while it is pulled: Translate moves it down with the content. */
public enum SpinnerStyle {
    Translate
}
