/*
 * Builds the free-shipping card for the subscription settings from the user's shipping bundle.
 * build reads two feature toggles from the configuration first and returns an empty stream unless
 * both are on. Each bundle then maps to EmptyUiModel or a FreeShippingUiModel, and the final
 * flatMap drops the empty ones. Params.isBundlesScreen picks the card's first line: the
 * remaining-meals count on the bundles screen, a fixed title elsewhere. The second line is always
 * the valid-until text.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.platform.cache.Clock
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleSettingsUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Observable

class GetShippingBundleSettingsUiModelUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getShippingBundleUseCase: GetShippingBundleUseCase
) {

    fun build(params: Params): Observable<BundleSettingsUiModel> =
        if (isShippingBundleObtainable()) {
            getShippingBundleUseCase.build(GetShippingBundleUseCase.Params())
                .onErrorReturnItem(ShippingBundle())
                .map {
                    when {
                        it.expiryDate.isEmpty() -> UiModel.EmptyUiModel
                        // This check uses the current time in the configured time zone rather than
                        // a delivery week. An expiry at or before now hides the card; only an
                        // expiry strictly in the future keeps it.
                        Clock.nowAsZonedDateTime(dateTimeUtils.getTimeZone()).isBefore(dateTimeUtils.getDateTime(it.expiryDate)).not() -> UiModel.EmptyUiModel
                        it.totalMeals - it.deliveredMeals == 0 -> UiModel.EmptyUiModel
                        else -> {
                            val date = getDate(it)
                            if (params.isBundlesScreen) {
                                // Example: totalMeals 10 and deliveredMeals 4 give 6, which
                                // replaces the WEEKS placeholder in the deliveryWeeks text.
                                val mealsLeft = it.totalMeals - it.deliveredMeals
                                val mealsLeftText = stringProvider.getString(FREE_SHIPPING_DELIVERY_WEEKS).replace(WEEKS, mealsLeft.toString())
                                val validTill = stringProvider.getString(FREE_SHIPPING_VALID_TILL).replace(DATE, date)
                                BundleSettingsUiModel.FreeShippingUiModel(mealsLeftText, validTill)
                            } else {
                                val title = stringProvider.getString(FREE_SHIPPING_TITLE)
                                val validTill = stringProvider.getString(FREE_SHIPPING_VALID_TILL).replace(DATE, date)
                                BundleSettingsUiModel.FreeShippingUiModel(title, validTill)
                            }
                        }
                    }
                }
                .flatMap { if (it is BundleSettingsUiModel.FreeShippingUiModel) Observable.just(it) else Observable.empty() }
        } else {
            Observable.empty()
        }

    /**
     * Formats the expiry date as short month name, day and year, passing the configured locale's
     * country as the first argument.
     */
    private fun getDate(bundle: ShippingBundle): String {
        val language: String = configurationRepository.configuration.locale.country
        return dateTimeUtils.getDateString(language, bundle.expiryDate, DateTimeUtils.DateTimeType.MONTH_SHORT_NAME_DAY_YEAR)
    }

    /**
     * Both the price-service toggle and the shipping-bundle toggle must be enabled; otherwise
     * build never requests the bundle.
     */
    private fun isShippingBundleObtainable(): Boolean {
        val configuration = configurationRepository.configuration
        val priceServiceToggle = universalToggle.isFeatureEnabled(configuration.features.priceService)
        val hasShippingService = universalToggle.isFeatureEnabled(configuration.features.shippingBundle)
        return hasShippingService && priceServiceToggle
    }

    /**
     * Defaults to false, which selects the layout with the fixed title and the valid-until date.
     */
    class Params(val isBundlesScreen: Boolean = false)

    companion object {
        private const val DATE = "[DATE_MONTH_SHORT_NAME_DAY_YEAR]"
        private const val WEEKS = "[WEEKS]"

        private const val FREE_SHIPPING_TITLE = "subscriptionSettings.myBundles.shipping.title"
        private const val FREE_SHIPPING_VALID_TILL = "subscriptionSettings.myBundles.shipping.validtill"
        private const val FREE_SHIPPING_DELIVERY_WEEKS = "subscriptionSettings.myBundles.shipping.deliveryWeeks"

        private val stringProvider = StringProvider.Default
    }
}
