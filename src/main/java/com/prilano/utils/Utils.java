/*
 * Static access to the "user" preferences file, reached through App. Missing keys read as "".
 */
package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prilano.App;

/** The stored user, kept in the app's preferences. */
public class Utils {
    /**
     * Depends on App.onCreate having run, since that is where the instance gets set.
     */
    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * The uid is only read here; nothing in this class writes it.
     */
    public static String getUid() {
        return getPreferences().getString("uid", "");
    }

    public static String getUserName() {
        return getPreferences().getString("username", "");
    }

    public static String getUserEmail() {
        return getPreferences().getString("email", "");
    }

    /**
     * Writes both values in one edit; apply persists them in the background.
     */
    public static void saveUser(String userName, String userEmail) {
        getPreferences().edit().putString("username", userName).putString("email", userEmail).apply();
    }
}
