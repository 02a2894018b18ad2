/*
 * A Result whose output Gson fills with Banner items.
 */
package com.prilano.services.model;

public class Banners extends Result<Banner> {
}
