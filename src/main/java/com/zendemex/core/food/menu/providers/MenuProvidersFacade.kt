/*
 * Serves preset and recipe collection data by chaining two provider delegates. The
 * subscription-with-preset stream is always read first. getPreset takes only its first emission.
 * observeMenu turns each emission into a menu request for the given week, so a new subscription or
 * preset cancels the previous menu stream. observeCollections builds on observeMenu and keeps only
 * the collections.
 */
package com.zendemex.core.food.menu.providers

import com.zendemex.core.food.menu.providers.api.CollectionsProvider
import com.zendemex.core.food.menu.providers.api.PresetProvider
import com.zendemex.core.food.menu.providers.delegates.MenuDelegateParams
import com.zendemex.core.food.menu.providers.delegates.ProviderDelegate
import com.zendemex.core.food.menu.providers.models.SubscriptionWithPreset
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.subscription.repository.model.Preset
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Returns data from [ProviderDelegate]s.
 */
class MenuProvidersFacade(
    private val subscriptionWithPresetDelegate: ProviderDelegate<Unit, SubscriptionWithPreset>,
    private val menuProviderDelegate: ProviderDelegate<MenuDelegateParams, Menu>,
) : PresetProvider,
    CollectionsProvider {
    /**
     * If the delegate completes without emitting, firstOrError fails the Single with
     * NoSuchElementException instead of completing empty.
     */
    override fun getPreset(): Single<Preset> =
        subscriptionWithPresetDelegate(Unit)
            .firstOrError()
            .map { subscriptionWithPreset -> subscriptionWithPreset.preset }

    /**
     * Observe [Menu] data
     *
     * @param weekId Week Id in format "YYYY-WW"
     * @param forceFetch `false` to return from cache if available
     * @return `Observable` of [Menu] object
     */
    fun observeMenu(
        weekId: String,
        forceFetch: Boolean,
    ): Observable<Menu> =
        subscriptionWithPresetDelegate(Unit)
            .switchMap { subscriptionWithPreset ->
                val params =
                    MenuDelegateParams(
                        weekId = weekId,
                        subscriptionWithPreset = subscriptionWithPreset,
                        forceFetch = forceFetch,
                    )
                menuProviderDelegate(params)
            }

    /**
     * Reuses the full observeMenu chain, so errors from either delegate, such as a missing menu,
     * also reach collection subscribers.
     */
    override fun observeCollections(
        weekId: String,
        forceFetch: Boolean,
    ): Observable<List<RecipeCollection>> =
        observeMenu(weekId, forceFetch)
            .map {
                it.collections
            }
}
