/*
 * Builds the home-screen card for a cancelled subscription from three sources: localized strings
 * from StringProvider, product text from ProductUtil, and a price formatted for the configured
 * country. apply is the only entry point. It fills one PreviousSubscriptionPlan.UiModel by calling
 * the private helpers for name, description and price, then wraps the result with the subscription
 * id.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.home.component.PreviousSubscriptionPlan
import com.zendemex.androidapp.ui.flows.home.models.HomeCancelledSubscriptionUiModel
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class HomeCancelledSubscriptionUiMapper(
    private val stringProvider: StringProvider,
    private val productUtil: ProductUtil,
    private val configurationRepository: ConfigurationRepository
) {

    fun apply(subscription: Subscription, calculationInfo: CalculationInfo): HomeCancelledSubscriptionUiModel {

        return HomeCancelledSubscriptionUiModel(
            subscriptionId = subscription.id,
            planCardModel = PreviousSubscriptionPlan.UiModel(
                headline = stringProvider.getString("home.reactivation.previousPlan"),
                productName = getProductName(subscription),
                description = getProductDescription(subscription.productType),
                price = getProductPrice(calculationInfo),
                cta = stringProvider.getString("home.reactivation.action.reviewDetails"),
                footerNote = stringProvider.getString("home.reactivation.note"),
                logoRes = R.drawable.background_overlay,
                contentDescription = stringProvider.getString("home.reactivation.previousPlan")
            )
        )
    }

    /**
     * A non-empty preset takes priority over the product family, so the preset's translated name
     * is used. Only when the preset is empty does ProductUtil resolve a name from the family
     * handle.
     */
    private fun getProductName(item: Subscription): String {
        return if (item.preset.isNotEmpty()) {
            getMenuPreferenceName(item.preset)
        } else {
            productUtil.getProductName(item.productType.family.handle)
        }
    }

    /**
     * Does two lookups in order. The preset is appended to the key prefix, so preset "x" gives the
     * key "subscription-settings.preset.name.x". That translated text is then passed as the format
     * argument of the preference title string.
     */
    private fun getMenuPreferenceName(preferenceName: String): String {
        return stringProvider.getString(
            ID_SUBSCRIPTION_SETTINGS_PRESET_NAME + preferenceName
        ).let {
            stringProvider.getString(ID_PREFERENCE_TITLE, it)
        }
    }

    private fun getProductDescription(productType: ProductType): String =
        productUtil.getSubscriptionSpecsToDisplay(
            productType.specs,
            productType.family.tags,
            productType.family.handle
        )

    /**
     * The price comes from the grand total of the given CalculationInfo, not from the
     * subscription. It is formatted through the configured country's money format with
     * hideTrailingZero set.
     */
    private fun getProductPrice(calculationInfo: CalculationInfo): String {
        return configurationRepository.country.formatMoney(
            calculationInfo.grandTotal,
            hideTrailingZero = true
        )
    }

    companion object {
        private const val ID_SUBSCRIPTION_SETTINGS_PRESET_NAME = "subscription-settings.preset.name."
        private const val ID_PREFERENCE_TITLE = "preference.title"
    }
}
