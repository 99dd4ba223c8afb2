/*
 * Builds the store for the error-flow screen, starting it from ErrorFlowScreenState.EMPTY and
 * wiring in the supplied reducer and middleware delegate.
 */
package com.zendemex.features.impossibletomiss.errorflow.di

import com.zendemex.features.impossibletomiss.errorflow.ui.ErrorFlowReducer
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.ErrorFlowScreenMiddlewareDelegate
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class ErrorFlowPresentationModule {
    /**
     * Each call constructs a new BaseStore, so two callers get separate state unless they share
     * one result.
     */
    fun provideErrorScreenStore(
        reducer: ErrorFlowReducer,
        middlewareDelegate: ErrorFlowScreenMiddlewareDelegate,
    ): Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState> = BaseStore(
        initialState = ErrorFlowScreenState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )
}
