// Stand-in for Alibaba account SDK (com.ali.auth.third.ui.context.CallbackContext): the real one
// routes sign-in activity results; sign-in is not rebuilt here (see AlibcLogin), so none arrive.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
