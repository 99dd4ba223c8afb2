/*
 * Turns a country and a BoxCostsInfo into the price rows of the editable order summary, as an
 * EditableOrderSummaryPriceDetailsUiModel. The pricing mode decides whether any rows are built at
 * all. Surcharge, market products, subscription discount, coupons, shipping and the premium
 * shipping fee come from the injected mappers. The plan and balance rows are built here from
 * StringProvider texts. Each amount is an AnnotatedStringWrapper with one decoration over its
 * whole text. The class holds no mutable state, so calls need no particular order.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel.ItemCost
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Style
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.usecase.Mapper

class PriceDetailsUiModelMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: PriceDetailsSurchargeMapper,
    private val addonsMapper: PriceDetailsAddonsMapper,
    private val shippingCostMapper: Mapper<ShippingCostMapper.Params, ItemCost>,
    private val subscriptionCouponMapper: Mapper<SubscriptionCouponMapper.Params, ItemCost>,
    private val premiumShippingFeeMapper: Mapper<PremiumShippingFeeMapper.Params, ItemCost>,
    private val couponsUiModelMapper: CouponsUiModelMapper
) {

    fun toUiModel(country: Country, boxCosts: BoxCostsInfo, pricingDetailsMode: PricingDetailsMode) =
        when (pricingDetailsMode) {
            // The three full modes build the same model. The mode itself reaches only the
            // subscription coupon mapper, which can word or hide the discount row per mode.
            PricingDetailsMode.FirstEditableWeek, PricingDetailsMode.FutureWeekWithDiscount,
            PricingDetailsMode.FutureWeekWithoutDiscount -> {
                EditableOrderSummaryPriceDetailsUiModel(
                    plan = toItemCost(boxCosts.plan, country),
                    surcharge = surchargeMapper.toSurcharge(country, boxCosts.extras),
                    marketProducts = addonsMapper.toMarketProducts(country, boxCosts.extras),
                    subscriptionDiscount = subscriptionCouponMapper.apply(
                        SubscriptionCouponMapper.Params(boxCosts, pricingDetailsMode, country)
                    ),
                    coupons = couponsUiModelMapper.apply(
                        CouponsUiModelMapper.Params(
                            boxCosts.coupons,
                            country
                        )
                    ),
                    shipping = shippingCostMapper.apply(
                        ShippingCostMapper.Params(
                            country,
                            boxCosts.shippingAmount,
                            boxCosts.shippingDiscountAmount,
                            boxCosts.premiumShippingAmount,
                            boxCosts.isAmazonPrimeShipping
                        )
                    ),
                    balance = balanceItemCost(country, boxCosts.balance),
                    premiumShippingFee = premiumShippingFeeMapper.apply(
                        PremiumShippingFeeMapper.Params(country, boxCosts.premiumShippingAmount)
                    )
                )
            }
            // In disclaimer-only mode no mapper is called and the shared empty model is returned.
            PricingDetailsMode.FutureWeekWithDisclaimerOnly -> EditableOrderSummaryPriceDetailsUiModel.empty
        }

    /**
     * The balance row appears only for a positive amount and shows it as a negative price in the
     * error colour. Zero or a negative balance gives ItemCost.empty.
     */
    private fun balanceItemCost(
        country: Country,
        amount: Float
    ) = if (amount > 0) {
        // toInt() truncates toward zero before negating, so a balance of 12.7 is formatted as -12.
        ItemCost(
            label = stringProvider.getString("priceDrawer.alreadyPaid.label"),
            amount = getAmountAsAnnotatedString(
                country.formatPrice(-amount.toInt()),
                R.color.error_600
            )
        )
    } else {
        ItemCost.Companion.empty
    }

    /**
     * The result is the meals text and the people text joined by " x ".
     */
    private fun getSubscriptionSpecsText(
        numberOfMeals: Int,
        numberOfPeople: Int,
    ) = "${getNumberOfMealsText(numberOfMeals)} x ${getNumberOfPeopleText(numberOfPeople)}"

    /**
     * Only positive counts go through the plural lookup. Zero or a negative count uses the plain
     * string with an empty argument, so no count is put into the text.
     */
    private fun getNumberOfMealsText(numberOfMeals: Int) = if (numberOfMeals > 0) {
        stringProvider.getQuantityString("amountOfMeals", numberOfMeals, numberOfMeals)
    } else {
        stringProvider.getString("amountOfMeals", "")
    }

    private fun getNumberOfPeopleText(numberOfPeople: Int) =
        stringProvider.getQuantityString("amountOfPeople", numberOfPeople, numberOfPeople)

    /**
     * The defaults give the neutral colour and normal style that the plan row uses. Callers pass a
     * colour only where the amount must stand out, as the balance does.
     */
    private fun getAmountAsAnnotatedString(
        price: String,
        color: Int = R.color.neutral_800,
        textStyle: Style = Style.NORMAL,
    ) = AnnotatedStringWrapper(
        fullText = price,
        *arrayOf(
            TextDecoration(
                text = price,
                textStyle = textStyle,
                color = color,
                textWeight = Weight.NORMAL
            )
        )
    )

    /**
     * The label is the specs text, a space, then the servings text in parentheses. The amount is
     * the plan price, formatted for the country in the default neutral style.
     */
    private fun toItemCost(
        planCost: BoxCostsInfo.PlanCost,
        country: Country
    ): ItemCost {

        val specs = getSubscriptionSpecsText(planCost.numberOfMeals, planCost.numberOfPeople)
        val servings = "(${stringProvider.getString("orderSummary.servings[other]", planCost.numberOfServings)})"

        return ItemCost(
            label = "$specs $servings",
            amount = getAmountAsAnnotatedString(country.formatPrice(planCost.amount))
        )
    }
}
