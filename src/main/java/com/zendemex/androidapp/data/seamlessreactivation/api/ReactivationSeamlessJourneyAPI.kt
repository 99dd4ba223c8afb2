/*
 * Declares the Retrofit endpoint that posts a reactivation request and returns the raw HTTP
 * response in an RxJava Single.
 */
package com.zendemex.androidapp.data.seamlessreactivation.api

import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivateSeamlessBody
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReactivationSeamlessJourneyAPI {

    /**
     * Response<Unit> leaves the status code and error body to the caller.
     */
    @POST("/reactivation-subscription/reactivate")
    fun reactivate(@Body body: ReactivateSeamlessBody): Single<Response<Unit>>
}
