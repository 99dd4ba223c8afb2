/*
 * Serves presets from an in-memory cache first and falls back to the network on a miss, storing a
 * fresh fetch in the cache before mapping the raw presets to domain models.
 */
package com.zendemex.androidapp.data.preset

import com.zendemex.androidapp.data.preset.datasource.MemoryPresetDataSource
import com.zendemex.androidapp.data.preset.datasource.RemotePresetDataSource
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.model.Preset

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultPresetRepository(
    private val remoteDataSource: RemotePresetDataSource,
    private val memoryDataSource: MemoryPresetDataSource
) : PresetRepository {

    /**
     * A cached list, even an empty one, is returned without a network call; only an empty Maybe
     * triggers fetchPresets.
     */
    override fun getPresets(): Single<List<Preset>> {
        return memoryDataSource.readPresets()
            .switchIfEmpty(remoteDataSource.fetchPresets().doOnSuccess {
                // blockingAwait holds the success callback until the write finishes, so the cache
                // is filled before the list is emitted.
                memoryDataSource.writePresets(it).blockingAwait()
            })
            .map { presets -> presets.map { preset -> preset.toDomain() } }
    }

    /**
     * Only the cache is dropped, so the next getPresets goes to the network.
     */
    override fun clear(): Completable {
        return memoryDataSource.clear()
    }
}
