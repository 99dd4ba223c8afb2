/*
 * Retrofit interface for GET api/presets, which returns the presets wrapped in a CollectionOfItems
 * envelope.
 */
package com.zendemex.androidapp.data.preset.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.preset.datasource.model.PresetRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface PresetApi {
    @GET("api/presets")
    fun fetchPresets(): Single<CollectionOfItems<PresetRaw>>
}
