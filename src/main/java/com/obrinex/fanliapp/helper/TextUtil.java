/*
 * Null-or-empty checks for a string or for an EditText's text. A string made only of whitespace
 * counts as not empty.
 */
package com.obrinex.fanliapp.helper;

import android.widget.EditText;

public class TextUtil {
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString() == null || "".equals(editText.getText().toString());
    }

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }
}
