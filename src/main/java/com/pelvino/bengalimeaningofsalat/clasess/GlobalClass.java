/*
 * Hides the on-screen keyboard for an activity, using the window token of the currently focused
 * view.
 */
package com.pelvino.bengalimeaningofsalat.clasess;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class GlobalClass {
    public static void hideSoftKeyboard (Activity activity) {
        InputMethodManager   inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method is taking text; otherwise a debug
        // line is printed and nothing else happens.
        if(inputMethodManager.isAcceptingText()){
            System.out.println("i am ");
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

        }else {
            System.out.println("*** here");
        }
    }
}
