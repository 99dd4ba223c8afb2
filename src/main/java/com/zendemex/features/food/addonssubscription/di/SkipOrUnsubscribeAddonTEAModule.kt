/*
 * Builds the store for the skip-or-unsubscribe addon flow by passing its reducer and middleware
 * delegate into a BaseStore.
 */
package com.zendemex.features.food.addonssubscription.di

import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeReducer
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware.SkipOrUnsubscribeMiddlewareDelegate
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class SkipOrUnsubscribeAddonTEAModule {

    /**
     * Each call returns a new BaseStore that starts in the Loading state and stays there until the
     * reducer produces another state.
     */
    fun provideAddonSubscriptionStore(
        reducer: SkipOrUnsubscribeReducer,
        middlewareDelegate: SkipOrUnsubscribeMiddlewareDelegate
    ): Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> =
        BaseStore(SkipOrUnsubscribeState.Loading, reducer, middlewareDelegate)
}
