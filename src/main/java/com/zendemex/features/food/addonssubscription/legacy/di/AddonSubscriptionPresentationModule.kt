/*
 * Creates the addon subscription store by handing the reducer and middleware delegate to a
 * BaseStore.
 */
package com.zendemex.features.food.addonssubscription.legacy.di

import com.zendemex.features.food.addonssubscription.legacy.ui.delegate.AddonsSubscriptionMiddlewareDelegate
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.features.food.addonssubscription.legacy.ui.reducer.AddonsSubscriptionReducer
import com.zendemex.support.mvi.Effect
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class AddonSubscriptionPresentationModule {

    fun provideAddonSubscriptionStore(
        reducer: AddonsSubscriptionReducer,
        middlewareDelegate: AddonsSubscriptionMiddlewareDelegate,
    ): Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState> {
        // Each call builds a new store that begins from AddonsSubscriptionState.EMPTY, so the
        // screen starts from the empty state until the reducer produces new states.
        return BaseStore(
            AddonsSubscriptionState.EMPTY,
            reducer,
            middlewareDelegate,
        )
    }
}
