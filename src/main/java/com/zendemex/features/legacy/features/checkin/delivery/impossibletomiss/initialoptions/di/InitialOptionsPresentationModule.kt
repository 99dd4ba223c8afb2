/*
 * Supplies the store for the initial options screen. It gives BaseStore the screen's reducer and
 * middleware delegate, with InitialOptionsScreenState.EMPTY as the starting state.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.di

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.InitialOptionsScreenReducer
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.middleware.InitialOptionsScreenMiddlewareDelegate
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState

class InitialOptionsPresentationModule {

    fun provideMainScreenStore(
        reducer: InitialOptionsScreenReducer,
        middlewareDelegate: InitialOptionsScreenMiddlewareDelegate,
    ): Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState> {
        // The store is typed on screen events, Unit and screen state, so callers send events and
        // observe state. The starting state is always EMPTY, whatever the reducer later produces.
        return BaseStore(
            initialState = InitialOptionsScreenState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )
    }
}
