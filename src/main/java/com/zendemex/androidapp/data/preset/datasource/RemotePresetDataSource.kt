/*
 * Calls the preset API and unwraps the CollectionOfItems envelope, so callers receive only its
 * items list.
 */
package com.zendemex.androidapp.data.preset.datasource

import com.zendemex.androidapp.data.preset.datasource.model.PresetRaw

import io.reactivex.rxjava3.core.Single

class RemotePresetDataSource(private val api: PresetApi) {

    fun fetchPresets(): Single<List<PresetRaw>> {
        return api.fetchPresets().map { it.items }
    }
}
