/*
 * Builds the customization drawer's store by wiring its reducer and middleware delegate into a
 * BaseStore that starts in the Loading state.
 */
package com.zendemex.feature.food.customizationdrawer.di

import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerMiddlewareDelegate
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class CustomizationDrawerTeaModule {

    fun provideCustomizationDrawerStore(
        reducer: CustomizationDrawerReducer,
        middlewareDelegate: CustomizationDrawerMiddlewareDelegate
    ): Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState> {
        // Loading is the first state, so the drawer shows it until the reducer handles events that
        // replace it.
        return BaseStore(CustomizationDrawerState.Loading, reducer, middlewareDelegate)
    }
}
