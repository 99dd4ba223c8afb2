/*
 * Turns a DeliveryCost into the label and price strings that the basket shows: one pair each for
 * the plan, shipping and voucher, one pair per extra, and a formatted total. Each price goes
 * through formatPrice, which reads the country from ConfigurationRepository on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.delivery.model.DeliveryCost
import com.zendemex.domain.delivery.model.ItemCost

class BasketDeliveryMapper(private val configurationRepository: ConfigurationRepository) {

    /**
     * Extras are priced as amount times quantity, so 350 cents with quantity 2 gives 700, passed
     * on as 7.0. A null coupon becomes NOT_AVAILABLE. formatPrice passes the cents flag inverted,
     * so the plan, extras and voucher ask for cents even when they are zero, while shipping and
     * the total do not.
     */
    fun apply(item: DeliveryCost) = BasketDeliveryUiModel(
        planType = item.plan.let { plan ->
            BasketDeliveryUiModel.ItemCost(
                plan.name,
                formatPrice(plan.amount, includeCentsIfZero = true)
            )
        },
        shipping = item.shipping.let { shipping ->
            if (shipping.amount > 0) {
                // Only a shipping amount above zero gets a label and price.
                BasketDeliveryUiModel.ItemCost(
                    shipping.name,
                    formatPrice(shipping.amount, includeCentsIfZero = false)
                )
            } else {
                // Zero or negative shipping shows as the empty pair instead of a price.
                BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE
            }
        },
        extras = item.extras.map { extra: ItemCost ->
            BasketDeliveryUiModel.ItemCost(
                extra.name,
                formatPrice(extra.amount * extra.quantity, includeCentsIfZero = true)
            )
        },
        voucher = item.coupon?.let { coupon ->
            BasketDeliveryUiModel.ItemCost(
                coupon.name,
                formatPrice(coupon.amount, includeCentsIfZero = true)
            )
        } ?: BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE,
        totalPrice = formatPrice(item.total.amount, includeCentsIfZero = false)
    )

    // Amounts are given in cents.
    private fun formatPrice(amount: Int, includeCentsIfZero: Boolean): String =
        configurationRepository.country.formatMoney(amount / 100f, !includeCentsIfZero)
}
