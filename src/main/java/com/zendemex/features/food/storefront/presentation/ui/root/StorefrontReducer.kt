/*
 * Turns storefront screen events into state changes and commands. The Init UI event asks for the
 * chosen week's data to be loaded. The internal events that the load sends back either replace the
 * screen model or show an error in place of widgets that are still loading.
 */
package com.zendemex.features.food.storefront.presentation.ui.root

import com.zendemex.features.food.storefront.presentation.ui.root.model.Command
import com.zendemex.features.food.storefront.presentation.ui.root.model.Event
import com.zendemex.features.food.storefront.presentation.ui.root.model.State
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontErrorUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.support.mvi.Effect
import com.zendemex.usecase.Mapper
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The error mapper takes Unit, so every load failure produces the same error model whatever its
 * cause.
 */
internal class StorefrontReducer(
    private val storefrontErrorUiModelMapper: Mapper<Unit, StorefrontErrorUiModel>
) :
    ScreenDslReducer<Event, Event.Ui, Event.Internal, State, Effect, Command>(
        Event.Ui::class,
        Event.Internal::class
    ) {

    /**
     * Init only issues the load command and leaves state untouched. The week id passes unchanged
     * to the middleware.
     */
    override fun Result.ui(
        event: Event.Ui
    ) = when (event) {
        is Event.Ui.Init -> commands {
            +Command.LoadInitialData(weekId = event.weekId)
        }
    }

    override fun Result.internal(
        event: Event.Internal
    ) = when (event) {

        is Event.Internal.InitialDataLoadedError -> state {
            // A failed load shows the error in place of the widgets still loading; widgets already
            // shown stay
            if (storefrontScreenUiModel.widgetsState !is WidgetsState.Loading) this else copy(
                storefrontScreenUiModel = storefrontScreenUiModel.copy(
                    widgetsState = WidgetsState.Error(storefrontErrorUiModelMapper.apply(Unit))
                )
            )
        }

        is Event.Internal.InitialDataLoaded -> state {
            // Each success replaces the whole screen model, toolbar and widgets state together,
            // with exactly what the event carries. Nothing from the earlier state is merged in.
            copy(
                storefrontScreenUiModel = event.storefrontScreenUiModel
            )
        }
    }
}
