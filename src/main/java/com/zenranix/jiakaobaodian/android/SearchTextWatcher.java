/*
 * Shows the search field's clear button while the field holds text and hides it when it is empty.
 */
package com.zenranix.jiakaobaodian.android;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 搜索框输入监听器
 */
class SearchTextWatcher implements TextWatcher {
    final FindDrivingSchoolFragment fragment;

    SearchTextWatcher(FindDrivingSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
