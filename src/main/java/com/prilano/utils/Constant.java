/*
 * Screens implement this interface to use its constants without qualifying them. The KEY_BUNDLE
 * keys name the intent extras passed between screens. createService builds the Retrofit client
 * that all the requests use.
 */
package com.prilano.utils;

import com.prilano.services.MyServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** What the screens share: the API, the extra keys and the orderby values. */
public interface Constant {
    String API_URL = "https://svc.library.example/api//";
    String KEY_BUNDLE_URL = "KEY_BUNDLE_URL";
    String KEY_BUNDLE_LOGIN = "KEY_BUNDLE_LOGIN";
    String KEY_BUNDLE_NID = "KEY_BUNDLE_NID";
    String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    String KEY_BUNDLE_TYPE_ACTION = "KEY_BUNDLE_TYPE_ACTION";
    /**
     * Sent as the orderby query value, exactly as written, for sections whose action starts with
     * "popular".
     */
    String ORDERBY_POPULAR = "ib.field_bestsellers_value";
    String ORDERBY_RECOMMEND = "recommend";

    static MyServices createService() {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(API_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        return retrofit.create(MyServices.class);
    }
}
