/*
 * Shows and hides the soft keyboard for a view.
 */
package com.zenranix.jiakaobaodian.android.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {
    /**
     * Set by ShowKeyboardTask once it has toggled the soft keyboard.
     */
    static boolean softInputToggled;

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Posted, so the view is focused and the keyboard opened once the view can take focus.
     */
    public static void showKeyboard(View view, Context context) {
        view.post(new ShowKeyboardTask(view, context));
    }
}
