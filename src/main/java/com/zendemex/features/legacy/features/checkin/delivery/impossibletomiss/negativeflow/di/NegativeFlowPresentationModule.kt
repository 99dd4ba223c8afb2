/*
 * Builds the store for the negative-flow screen, wiring a reducer and a middleware delegate to a
 * store that starts from the empty screen state.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.di

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.NegativeFlowReducer
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.middleware.NegativeFlowMiddlewareDelegate
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState

class NegativeFlowPresentationModule {
    /**
     * The store starts at NegativeFlowScreenState.EMPTY, so weekId and selectedOption stay unset
     * until a Ui.Init event reaches the reducer; the Unit type argument matches the reducer's Unit
     * parameter.
     */
    fun provideDeliveryIssuesScreenStore(
        reducer: NegativeFlowReducer,
        middlewareDelegate: NegativeFlowMiddlewareDelegate
    ): Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> =
        BaseStore(
            NegativeFlowScreenState.EMPTY,
            reducer,
            middlewareDelegate
        )
}
