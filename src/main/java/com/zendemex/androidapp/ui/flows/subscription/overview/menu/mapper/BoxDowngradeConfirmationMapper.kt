/*
 * Builds the texts of the dialog that confirms a box downgrade for one subscription and delivery.
 * getUiModel loads three inputs in parallel, a map from meal count to product type, the number of
 * selected courses and the subscription's current product type, and passes them to generateUiModel
 * once all have arrived. From these it derives the ordinal of the next meal, the current price per
 * meal and the extra price per person, then fills the title, subtitle, accessibility text and
 * button labels. Prices are formatted for the configured country and inserted by replacing
 * bracketed placeholders in the localized strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.extension.toOrdinal
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ProductPricePerMealCalculator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceCalculator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BoxDowngradeConfirmationUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.menu.GetSelectedCoursesCountUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Single

class BoxDowngradeConfirmationMapper(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val pricePerMealCalculator: ProductPricePerMealCalculator,
    private val extraMealPriceCalculator: SeamlessExtraMealPriceCalculator,
    getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
) {

    /**
     * Read from the repository on every access, so formatting follows the currently configured
     * country.
     */
    private val country: Country get() = configurationRepository.country

    fun getUiModel(subscriptionId: String, deliveryDateId: String): Single<BoxDowngradeConfirmationUiModel> {
        // The zip emits only after all three sources emit and fails if any one fails; the course
        // count and subscription come from streams of which only the first value is taken, and an
        // empty stream ends in an error through firstOrError.
        return Single.zip(
            getMealsAvailableToProductTypeUseCase.build(
                WeekId(weekId = deliveryDateId, subscriptionId = subscriptionId)
            ),
            getSelectedCoursesCountUseCase.build(
                GetSelectedCoursesCountUseCase.Params(subscriptionId = subscriptionId, deliveryId = deliveryDateId)
            ).firstOrError(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId)).firstOrError()
                .map { it.productType },
            ::generateUiModel
        )
    }

    private fun generateUiModel(
        mealsAvailableToProductType: Map<Int, ProductType>,
        selectedCoursesCount: Int,
        currentProductType: ProductType,
    ): BoxDowngradeConfirmationUiModel {
        val nexMealOrdinal = getNexMealOrdinal(selectedCoursesCount)
        val currentProductPricePerMeal = getCurrentProductPricePerMeal(
            mealsAvailableToProductType = mealsAvailableToProductType,
            selectedCoursesCount = selectedCoursesCount,
            currentProductType = currentProductType
        )
        val extraPricePerPerson = getExtraPricePerPerson(
            mealsAvailableToProductType = mealsAvailableToProductType,
            selectedCoursesCount = selectedCoursesCount,
            currentProductType = currentProductType,
        )
        return BoxDowngradeConfirmationUiModel(
            title = getTitle(nexMealOrdinal),
            subtitle = getMessage(currentProductPricePerMeal, extraPricePerPerson),
            accessibilityText = getAccessibilityMessage(extraPricePerPerson),
            submitButtonText = getSaveButtonText(),
            cancelButtonText = getCancelButtonText()
        )
    }

    private fun getTitle(nextOrdinalMeal: String): String {
        return stringProvider.getString(
            BOX_DOWNGRADE_CONFIRMATION_TITLE, nextOrdinalMeal
        )
    }

    private fun getSaveButtonText(): String {
        return stringProvider.getString(BOX_DOWNGRADE_CONFIRMATION_SUBMIT_BUTTON)
    }

    private fun getCancelButtonText(): String {
        return stringProvider.getString(BOX_DOWNGRADE_CONFIRMATION_CANCEL_BUTTON)
    }

    private fun getMessage(
        currentProductPricePerMeal: Float,
        extraPricePerPerson: Float,
    ): String {
        // The current price appears only when it is strictly higher than the extra price;
        // otherwise the basePrice placeholder becomes an empty string. Example: 6.5 against 5.0
        // shows both prices, 5.0 against 5.0 shows only the next price.
        val currentPriceString = country.formatMoney(currentProductPricePerMeal).takeIf {
            currentProductPricePerMeal > extraPricePerPerson
        }.orEmpty()
        val nextProductPriceString = country.formatMoney(extraPricePerPerson)
        return stringProvider.getString(BOX_DOWNGRADE_CONFIRMATION_SUBTITLE)
            .replace(BASE_PRICE_VARIABLE_PLACEHOLDER, currentPriceString)
            .replace(NEXT_PRICE_VARIABLE_PLACEHOLDER, nextProductPriceString)
    }

    private fun getAccessibilityMessage(
        extraPricePerPerson: Float
    ): String {
        val nextProductPriceString = country.formatMoney(extraPricePerPerson)
        val tickerToBeReplaced = BOX_DOWNGRADE_CONFIRMATION_ACCESSIBILITY_TEXT
        // Only the next price is inserted here, so the spoken text leaves out the current price
        // even when the subtitle shows it.
        return stringProvider.getString(tickerToBeReplaced)
            .replace(NEXT_PRICE_VARIABLE_PLACEHOLDER, nextProductPriceString)
    }

    private fun getCurrentProductPricePerMeal(
        mealsAvailableToProductType: Map<Int, ProductType>,
        selectedCoursesCount: Int,
        currentProductType: ProductType,
    ): Float {
        // The map is keyed by meal count and looked up at the current selected count; a missing
        // entry yields 0, which then also hides the current price in the subtitle, since 0 is not
        // higher than a non-negative extra price.
        return mealsAvailableToProductType[selectedCoursesCount]?.let {
            pricePerMealCalculator.getPricePerMeal(it, currentProductType.handle)
        } ?: 0f
    }

    private fun getExtraPricePerPerson(
        mealsAvailableToProductType: Map<Int, ProductType>,
        selectedCoursesCount: Int,
        currentProductType: ProductType,
    ): Float {
        // A null from the calculator becomes 0, which is still formatted and shown as the next
        // price.
        return extraMealPriceCalculator.getPrice(
            mealsAvailableToProductType,
            selectedCoursesCount,
            currentProductType.handle
        ) ?: 0F
    }

    /**
     * Public, unlike the other helpers; example: with 3 courses selected, toOrdinal is called on
     * 4.
     */
    fun getNexMealOrdinal(selectedCoursesCount: Int): String {
        return (selectedCoursesCount + 1).toOrdinal()
    }

    private companion object {
        const val BOX_DOWNGRADE_CONFIRMATION_TITLE = "mealChoice.seamlessBoxDowngrade.confirmationDialog.title"
        const val BOX_DOWNGRADE_CONFIRMATION_SUBTITLE = "mealChoice.seamlessBoxDowngrade.confirmationDialog.subtitle"
        const val BOX_DOWNGRADE_CONFIRMATION_ACCESSIBILITY_TEXT =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.accessibilityLabel"
        const val BOX_DOWNGRADE_CONFIRMATION_SUBMIT_BUTTON =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.submit"
        const val BOX_DOWNGRADE_CONFIRMATION_CANCEL_BUTTON =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.cancel"
        /**
         * Placeholders are substituted with String.replace, so every occurrence in the localized
         * text is replaced.
         */
        const val NEXT_PRICE_VARIABLE_PLACEHOLDER = "[nextPrice]"
        const val BASE_PRICE_VARIABLE_PLACEHOLDER = "[basePrice]"
    }
}
