/*
 * Retrofit endpoint that posts a batch of track events as the request body and emits the response
 * as a String.
 */
package com.zendemex.salesforce.analytics.data.datasource;

import com.zendemex.salesforce.analytics.data.model.BatchTrackEventsPost;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackerApi {
    @POST("api/salesforce/events")
    Single<String> sendTrackEvents(@Body BatchTrackEventsPost body);
}
