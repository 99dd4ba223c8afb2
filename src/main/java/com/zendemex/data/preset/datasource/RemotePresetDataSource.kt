/*
 * Calls the preset API and unwraps the collection into its plain list of items.
 */
package com.zendemex.data.preset.datasource

import com.zendemex.data.preset.datasource.model.PresetRaw
import io.reactivex.rxjava3.core.Single

class RemotePresetDataSource(private val api: PresetApi) {

    fun fetchPresets(): Single<List<PresetRaw>> {
        return api.fetchPresets().map { it.items }
    }
}
