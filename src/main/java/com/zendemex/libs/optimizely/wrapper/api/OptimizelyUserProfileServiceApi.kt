/*
 * Retrofit endpoints of the profile service: a GET that looks a profile up by experimentation user
 * id, and a PUT that sends a whole profile as a JSON body.
 */
package com.zendemex.libs.optimizely.wrapper.api

import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface OptimizelyUserProfileServiceApi {

    @GET("optimizely-user-profile-service/profiles")
    fun fetchUserProfile(
        @Query("experimentation_user_id") userId: String
    ): Single<JsonObject>

    @Headers("Content-Type: application/json")
    @PUT("optimizely-user-profile-service/profiles")
    fun updateUserProfile(
        @Body userProfileJson: JsonObject
    ): Single<String>
}
