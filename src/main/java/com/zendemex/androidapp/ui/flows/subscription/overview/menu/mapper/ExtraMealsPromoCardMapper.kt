/*
 * Decides whether to show a promo card for adding extra meals to a delivery, and builds it when it
 * is shown. The single public method runs a chain of gates: the feature flag and closed state, a
 * running delivery, a product type for the meal count, room below the subscription and max meal
 * counts, a menu price lower than the subscription's per-meal price, and a configured minimum
 * discount. It returns NoPromoCard at the first gate that fails. Only when all gates pass does it
 * format both prices for the configured country and fill the title, subtitle and discount strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ProductPricePerMealCalculator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceCalculator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.ExtraMealsPromoCardInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtraMealsPromoCardUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.i18n.StringProvider
import kotlin.math.floor
import kotlin.math.roundToInt

@Suppress("MatchingDeclarationName")
class ExtraMealsPromoCardMapper(
    private val configurationRepository: ConfigurationRepository,
    private val productPricePerMealCalculator: ProductPricePerMealCalculator,
    private val seamlessExtraMealPriceCalculator: SeamlessExtraMealPriceCalculator,
    private val stringProvider: StringProvider
) {
    @SuppressWarnings("ReturnCount")
    fun toExtraMealsPromoCardUiModel(
        maxMeals: Int,
        deliveryDate: DeliveryDate,
        extraMealsPromoCardInfo: ExtraMealsPromoCardInfo
    ): ExtraMealsPromoCardUiModel {
        // The card needs the feature enabled, the card not marked closed, and a delivery in the
        // RUNNING state.
        if (
            !extraMealsPromoCardInfo.isExtraMealsPromoCardEnabled ||
            extraMealsPromoCardInfo.isExtraMealsPromoCardClosed ||
            deliveryDate.state !== DeliveryDate.State.RUNNING
        ) {
            return ExtraMealsPromoCardUiModel.NoPromoCard
        }
        val productTypes = extraMealsPromoCardInfo.productType
        val deliveryDateMeals = deliveryDate.boxSpecs.meals
        // Product types are looked up by the delivery's current meal count; with no entry for that
        // count there is no product to price, so no card is shown.
        val productType = productTypes[deliveryDateMeals] ?: return ExtraMealsPromoCardUiModel.NoPromoCard

        // No card when the delivery already has more meals than the subscription, or has reached
        // or passed maxMeals.
        if (deliveryDateMeals > extraMealsPromoCardInfo.subscriptionMeals || deliveryDateMeals >= maxMeals) {
            return ExtraMealsPromoCardUiModel.NoPromoCard
        }
        // Without a menu price there is nothing to compare, so no card is shown.
        val menuProductPrice =
            seamlessExtraMealPriceCalculator.getPrice(productTypes, deliveryDateMeals, extraMealsPromoCardInfo.subscriptionProductHandle)
                ?: return ExtraMealsPromoCardUiModel.NoPromoCard
        // Whether shipping is folded into this per-meal price comes from configuration through
        // basePriceIncludesShipping.
        val subscriptionPricePerMeal = productPricePerMealCalculator.getPricePerMeal(
            productType = productType,
            productHandle = extraMealsPromoCardInfo.subscriptionProductHandle,
            shippingIncluded = basePriceIncludesShipping
        )
        // The card only advertises a saving, so an equal or higher menu price yields no card; past
        // this point the discount below is worked out from a strictly higher subscription price.
        if (subscriptionPricePerMeal <= menuProductPrice) {
            return ExtraMealsPromoCardUiModel.NoPromoCard
        }

        val country = configurationRepository.country
        val formattedSubscriptionPricePerMeal = country.formatMoney(subscriptionPricePerMeal, false)
        val formattedMenuProductPrice = country.formatMoney(menuProductPrice, false)

        // The discount is the saving as a whole percent, rounded down: 6.00 per meal against 4.50
        // on the menu gives (1.50 / 6.00) * 100 = 25.
        val discountPercentage = floor((subscriptionPricePerMeal - menuProductPrice) / subscriptionPricePerMeal * 100).roundToInt()
        // A missing extraMealsPromoCard config, or a discount below its minimumDiscountPercentage,
        // falls through to NoPromoCard; with a minimum of 20, the 25 above shows the card.
        return configurationRepository.configuration.features.extraMealsPromoCard?.minimumDiscountPercentage
            ?.takeIf { discountPercentage >= it }
            ?.let {
                ExtraMealsPromoCardUiModel.PromoCardUiModel(
                    title = stringProvider.getString(EXTRA_MEALS_PROMO_CARD_TITLE_KEY),
                    subtitle = stringProvider.getString(
                        key = EXTRA_MEALS_PROMO_CARD_SUBTITLE_KEY,
                        formattedSubscriptionPricePerMeal,
                        formattedMenuProductPrice
                    ),
                    discount = stringProvider
                        .getString(EXTRA_MEALS_PROMO_CARD_DISCOUNT_KEY)
                        .replace(PERCENTAGE_PLACEHOLDER, discountPercentage.toString()),
                    subscriptionMealPrice = formattedSubscriptionPricePerMeal,
                    menuMealPrice = formattedMenuProductPrice
                )
            } ?: ExtraMealsPromoCardUiModel.NoPromoCard
    }

    /**
     * Read from configuration on every access; when the extraMealsPromoCard feature config is
     * absent, shipping is treated as included.
     */
    private val basePriceIncludesShipping: Boolean
        get() = configurationRepository.configuration.features.extraMealsPromoCard?.basePriceIncludesShipping ?: true

    companion object {
        private const val EXTRA_MEALS_PROMO_CARD_TITLE_KEY = "extraMealsPromoCard.title"
        private const val EXTRA_MEALS_PROMO_CARD_SUBTITLE_KEY = "extraMealsPromoCard.subtitle"
        private const val EXTRA_MEALS_PROMO_CARD_DISCOUNT_KEY = "extraMealsPromoCard.discount"
        private const val PERCENTAGE_PLACEHOLDER = "[PERCENTAGE]"
    }
}
