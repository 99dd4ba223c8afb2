/*
 * Turns the delivery status stream for one subscription and delivery date into toolbar info,
 * pairing each emitted status with the caller's own date, subscription id and discount category.
 * The discount category is passed through untouched; only the status comes from the status use
 * case.
 */
package com.zendemex.domain.delivery.header.state

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.header.DeliveryToolbarInfo
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.discount.model.DiscountCategory

import io.reactivex.rxjava3.core.Observable

class GetDeliveryToolbarInfoUseCase(private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase) {
	/**
	 * Emits one toolbar info per status emission, always with isVisible true; errors from the
	 * status use case pass through unchanged.
	 */
	fun build(params: Params): Observable<DeliveryToolbarInfo> =
		with(params) {
			getDeliveryStatusUseCase.observe(
				GetDeliveryStatusUseCase.Params(
					subscriptionId = subscriptionId,
					deliveryDate = deliveryDate
				)
			).map {
				DeliveryToolbarInfo(
					isVisible = true,
					deliveryDate = deliveryDate,
					subscriptionId = subscriptionId,
					deliveryStatus = it,
					discountCategory = discountCategory
				)
			}
		}

	/**
	 * Only subscriptionId and deliveryDate reach the status use case.
	 */
	class Params(val subscriptionId: String, val deliveryDate: DeliveryDate, val discountCategory: DiscountCategory)
}
