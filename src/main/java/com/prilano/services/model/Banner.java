/*
 * One banner, whose title Gson sets from the JSON field of that name.
 */
package com.prilano.services.model;

public class Banner {
    private String title;

    public String getTitle() {
        return title;
    }
}
