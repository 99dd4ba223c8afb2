package com.zendemex.data.configuration.datasource

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

import retrofit2.http.GET

interface ConfigurationApi {

    /**
     * The project query parameter is fixed in the path, so every call fetches the Android
     * configuration only. The body is taken as it is: its text is decoded and also stored.
     */
    @GET("api/configurations?project=android")
    fun fetchRawConfiguration(): Single<ResponseBody>
}
