/*
 * Retrofit endpoint that POSTs a SessionTrackingInformation body to session/track; the Completable
 * reports only success or failure.
 */
package com.zendemex.androidapp.data.session;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SessionTrackingApi {
    @POST("session/track")
    Completable sendTrackingInformation(@Body SessionTrackingInformation event);
}
