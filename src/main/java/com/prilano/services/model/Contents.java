/*
 * A Result whose output Gson fills with Content items, for both e-books and videos.
 */
package com.prilano.services.model;

public class Contents extends Result<Content> {
}
