/*
 * Builds one shared Retrofit client when the interface is first used, with Gson turning the JSON
 * reply into a list of AdsModel; callers get a Call from callAdsSplash and must execute or enqueue
 * it themselves.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ads;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Ad unit service read by the splash. Its base URL is the system property "ads.api.base", by
 * default a server on this machine.
 */
public interface ApiService {
    ApiService apiService = new Retrofit.Builder()
            .baseUrl(System.getProperty("ads.api.base", "http://127.0.0.1:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    /**
     * The ad units as a JSON array of {unit_order, unit_name, unit_id}.
     */
    @GET("ads/splash")
    Call<List<AdsModel>> callAdsSplash();
}
