package com.zendemex.core.food.menu.providers.api

import com.zendemex.domain.menu.model.RecipeCollection
import io.reactivex.rxjava3.core.Observable

/**
 * Provide recipe collections.
 */
interface CollectionsProvider {
    /**
     * Returns a stream of [List<RecipeCollection>].
     *
     * @param weekId Week Id in format "YYYY-WW"
     * @param forceFetch `false` to return from cache if available
     */
    fun observeCollections(
        weekId: String,
        forceFetch: Boolean,
    ): Observable<List<RecipeCollection>>
}
