/*
 * Keeps the preset list in a shared Cache under one key with a 30-minute lifetime, wrapping reads,
 * writes and removal in Rx types.
 */
package com.zendemex.androidapp.data.preset.datasource

import com.zendemex.androidapp.data.preset.datasource.model.PresetRaw
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryPresetDataSource(private val cache: Cache) {

    /**
     * A null from the cache becomes an empty Maybe, which the repository treats as a miss.
     */
    fun readPresets(): Maybe<List<PresetRaw>> =
        cache.get(PRESET_KEY)?.let<List<PresetRaw>, Maybe<List<PresetRaw>>> { Maybe.just(it) }
            ?: Maybe.empty()

    fun writePresets(presetList: List<PresetRaw>): Completable {
        // The put happens when this method is called, not on subscription; the returned
        // Completable is already complete.
        cache.put(PRESET_KEY, presetList, durationMs = DURATION_MS)
        return Completable.complete()
    }

    fun clear(): Completable {
        // fromAction delays removal until subscription, so calling clear without subscribing
        // removes nothing.
        return Completable.fromAction {
            cache.remove(PRESET_KEY)
        }
    }

    companion object {
        private const val PRESET_KEY = "presets"
        // 30 minutes
        private const val DURATION_MS = 1800000L
    }
}
