/*
 * Picks the bundle banner for a delivery date. The premium banner wins if the premium use case
 * emits one; otherwise the shipping banner is used. Both receive the same date and close-button
 * flag.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleBannerUiModel

import io.reactivex.rxjava3.core.Observable

class GetBundleUiModelUseCase(
    private val getShippingBundleUiModelUseCase: GetShippingBundleUiModelUseCase,
    private val getPremiumBundleUiModelUseCase: GetPremiumBundleUiModelUseCase
) {

    fun build(params: Params): Observable<BundleBannerUiModel> {
        // The shipping stream is subscribed only when the premium stream completes without
        // emitting, for example when the toggles are off or no premium meals remain.
        return getPremiumBundleUiModelUseCase.build(
            GetPremiumBundleUiModelUseCase.Params(
                params.deliveryDate,
                params.isCloseBtnEnabled
            )
        )
            .switchIfEmpty(
                getShippingBundleUiModelUseCase.build(
                    GetShippingBundleUiModelUseCase.Params(
                        params.deliveryDate,
                        params.isCloseBtnEnabled
                    )
                )
            )
    }

    class Params(val deliveryDate: DeliveryDate, val isCloseBtnEnabled: Boolean = true)
}
