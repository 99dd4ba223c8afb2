/*
 * Retrofit GET endpoint that returns the preset collection as one RxJava Single per request.
 */
package com.zendemex.data.preset.datasource

import com.zendemex.data.preset.CollectionOfItems
import com.zendemex.data.preset.datasource.model.PresetRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface PresetApi {
    @GET("api/presets")
    fun fetchPresets(): Single<CollectionOfItems<PresetRaw>>
}
