/*
 * Applies a ShowCustomerWalletPill intent to HomeState by setting walletPill on the delivery item
 * for the intent's week; every other item passes through unchanged.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.homepill

import com.zendemex.features.legacy.features.home.ui.models.ShowCustomerWalletPill
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.Reducer

class CustomerWalletPillReducer : Reducer<HomeState, ShowCustomerWalletPill> {

    override fun invoke(old: HomeState, intent: ShowCustomerWalletPill): HomeState {
        return old.copy(
            items = old.items.map { item ->
                if (item is HomeDeliveryUiModel && item.weekId == intent.weekId) {
                    item.copy(walletPill = intent.pillUiModel)
                } else {
                    item
                }
            }
        )
    }
}
