/*
 * Reads the collections-and-filtering feature toggle and emits its configured collection handles
 * with duplicates removed.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.featureToggle
import com.zendemex.data.configuration.model.feature.CollectionsAndFilteringToggle
import io.reactivex.rxjava3.core.Single

internal class DefaultGetCollectionsHandlesUseCase(
    private val featureLoader: FeatureLoader
) : GetCollectionsHandlesUseCase {

    override fun get(params: Unit): Single<List<String>> {
        // fromCallable defers the toggle read until subscription, so each subscriber reads it
        // again.
        return Single.fromCallable {
            val featureToggle = featureLoader {
                it.collectionsAndFiltering
            }.featureToggle

            // A missing toggle or handle list yields an empty list, and distinct keeps first
            // occurrences, so [b, a, b] becomes [b, a].
            val result = featureToggle?.collectionsHandles.orEmpty()
            result.distinct()
        }
    }
}
