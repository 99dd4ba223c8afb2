/*
 * Builds the delivery section of the basket from a BasketInfo: the plan line, an optional shipping
 * line, voucher lines from CouponCostMapper, the extras lines, the formatted total and two title
 * labels. Every price is an integer in hundredths, divided by 100 and formatted for the basket's
 * country. Labels come from StringProvider keys, with ProductUtil naming the product and its
 * meals-and-people specs. The title labels switch on how the balance compares with the total
 * before balance.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel.ItemCost
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.androidapp.util.ProductUtil

class BasketDeliveryMapper(
    private val couponCostMapper: CouponCostMapper,
    private val stringProvider: StringProvider,
    private val productUtil: ProductUtil
) {

    fun apply(info: BasketInfo) = BasketDeliveryUiModel(
        planType = getPlanCost(info.productType, info.boxCostsInfo.plan, info.country),
        shipping = getShippingCost(info.boxCostsInfo.shippingAmount, info.country),
        vouchers = couponCostMapper.map(
            info.boxCostsInfo,
            info.shouldDisplayAdditionalVouchers,
            info.country
        ),
        totalPrice = info.country.formatPrice(info.boxCostsInfo.total, isRemoveZeroes = false),
        extras = getExtrasCost(info.boxCostsInfo.extras, info.country),
        basketTitle = getTotalLabel(
            info.boxCostsInfo,
            stringProvider.getString("mealChoice.oneOffChanges.orderTotal")
        ),
        basketSummaryLabel = getTotalLabel(
            info.boxCostsInfo,
            stringProvider.getString("myDeliveries.editMode.basket.summary.totalPrice")
        )
    )

    /**
     * The balance decides the key. With totalBeforeBalance 3000, a balance of 3500 gives the
     * refund label, a balance of 500 or 3000 gives the partially-or-fully-paid label, and 0 keeps
     * defaultLabel. The chosen value is then passed to getString.
     */
    private fun getTotalLabel(info: BoxCostsInfo, defaultLabel: String): String {
        val isRefund = info.balance > 0.00 && info.balance > info.totalBeforeBalance
        val isPartial = info.balance > 0.00 && info.balance <= info.totalBeforeBalance
        val key = when {
            isRefund -> "priceDrawer.refund.label"
            isPartial -> "priceDrawer.partiallyOrFullyPaid.label"
            else -> defaultLabel
        }
        return stringProvider.getString(key)
    }

    /**
     * The label joins the product name and the specs text with one space; a price of 4999 is
     * formatted from 49.99.
     */
    private fun getPlanCost(
        type: BoxContentInfo.ProductType,
        cost: BoxCostsInfo.PlanCost,
        country: Country
    ) = ItemCost(
        label = type.localiseProduct().plus(" ")
            .plus(type.specs.localiseSubscriptionSpecs()),
        price = country.formatPrice(cost.amount, isRemoveZeroes = true)
    )

    /**
     * Zero or negative shipping yields ItemCost.NOT_AVAILABLE instead of a line priced at zero.
     */
    private fun getShippingCost(shippingCost: Int, country: Country): ItemCost =
        if (shippingCost > 0) {
            ItemCost(
                label = stringProvider.getString("mealChoice.oneOffChanges.shipping"),
                price = country.formatPrice(shippingCost, isRemoveZeroes = false)
            )
        } else {
            ItemCost.NOT_AVAILABLE
        }

    /**
     * Keeps one line per extra, in input order; addons and surcharged recipes differ only in how
     * their name is built.
     */
    private fun getExtrasCost(
        itemList: List<BoxCostsInfo.ExtraCost>,
        country: Country
    ): List<ItemCost> =
        itemList.map { item ->
            when (item) {
                is BoxCostsInfo.ExtraCost.Addon -> ItemCost(
                    label = item.getAddonExtraCostName(),
                    price = country.formatPrice(item.amount, isRemoveZeroes = true)
                )
                is BoxCostsInfo.ExtraCost.Surcharged -> ItemCost(
                    label = item.getSurchargedRecipeName(),
                    price = country.formatPrice(item.amount, isRemoveZeroes = true)
                )
            }
        }

    /**
     * The flag is passed negated, so isRemoveZeroes true means trimTrailingZeros false.
     */
    private fun Country.formatPrice(price: Int, isRemoveZeroes: Boolean) = this.formatMoney(
        price.toFloat() / 100,
        trimTrailingZeros = !isRemoveZeroes
    )

    /**
     * course is copied to a local so the null checks can smart-cast. No course gives an empty
     * name, and a course without a label uses a key built from reason. Otherwise the name template
     * gets the label text and the quantity.
     */
    private fun BoxCostsInfo.ExtraCost.Surcharged.getSurchargedRecipeName(): String {
        val course = course
        val label = course?.label
        return when {
            course == null -> ""
            label == null -> stringProvider.getString("mealChoice.oneOffChanges.$reason")
            else -> stringProvider.getString("priceDrawer.extraCost.name", label.text, quantity)
        }
    }

    /**
     * A missing addon yields an empty name rather than a failure.
     */
    private fun BoxCostsInfo.ExtraCost.Addon.getAddonExtraCostName(): String =
        addon?.let { stringProvider.getString("priceDrawer.extraCost.name", it.recipeName, quantity) } ?: ""

    private fun BoxContentInfo.ProductType.localiseProduct() =
        productUtil.getProductName(this.familyHandle)

    /**
     * Zero meals is passed on as an empty string rather than "0", while the people count is always
     * passed as its number.
     */
    private fun DeliveryDateSpecs.localiseSubscriptionSpecs(): String {
        val mealsQty = if (meals == 0) "" else meals.toString()
        return productUtil.getSubscriptionSpecsText(mealsQty, numberOfPeople.toString())
    }
}
