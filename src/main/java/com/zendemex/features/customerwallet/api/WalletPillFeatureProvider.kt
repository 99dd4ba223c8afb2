/*
 * Produces a stream of wallet pill UiModels for one week and subscription.
 */
package com.zendemex.features.customerwallet.api

import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable

interface WalletPillFeatureProvider {
    fun bind(weekId: String, subscriptionId: String): Observable<UiModel>
}
