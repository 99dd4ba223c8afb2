/*
 * Fetches each user's sticky variations from the remote source, caches them in the memory source,
 * and serves reads from that cache only. saveStickyVariations writes to the remote source alone. A
 * read therefore reflects only what the last completed fetch for that user stored.
 */
package com.zendemex.experimentation.v2.repository

import com.zendemex.experimentation.api.repository.ExperimentationStickyVariationsRepository
import com.zendemex.experimentation.v2.datasource.MemoryStickyVariationsDataSource
import com.zendemex.experimentation.v2.datasource.RemoteStickyVariationsDataSource
import io.reactivex.rxjava3.core.Completable
import kotlinx.serialization.json.JsonElement

/**
 * Default implementation of [ExperimentationStickyVariationsRepository] with the possibility to fetch, save and get
 * sticky variations.
 */
internal class DefaultExperimentationStickyVariationsRepository(
    private val remoteDataSource: RemoteStickyVariationsDataSource,
    private val memoryDataSource: MemoryStickyVariationsDataSource,
) : ExperimentationStickyVariationsRepository,
    ExperimentationStickyVariationsInternalRepository {

    override fun fetchStickyVariations(experimentationUserId: String): Completable {
        return remoteDataSource.getStickyVariations(experimentationUserId)
            .flatMapCompletable { stickyVariations ->
                memoryDataSource.set(experimentationUserId, stickyVariations)
                Completable.complete()
            }
    }

    override fun getStickyVariations(experimentationUserId: String): Map<String, String>? {
        val stickyVariations: Map<String, JsonElement>? = memoryDataSource.get(experimentationUserId)
        // JsonElement.toString yields JSON text, so a string value a comes back as "a" with its
        // quotes. orEmpty turns an uncached user into an empty map, so the result is never null.
        return stickyVariations?.mapValues { (_, value) ->
            value.toString()
        }.orEmpty()
    }

    override fun saveStickyVariations(
        experimentationUserId: String,
        experimentKey: String,
        variationData: String,
    ): Completable {
        // The memory cache is not updated, so the saved value appears in getStickyVariations only
        // after a new fetch.
        return remoteDataSource.saveStickyVariation(experimentationUserId, experimentKey, variationData)
    }
}
