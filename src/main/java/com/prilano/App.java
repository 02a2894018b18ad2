/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can reach a
 * Context; getInstance returns null before then.
 */
package com.prilano;

import android.app.Application;

/** The application; it gives Utils the context its stored preferences live in. */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
