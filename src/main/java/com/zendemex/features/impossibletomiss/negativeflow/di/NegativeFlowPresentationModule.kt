/*
 * Builds the negative-flow screen store by wiring the given reducer and middleware delegate into a
 * BaseStore.
 */
package com.zendemex.features.impossibletomiss.negativeflow.di

import com.zendemex.features.impossibletomiss.negativeflow.ui.NegativeFlowReducer
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.NegativeFlowMiddlewareDelegate
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class NegativeFlowPresentationModule {

    fun provideDeliveryIssuesScreenStore(
        reducer: NegativeFlowReducer,
        middlewareDelegate: NegativeFlowMiddlewareDelegate
    ): Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState> {
        // Each call creates a new BaseStore that starts from NegativeFlowScreenState.EMPTY. The
        // reducer and middleware delegate are passed in, so the caller decides whether several
        // stores share them.
        return BaseStore(
            initialState = NegativeFlowScreenState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )
    }
}
