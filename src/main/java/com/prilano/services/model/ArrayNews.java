/*
 * A Result whose output Gson fills with News items from the news endpoint.
 */
package com.prilano.services.model;

public class ArrayNews extends Result<News> {
}
