package com.zendemex.i18n.datasource

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API for logging translation events.
 */
interface LogsApi {

    /**
     * Call this function to send a new event to analytics server
     */
    @FormUrlEncoded
    @POST("sydalio-log")
    fun sendEvent(
        @Query("date") date: String,
        @Query("key") key: String,
        @Query("locale") locale: String,
        @Field("translation", encoded = true) translation: String,
        @Query("uniqueID") uniqueID: String,
        @Query("status") status: String,
        @Query("platform") platform: String = "Android"
    ): Completable
}
