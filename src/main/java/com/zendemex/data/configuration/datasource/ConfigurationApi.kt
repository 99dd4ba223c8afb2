package com.zendemex.data.configuration.datasource

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface ConfigurationApi {

    /**
     * The project query parameter is fixed in the path, so every call fetches the Android
     * configuration only.
     */
    @GET("api/configurations?project=android")
    fun fetchRawConfiguration(): Single<String>
}
