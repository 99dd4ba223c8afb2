/*
 * Fills in a ChangeBoxModel with data loaded for its subscription. The subscription with its
 * preset and the product options are both fetched through zip. Only when both succeed does it
 * return a copy of the input model with maxDefault from the preset and the loaded product options.
 * An error from either source ends the Single.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.rx.extensions.pair
import com.zendemex.domain.subscription.GetProductOptionsUseCase
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase

import io.reactivex.rxjava3.core.Single

class GetChangeBoxInfoUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getProductOptionsUseCase: GetProductOptionsUseCase
) {

    fun build(params: Params): Single<ChangeBoxModel> =
        Single
            .zip(
                getSubscriptionByIdWithPresetUseCase.build(
                    GetSubscriptionByIdWithPresetUseCase.Params(
                        params.model.subscriptionId
                    )
                ),
                getProductOptionsUseCase.build(
                    GetProductOptionsUseCase.Params(
                        params.model.subscriptionId
                    )
                ),
                pair()
            )
            .map {
                val (subscriptionWithPreset, productOptions) = it
                // copy keeps every other field of the caller's model unchanged.
                params.model.copy(
                    maxDefault = subscriptionWithPreset.preset.maxDefault,
                    productOptions = productOptions
                )
            }

    class Params(
        val model: ChangeBoxModel
    )
}
