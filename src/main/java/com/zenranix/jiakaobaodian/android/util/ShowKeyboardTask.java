/*
 * Runnable that focuses a view and shows the soft keyboard for it, toggling the input method only
 * once across all tasks, tracked by the shared InputMethodUtils.softInputToggled flag.
 */
package com.zenranix.jiakaobaodian.android.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardTask implements Runnable {
    final View view;
    final Context context;

    ShowKeyboardTask(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void run() {
        view.setFocusable(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        //只在第一次显示键盘前切换一次软键盘
        if (!InputMethodUtils.softInputToggled) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            InputMethodUtils.softInputToggled = true;
        }

        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
