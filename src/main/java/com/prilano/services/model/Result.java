/*
 * Gson sets both fields by name, leaving output null when the JSON lacks it. For that reason
 * callers check isResult before reading output.
 */
package com.prilano.services.model;

import java.util.ArrayList;

/** An API answer: its result flag and its output items. */
public class Result<T> {
    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
