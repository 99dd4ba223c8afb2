/*
 * Maps explore events to state and commands. UI events change no state and only emit commands:
 * loading initial data on Init, or analytics for banner clicks and screen opens. The single
 * internal event, InitialDataLoaded, replaces the screen model and derives every display flag the
 * fragment reads.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreCommand
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent.Internal
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent.Ui
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class ExploreReducer :
    ScreenDslReducer<ExploreEvent, ExploreEvent.Ui, ExploreEvent.Internal, ExploreState, Unit, ExploreCommand>(
        Ui::class,
        Internal::class
    ) {

    override fun Result.ui(event: Ui) = when (event) {
        is Ui.Init -> commands { +ExploreCommand.LoadInitialData }
        is Ui.OnPromoBannerClick -> commands { +ExploreCommand.Analytics.OnPromoBannerClick(event.title) }
        is Ui.OnScreenOpened -> commands { +ExploreCommand.Analytics.OnScreenOpened }
    }

    override fun Result.internal(event: Internal) = when (event) {
        is Internal.InitialDataLoaded -> state {
            // The banner container is shown whenever its model differs from
            // SustainabilityPromoUiModel.EMPTY; an EMPTY model hides it.
            val shouldShowWebView = event.uiModel.bannerUiModel != SustainabilityPromoUiModel.EMPTY
            val isDeepLink = event.uiModel.bannerUiModel.isDeeplink
            // The two link flags are always opposites: isDeeplink true gives showWebView false and
            // isOpenDeeplink true, so a click in the fragment takes exactly one route.
            copy(
                screenModel = event.uiModel,
                showBlockedRecipeArchive = event.showBlockedList,
                showPromoBanner = shouldShowWebView,
                showWebView = !isDeepLink,
                isOpenDeeplink = isDeepLink
            )
        }
    }
}
