/*
 * Builds the store for the addon subscription flow by putting its reducer and middleware delegate
 * into a BaseStore.
 */
package com.zendemex.features.food.addonssubscription.di

import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionMiddlewareDelegate
import com.zendemex.features.food.addonssubscription.subscribe.AddonsSubscriptionReducer
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class SubscribeAddonTEAModule {

    /**
     * Each call creates a separate BaseStore whose first state is Loading, so callers that need
     * one shared store must reuse the returned instance.
     */
    fun provideAddonSubscriptionStore(
        reducer: AddonsSubscriptionReducer,
        middlewareDelegate: AddonsSubscriptionMiddlewareDelegate
    ): Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> =
        BaseStore(AddonsSubscriptionState.Loading, reducer, middlewareDelegate)
}
