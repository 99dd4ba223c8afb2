/*
 * Retrofit endpoints on one relative path: PUT sends a JSON body, while GET returns a map wrapped
 * in Response so callers can check the HTTP status.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile.datasource;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface OptimizelyUserProfileServiceApi {
    @PUT("optimizely-user-profile-service/profiles")
    Single<String> updateUserProfile(@Body JsonObject body);

    @GET("optimizely-user-profile-service/profiles")
    Single<Response<Map<String, Object>>> fetchUserProfile();
}
