/*
 * Builds the discount rows for the active subscriptions that carry a coupon. It takes the first
 * list of active subscriptions and drops those whose coupon code is null or empty. Each remaining
 * subscription becomes a row with a description from the product formatter and its code.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountItemUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single

class GetDiscountsUseCase(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val productDescriptionFormatter: ProductDescriptionFormatter
) {
    fun build(params: Unit): Single<List<DiscountItemUiModel>> =
        getActiveSubscriptionsUseCase
            .build(Unit).firstOrError()
            .map { it.filter { it.couponCode.isNullOrEmpty().not() } }
            .map { activeSubscriptions ->
                activeSubscriptions.map {
                    val description = productDescriptionFormatter.format(it.productType)
                    // orEmpty never produces an empty code here, because the earlier filter
                    // already dropped null and empty codes; it only narrows the nullable type to
                    // String.
                    DiscountItemUiModel(
                        description = description,
                        code = it.couponCode.orEmpty()
                    )
                }
            }
}
