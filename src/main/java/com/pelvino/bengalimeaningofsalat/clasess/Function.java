/*
 * Stores small settings in the app's default SharedPreferences: a user id, a language code and the
 * search status flag. Every constructor call assigns the static _sp, so all instances share one
 * store. Each setter commits synchronously. When a key is missing the getters return 0, "en" and
 * 1.
 */
package com.pelvino.bengalimeaningofsalat.clasess;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Function {
    public static SharedPreferences _sp;

    public Function(Context context) {
        _sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setUserId(int userId) {
        _sp.edit().putInt("userId", userId).commit();
    }

    public int getUserId() {
        return _sp.getInt("userId", 0);
    }


    public void setDefaultLanguageName(String val) {
        _sp.edit().putString("defaultLanguageName", val).commit();
    }

    public String getDefaultLanguageName() {
        return _sp.getString("defaultLanguageName", "en");
    }

    public void setSearchStatus(int val){
        _sp.edit().putInt("searchStatus",val).commit();
    }

    public int getSearchStatus(){
        return _sp.getInt("searchStatus",1);
    }
}
