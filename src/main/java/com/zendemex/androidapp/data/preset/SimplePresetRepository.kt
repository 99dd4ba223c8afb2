/*
 * Serves presets from the in-memory copy when there is one. Otherwise it fetches them remotely and
 * stores them in memory first, and either way each raw item is mapped to its domain form. Clearing
 * empties only memory, so the next read fetches again.
 */
package com.zendemex.androidapp.data.preset

import com.zendemex.androidapp.data.preset.datasource.MemoryPresetDataSource
import com.zendemex.androidapp.data.preset.datasource.RemotePresetDataSource
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.model.Preset
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SimplePresetRepository(
    private val remoteDataSource: RemotePresetDataSource,
    private val memoryDataSource: MemoryPresetDataSource
) : PresetRepository {
    /**
     * Because the cache write blocks inside doOnSuccess, a failed write fails the whole call.
     */
    override fun getPresets(): Single<List<Preset>> =
        memoryDataSource.readPresets()
            .switchIfEmpty(
                remoteDataSource
                    .fetchPresets()
                    .doOnSuccess { memoryDataSource.writePresets(it).blockingAwait() }
            )
            .map { rawList -> rawList.map { raw -> raw.toDomain() } }

    override fun clear(): Completable = memoryDataSource.clear()
}
