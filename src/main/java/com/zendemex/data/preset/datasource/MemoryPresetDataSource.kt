/*
 * Keeps the preset list in an in-memory cache under one fixed key and exposes reading, writing and
 * removal as RxJava sources.
 */
package com.zendemex.data.preset.datasource

import com.zendemex.data.preset.datasource.model.PresetRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryPresetDataSource(private val cache: Cache) {

    fun readPresets(): Maybe<List<PresetRaw>> {
        // The cache lookup runs as soon as the method is called, not on subscription, and a
        // missing entry gives an empty Maybe.
        val presets = cache.get(PRESETS_KEY, "DEFAULT_NAMESPACE") as List<PresetRaw>?
        return presets?.let { Maybe.just(presets) } ?: Maybe.empty()
    }

    /**
     * The put runs at call time, so the returned Completable only reports a write that has already
     * happened.
     */
    fun writePresets(presetList: List<PresetRaw>): Completable {
        cache.put(
            key = PRESETS_KEY,
            value = presetList,
            // 30 minutes in milliseconds
            lifespanMillis = 1_800_000L,
        )
        return Completable.complete()
    }

    fun clear(): Completable {
        // Removal is deferred until the Completable is subscribed.
        return Completable.fromAction {
            cache.remove(PRESETS_KEY)
        }
    }

    companion object {
        private const val PRESETS_KEY = "presets"
    }
}
