/*
 * Answers whether discount communication applies, using the three inputs bundled in Params, and
 * returns the answer as a Single that is already computed.
 */
package com.zendemex.feature.editdelivery.discount.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsEligibleForDiscountCommunicationUseCase : UseCase<IsEligibleForDiscountCommunicationUseCase.Params, Boolean> {
    override fun get(params: Params): Single<Boolean> {
        // All three conditions must hold: any category other than None, the first editable week,
        // and a status other than PAUSED. For example, a discounted first week that is PAUSED
        // gives false.
        return Single.just(
            params.discountCategory !is DiscountCategory.None && params.isFirstEditableWeek &&
                (params.deliveryDateStatus != DeliveryDate.Status.PAUSED)
        )
    }

    data class Params(
        val discountCategory: DiscountCategory,
        val deliveryDateStatus: DeliveryDate.Status,
        val isFirstEditableWeek: Boolean
    )
}
