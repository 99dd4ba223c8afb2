package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.Reducer

/**
 * The selection itself is changed by IncreaseAddonMiddleware; the new quantity reaches the state
 * through AddonQuantityChanged.
 */
class IncreaseQuantityReducer : Reducer<AddonsState, AddonsIntents.IncreaseQuantity> {

    override fun invoke(old: AddonsState, intent: AddonsIntents.IncreaseQuantity): AddonsState = old
}
