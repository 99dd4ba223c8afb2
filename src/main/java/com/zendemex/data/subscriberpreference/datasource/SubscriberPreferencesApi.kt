/*
 * Declares the Retrofit endpoint for posting push preference updates with a source header.
 */
package com.zendemex.data.subscriberpreference.datasource

import com.zendemex.data.subscriberpreference.model.UpdatePreferencesRequestRaw
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubscriberPreferencesApi {
    /**
     * Relative path, resolved against the creating Retrofit instance's base URL.
     */
    @POST("sps/subscriber/mobile/push/preferences")
    fun updatePreferences(
        @Header("Source") source: String,
        @Body body: UpdatePreferencesRequestRaw,
    ): Completable
}
