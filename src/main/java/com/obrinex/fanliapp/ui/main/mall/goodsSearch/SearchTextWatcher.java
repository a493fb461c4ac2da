/*
 * Keeps the activity's search keyword and clear icon in step with the text field after each edit.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrinex.fanliapp.helper.TextUtil;

class SearchTextWatcher implements TextWatcher {
    final GoodsSearchActivity activity;

    SearchTextWatcher(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //这个方法是，在文本内容改变时所调用
        if (TextUtil.isEmpty(activity.searchEdit)) {
            // An empty field falls back to the intent's keyword extra, so after clearing, the
            // search button still uses the launch keyword.
            activity.searchKeyword=activity.getIntent().getStringExtra("keyword");
        } else {
            activity.searchKeyword = activity.searchEdit.getText().toString();
        }
        // INVISIBLE hides the icon while keeping its layout space.
        activity.searchEditClear.setVisibility(TextUtil.isEmpty(activity.searchEdit) ? View.INVISIBLE : View.VISIBLE);
    }
}
