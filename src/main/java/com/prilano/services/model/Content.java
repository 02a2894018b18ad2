/*
 * One e-book or video: nid names it in detail requests, title labels rows and screens, and
 * description fills the detail body.
 */
package com.prilano.services.model;

public class Content {
    private String nid;
    private String title;
    private String description;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
