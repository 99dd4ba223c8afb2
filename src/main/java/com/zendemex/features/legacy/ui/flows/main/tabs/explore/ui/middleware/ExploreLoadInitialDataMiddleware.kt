/*
 * Loads the Explore screen's starting data by running three use cases together and reducing their
 * results to a single InitialDataLoaded event. The mapper turns the promo and the revamp flag into
 * the screen model, while the blocked-recipes decision goes straight into the event.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware

import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ShouldShowBlockedRecipesUseCase
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.mapper.ExploreScreenUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreCommand
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent
import com.zendemex.features.sustainabilitypromo.domain.usecase.GetExploreSustainabilityPromoUseCase
import com.zendemex.rx.extensions.triple
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class ExploreLoadInitialDataMiddleware(
    private val getExploreSustainabilityPromoUseCase: GetExploreSustainabilityPromoUseCase,
    private val showBlockedRecipesUseCase: ShouldShowBlockedRecipesUseCase,
    private val exploreScreenUiModelMapper: ExploreScreenUiModelMapper,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase
) : SimpleMiddleware<ExploreCommand.LoadInitialData, ExploreEvent.Internal> {

    /**
     * Single.zip waits for all three Singles before continuing. If any of them fails, the whole
     * stream errors and no event is emitted.
     */
    override fun execute(command: ExploreCommand.LoadInitialData): Observable<ExploreEvent.Internal> =
        Single.zip(
            getExploreSustainabilityPromoUseCase.get(Unit),
            showBlockedRecipesUseCase.get(Unit),
            isGuestHomeRevampEnabledUseCase.get(Unit),
            triple()
        ).flatMapObservable<ExploreEvent.Internal> { (promo, showBlockedRecipes, shouldShowGuestHomeRevamp) ->
            // Blocked recipes are never shown while the guest home revamp is enabled
            val shouldShowBlockedRecipes = !shouldShowGuestHomeRevamp && showBlockedRecipes
            val model = exploreScreenUiModelMapper.apply(
                ExploreScreenUiModelMapper.Params(
                    explorePromo = promo,
                    shouldShowGuestHomeRevamp = shouldShowGuestHomeRevamp
                )
            )
            // Exactly one event is emitted, and then the Observable completes.
            Observable.just(ExploreEvent.Internal.InitialDataLoaded(shouldShowBlockedRecipes, model))
        }
}
