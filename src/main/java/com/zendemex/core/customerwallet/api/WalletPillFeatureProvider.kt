package com.zendemex.core.customerwallet.api

import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable

/**
 * A feature that provides wallet pill
 */
interface WalletPillFeatureProvider {

    /**
     * Binds the wallet pill to the specified week ID and subscription ID.
     *
     * @param weekId The unique identifier for the week.
     * @param subscriptionId The unique identifier for the subscription.
     * @return The ui models of the wallet pill.
     */
    fun bind(weekId: String, subscriptionId: String): Observable<UiModel>
}
