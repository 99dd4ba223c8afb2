/*
 * Builds the free-shipping banner shown for a delivery, derived from the user's shipping bundle.
 * build returns an empty stream unless both the price-service and the shipping-bundle toggles are
 * enabled in the configuration. Otherwise each bundle maps to EmptyUiModel or a
 * FreeShippingUiModel, and the flatMap lets only the latter through. Beyond the bundle checks, the
 * banner also needs the delivery passed in Params to have RUNNING status. Params.isCloseBtnEnabled
 * is passed straight into the banner model.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleBannerUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Observable

class GetShippingBundleUiModelUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getShippingBundleUseCase: GetShippingBundleUseCase
) {

    fun build(params: Params): Observable<BundleBannerUiModel> =
        if (isShippingBundleObtainable()) {
            getShippingBundleUseCase.build(GetShippingBundleUseCase.Params())
                .onErrorReturnItem(ShippingBundle())
                .map {
                    when {
                        it.expiryDate.isEmpty() -> UiModel.EmptyUiModel
                        // This check runs before any date parsing, so a delivery that is not
                        // RUNNING is hidden without parsing either date.
                        params.deliveryDate.status != DeliveryDate.Status.RUNNING -> UiModel.EmptyUiModel
                        getWeekForDateAsString(params.deliveryDate.deliveryDate) > getWeekForDateAsString(it.expiryDate) -> UiModel.EmptyUiModel
                        // The remaining meal count must not be zero; for example, totalMeals 8
                        // with deliveredMeals 8 hides the banner.
                        it.totalMeals - it.deliveredMeals == 0 -> UiModel.EmptyUiModel
                        else -> {
                            val date = getDate(it)
                            // The close-button flag from Params is handed to the model unchanged,
                            // alongside the text with its date filled in.
                            BundleBannerUiModel.FreeShippingUiModel(stringProvider.getString(FREE_SHIPPING_VALID_TILL).replace(DATE, date), params.isCloseBtnEnabled)
                        }
                    }
                }
                .flatMap { if (it is BundleBannerUiModel.FreeShippingUiModel) Observable.just(it) else Observable.empty() }
        } else {
            Observable.empty()
        }

    private fun isShippingBundleObtainable(): Boolean {
        val configuration = configurationRepository.configuration
        val priceServiceToggle = universalToggle.isFeatureEnabled(configuration.features.priceService)
        val hasShippingService = universalToggle.isFeatureEnabled(configuration.features.shippingBundle)
        return hasShippingService && priceServiceToggle
    }

    private fun getWeekForDateAsString(date: String): String = getWeekForDate(date).toString()

    private fun getWeekForDate(date: String): YearWeek = YearWeek.of(dateTimeUtils.getDateTime(date))

    private fun getDate(bundle: ShippingBundle): String {
        val language: String = configurationRepository.configuration.locale.country
        return dateTimeUtils.getDateString(language, bundle.expiryDate, DateTimeUtils.DateTimeType.MONTH_SHORT_NAME_DAY_YEAR)
    }

    class Params(
        val deliveryDate: DeliveryDate,
        val isCloseBtnEnabled: Boolean
    )

    companion object {
        /**
         * This placeholder in the localized banner text is replaced by the expiry date that
         * getDate formats.
         */
        private const val DATE = "[DATE_MONTH_SHORT_NAME_DAY_YEAR]"

        private const val FREE_SHIPPING_VALID_TILL = "myDeliveries.freeshipping.banner"

        private val stringProvider = StringProvider.Default
    }
}
