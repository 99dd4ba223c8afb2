/*
 * Turns the cross-selling step read from the parent ids use case into a NavigationProvided event
 * for the browse store. Only two steps lead to a screen. Every other outcome, including an error,
 * yields NoNavigation.
 */
package com.zendemex.features.browsebycategories.ui.feature.crossselling.middleware

import com.zendemex.features.browsebycategories.domain.model.CrossSellingStep
import com.zendemex.features.browsebycategories.domain.usecase.DefaultGetParentIdsUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.CrossSellingScreenNavigation
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationInternalEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

/**
 * Provides the cross-selling screen that follows the menu, read from the parent ids; any other
 * step, or an error, gives no navigation.
 */
class CrossSellingNavigationMiddleware(
    private val defaultGetParentIdsUseCase: DefaultGetParentIdsUseCase,
) : SimpleMiddleware<CrossSellingNavigationCommand.ProvideNavigation, BrowseInternalEvent> {

    /**
     * The command's contents are not read, and the use case is called with Unit. Each value it
     * gives maps to one NavigationProvided event. An error is replaced by
     * NavigationProvided(NoNavigation), so the stream ends normally instead of failing.
     */
    override fun execute(command: CrossSellingNavigationCommand.ProvideNavigation): Observable<BrowseInternalEvent> =
        defaultGetParentIdsUseCase.get(Unit)
            .toObservable()
            .map<BrowseInternalEvent> {
                // Any value of crossSellingScreens other than FULLPAGE or CURATED falls to else
                // and gives NoNavigation.
                val navigation = when (it.crossSellingScreens) {
                    CrossSellingStep.FULLPAGE -> CrossSellingScreenNavigation.CrossSellingFullPage
                    CrossSellingStep.CURATED -> CrossSellingScreenNavigation.CrossSellingCurated
                    else -> CrossSellingScreenNavigation.NoNavigation
                }
                // The map is typed to BrowseInternalEvent so that the onErrorReturnItem fallback
                // fits the same stream type.
                CrossSellingNavigationInternalEvent.NavigationProvided(navigation)
            }
            .onErrorReturnItem(CrossSellingNavigationInternalEvent.NavigationProvided(CrossSellingScreenNavigation.NoNavigation))
}
