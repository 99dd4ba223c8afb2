/*
 * Retrofit contract for posting a translation log event to the "sydalio-log" endpoint. Every value
 * except the translation goes in the query string, and the translation goes in the form-encoded
 * body. The call's outcome is reported through the returned Completable.
 */
package com.zendemex.localisation.datasource

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface LogsApi {

    /**
     * With encoded = true, Retrofit sends translation as given, so callers must supply it already
     * URL-encoded. Platform falls back to "Android" when omitted.
     */
    @FormUrlEncoded
    @POST("sydalio-log")
    fun sendEvent(
        @Query("date") date: String,
        @Query("key") key: String,
        @Query("locale") locale: String,
        @Field(value = "translation", encoded = true) translation: String,
        @Query("uniqueID") uniqueID: String,
        @Query("status") status: String,
        @Query("platform") platform: String = "Android",
    ): Completable
}
