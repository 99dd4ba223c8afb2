/*
 * Builds the free-shipping notice for the manage-week screen from the user's shipping bundle. It
 * emits at most one FreeShippingUiModel per bundle item, or nothing. build first checks two
 * feature toggles read from the configuration repository. If either is off, the stream completes
 * empty without asking for the bundle. Otherwise each bundle from GetShippingBundleUseCase is
 * mapped to either EmptyUiModel or a notice, and the trailing flatMap drops every EmptyUiModel, so
 * subscribers only ever receive notices.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleManageWeekUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Observable

class GetShippingBundleManageWeekUiModelUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getShippingBundleUseCase: GetShippingBundleUseCase
) {
    fun build(params: Params): Observable<BundleManageWeekUiModel> =
        if (isShippingBundleObtainable()) {
            getShippingBundleUseCase
                .build(GetShippingBundleUseCase.Params())
                .onErrorReturnItem(ShippingBundle())
                .map {
                    when {
                        it.expiryDate.isEmpty() -> UiModel.EmptyUiModel
                        // The comparison is by week, so a delivery in the same week as the expiry
                        // still shows the notice; only a delivery in a later week hides it.
                        getWeekForDate(params.deliveryDate.deliveryDate) > getWeekForDate(it.expiryDate) -> UiModel.EmptyUiModel
                        it.totalMeals - it.deliveredMeals == 0 -> UiModel.EmptyUiModel
                        else -> {
                            val date = getDate(it)
                            // The localized text has its DATE placeholder replaced by the expiry
                            // date, formatted by getDate.
                            BundleManageWeekUiModel.FreeShippingUiModel(stringProvider.getString(FREE_SHIPPING_VALID_TILL).replace(DATE, date))
                        }
                    }
                }
                .flatMap { if (it is BundleManageWeekUiModel.FreeShippingUiModel) Observable.just(it) else Observable.empty() }
        } else {
            Observable.empty()
        }

    private fun getDate(bundle: ShippingBundle): String {
        val language: String = configurationRepository.configuration.locale.country
        return dateTimeUtils.getDateString(language, bundle.expiryDate, DateTimeUtils.DateTimeType.MONTH_SHORT_NAME_DAY_YEAR)
    }

    /**
     * Both the delivery date and the expiry date go through getDateTime, so both must be in a
     * format it can parse.
     */
    private fun getWeekForDate(date: String): YearWeek = YearWeek.of(dateTimeUtils.getDateTime(date))

    private fun isShippingBundleObtainable(): Boolean {
        val configuration = configurationRepository.configuration
        val priceServiceToggle = universalToggle.isFeatureEnabled(configuration.features.priceService)
        val hasShippingService = universalToggle.isFeatureEnabled(configuration.features.shippingBundle)
        return hasShippingService && priceServiceToggle
    }

    companion object {
        /**
         * This placeholder appears in the localized text and is swapped for the formatted expiry
         * date.
         */
        private const val DATE = "[DATE_MONTH_SHORT_NAME_DAY_YEAR]"
        private const val FREE_SHIPPING_VALID_TILL = "mydeliveries.manageweek.myBundles.shipping.validtill"
        /**
         * The string provider is held in the companion object, so all instances share the same
         * provider.
         */
        private val stringProvider = StringProvider.Default
    }

    class Params(
        val deliveryDate: DeliveryDate
    )
}
