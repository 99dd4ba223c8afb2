/*
 * Declares one Retrofit endpoint that posts session tracking information as the request body and
 * reports only completion or failure.
 */
package com.zendemex.auth.repository.api

import com.zendemex.auth.model.raw.SessionTrackingInformation
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface SessionTrackingApi {

    @POST("session/track")
    fun sendTrackingInformation(@Body payload: SessionTrackingInformation): Completable
}
