/*
 * Builds the price breakdown of the editable order summary from a BoxCostsInfo. Only
 * FirstEditableWeek mode produces lines; every other mode returns the shared empty model. The
 * plan, coupon, shipping and balance lines are built here. Surcharges and addons go to the two
 * injected mappers, which both read the same extras list. Coupon, already-paid and free-shipping
 * lines carry the error_600 colour.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel

class PriceDetailsUiModelMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: PriceDetailsSurchargeMapper,
    private val addonsMapper: PriceDetailsAddonsMapper
) {
    fun toUiModel(
        country: Country,
        boxCosts: BoxCostsInfo,
        pricingDetailsMode: PricingDetailsMode
    ): EditableOrderSummaryPriceDetailsUiModel =
        boxCosts
            .takeIf { pricingDetailsMode == PricingDetailsMode.FirstEditableWeek }
            ?.let {
                with(it) {
                    EditableOrderSummaryPriceDetailsUiModel(
                        plan = toItemCost(plan, country),
                        surcharges = surchargeMapper.toSurcharges(country, extras),
                        addons = addonsMapper.toMarketProducts(country, extras),
                        discount = coupon?.let { cost -> toItemCost(cost, country) },
                        shipping = shippingItemCost(country, shipping),
                        balance = balanceItemCost(country, balance)
                    )
                }
            } ?: EditableOrderSummaryPriceDetailsUiModel.empty

    /**
     * The label reads as meals text, " x ", people text, then servings in brackets. So 3 meals, 2
     * people and 6 servings give "<3 meals> x <2 people> (<6 servings>)" with localised parts.
     */
    private fun toItemCost(cost: BoxCostsInfo.PlanCost, country: Country) =
        EditableOrderSummaryPriceDetailsUiModel.ItemCost(
            String.format(
                "%s (%s)",
                getSubscriptionSpecsText(cost.numberOfMeals, cost.numberOfPeople),
                stringProvider.getString("orderSummary.servings[other]", cost.numberOfServings)
            ),
            country.formatPrice(cost.amount)
        )

    private fun toItemCost(cost: BoxCostsInfo.CouponCost, country: Country) =
        EditableOrderSummaryPriceDetailsUiModel.ItemCost(
            stringProvider.getString("freeFood.newInvite.promoCodeText"),
            country.formatPrice(-cost.amount),
            R.color.error_600
        )

    private fun balanceItemCost(country: Country, balance: Float): EditableOrderSummaryPriceDetailsUiModel.ItemCost =
        if (balance > .0f) {
            EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                stringProvider.getString("priceDrawer.alreadyPaid.label"),
                country.formatPrice(-balance.toInt()),
                R.color.error_600
            )
        } else {
            EditableOrderSummaryPriceDetailsUiModel.ItemCost.empty
        }

    private fun shippingItemCost(country: Country, shipping: Int) =
        if (shipping == 0) {
            EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                stringProvider.getString("mealChoice.oneOffChanges.shipping"),
                stringProvider.getString("discountAwareness.oneOffsAndCredits.free"),
                R.color.error_600
            )
        } else {
            EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                stringProvider.getString("mealChoice.oneOffChanges.shipping"),
                country.formatPrice(shipping)
            )
        }

    private fun getSubscriptionSpecsText(numberOfMeals: Int, numberOfPeople: Int): String {
        val meals = getNumberOfMealsText(numberOfMeals)
        val people = getNumberOfPeopleText(numberOfPeople)
        return "${meals} x ${people}"
    }

    private fun getNumberOfMealsText(count: Int) =
        if (count > 0) {
            stringProvider.getQuantityString("amountOfMeals", count, count)
        } else {
            stringProvider.getString("amountOfMeals", "")
        }

    /**
     * Unlike meals, people always go through the plural lookup, even for zero.
     */
    private fun getNumberOfPeopleText(count: Int) =
        stringProvider.getQuantityString("amountOfPeople", count, count)
}
