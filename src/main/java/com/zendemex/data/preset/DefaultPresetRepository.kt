/*
 * Serves presets from the memory cache and falls back to the remote source when the cache emits
 * nothing. Fetched results are written to memory before raw entries are mapped to domain Preset
 * objects. clear empties only the memory cache, so the next getPresets goes remote.
 */
package com.zendemex.data.preset

import com.zendemex.data.preset.datasource.MemoryPresetDataSource
import com.zendemex.data.preset.datasource.RemotePresetDataSource
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.model.Preset

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class DefaultPresetRepository(
    private val remoteDataSource: RemotePresetDataSource,
    private val memoryDataSource: MemoryPresetDataSource,
) : PresetRepository {

    override fun clear(): Completable {
        return memoryDataSource.clear()
    }

    override fun getPresets(): Single<List<Preset>> {
        return memoryDataSource.readPresets()
            .switchIfEmpty(
                remoteDataSource.fetchPresets()
                    .doOnSuccess { memoryDataSource.writePresets(it).blockingAwait() },
            )
            .map { it.map { raw -> raw.toDomain() } }
    }
}
