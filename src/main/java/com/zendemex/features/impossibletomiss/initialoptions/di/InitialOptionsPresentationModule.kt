/*
 * Wires the initial-options screen's store, which starts from the EMPTY state and takes a reducer
 * and a middleware delegate.
 */
package com.zendemex.features.impossibletomiss.initialoptions.di

import com.zendemex.features.impossibletomiss.initialoptions.ui.InitialOptionsScreenReducer
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.InitialOptionsScreenMiddlewareDelegate
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class InitialOptionsPresentationModule {

    fun provideMainScreenStore(
        reducer: InitialOptionsScreenReducer,
        middlewareDelegate: InitialOptionsScreenMiddlewareDelegate
    ): Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> {
        // Each call constructs a new BaseStore, so a screen shares state only with callers that
        // were given this same instance.
        return BaseStore(
            initialState = InitialOptionsScreenState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )
    }
}
