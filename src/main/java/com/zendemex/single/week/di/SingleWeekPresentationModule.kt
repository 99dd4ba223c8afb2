/*
 * Wires the week screen's store: BaseStore gets the reducer and the middleware delegate and starts
 * from SingleWeekState.EMPTY.
 */
package com.zendemex.single.week.di

import com.zendemex.single.week.view.delegate.SingleWeekMiddlewareDelegate
import com.zendemex.single.week.view.model.SingleWeekEvent
import com.zendemex.single.week.view.model.SingleWeekState
import com.zendemex.single.week.view.reducer.SingleWeekReducer
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class SingleWeekPresentationModule {

    /**
     * The Unit type argument matches the Unit slot that SingleWeekReducer and
     * SingleWeekStoreHolder also use, so the three fit together.
     */
    fun provideSingleWeekStore(
        reducer: SingleWeekReducer,
        middlewareDelegate: SingleWeekMiddlewareDelegate
    ): Store<SingleWeekEvent, Unit, SingleWeekState> = BaseStore(
        initialState = SingleWeekState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )
}
