/*
 * Handles the initial-load command by watching the toolbar info and the widgets state for one week
 * together. It turns each combined pair into a screen-loaded event, mapping the toolbar info to
 * its UI model on the way. A failure in either source ends the stream with a single error event.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.middleware

import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.food.storefront.domain.usecase.StorefrontGetToolbarInfoUseCase
import com.zendemex.features.food.storefront.presentation.loader.WidgetsLoader
import com.zendemex.features.food.storefront.presentation.ui.root.model.Command
import com.zendemex.features.food.storefront.presentation.ui.root.model.Event
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontScreenUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

internal class StorefrontLoadInitialDataMiddleware(
    private val storefrontGetToolbarInfoUseCase: StorefrontGetToolbarInfoUseCase,
    private val toolbarUiModelMapper: Mapper<BrowseToolbarInfo, BrowseToolbarUiModel>,
    private val widgetsLoader: WidgetsLoader
) : SimpleMiddleware<Command.LoadInitialData, Event> {

    /**
     * combineLatest emits nothing until both sources have emitted once, then emits on every
     * emission of either. For example, if widgets emit Loading and then their content, the reducer
     * receives two loaded events that carry the same toolbar.
     */
    override fun execute(command: Command.LoadInitialData): Observable<Event> =
        Observable.combineLatest(
            storefrontGetToolbarInfoUseCase.observe(command.weekId),
            widgetsLoader.observe(command.weekId)
        ) { toolbarInfo: BrowseToolbarInfo,
            widgetsState: WidgetsState ->
            toolbarInfo to widgetsState
        }
            .map<Event> { (toolbarInfo: BrowseToolbarInfo, widgetsState: WidgetsState) ->
                Event.Internal.InitialDataLoaded(
                    storefrontScreenUiModel = StorefrontScreenUiModel(
                        toolbarUiModel = toolbarUiModelMapper.apply(toolbarInfo),
                        widgetsState = widgetsState
                    )
                )
            }
            .onErrorResumeNext {
                // onErrorResumeNext swaps the failed upstream for this one event, so the stream
                // completes after it. No later toolbar or widget updates arrive.
                Observable.just<Event>(Event.Internal.InitialDataLoadedError(it))
            }
}
