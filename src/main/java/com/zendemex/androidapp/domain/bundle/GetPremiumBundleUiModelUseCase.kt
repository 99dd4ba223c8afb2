/*
 * Builds the premium banner for a delivery date. With both the premium-bundle and price-service
 * toggles on, the premium bundle is checked against the delivery. It needs an expiry date, a
 * delivery in RUNNING status, a delivery week no later than the expiry week, and meals left. A
 * passing bundle becomes a PremiumUiModel; otherwise nothing is emitted, which lets
 * GetBundleUiModelUseCase fall back to the shipping banner.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleBannerUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Observable

class GetPremiumBundleUiModelUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getPremiumBundleUseCase: GetPremiumBundleUseCase
) {

    fun build(params: Params): Observable<BundleBannerUiModel> = when {
        !isPremiumBundleObtainable() -> Observable.empty()
        else ->
            getPremiumBundleUseCase.build(GetPremiumBundleUseCase.Params())
                .onErrorReturnItem(PremiumBundle())
                .map {
                    // A repository error becomes a default PremiumBundle, which is then judged by
                    // these same checks.
                    when {
                        it.expiryDate.isEmpty() -> UiModel.EmptyUiModel
                        params.deliveryDate.status != DeliveryDate.Status.RUNNING ->
                            UiModel.EmptyUiModel
                        // Unlike the settings entry, expiry is measured against the delivery's
                        // week, not the current week, so a delivery in the expiry week still shows
                        // the banner.
                        params.deliveryDate.deliveryDate.getWeekForDate() >
                            it.expiryDate.getWeekForDate() -> UiModel.EmptyUiModel
                        ((it.totalMeals - it.deliveredMeals) == 0) -> UiModel.EmptyUiModel
                        else -> {

                            val amountLeft = it.totalMeals - it.deliveredMeals
                            BundleBannerUiModel.PremiumUiModel(
                                title = amountLeft.getPremiumText(it),
                                isCloseBtnShown = params.isCloseBtnEnabled
                            )
                        }
                    }
                }.flatMap<BundleBannerUiModel> {
                    // Maps EmptyUiModel to no item, so the stream completes empty instead of
                    // emitting a placeholder.
                    if (it is BundleBannerUiModel.PremiumUiModel) Observable.just(it) else Observable.empty()
                }
    }

    /**
     * Exactly one meal left uses a fixed string; otherwise, with 2 left of 5 for example, the many
     * text gets 5 for the total and 2 for the left placeholder.
     */
    private fun Int.getPremiumText(it: PremiumBundle) = when {
        this == 1 -> StringProvider.getString("myDeliveries.premium.banner.one")
        else -> StringProvider.getString("myDeliveries.premium.banner.many")
            .replace("[PREMIUM_AMOUNT_TOTAL]", "${it.totalMeals}")
            .replace("[PREMIUM_AMOUNT_LEFT]", "${this}")
    }

    private fun isPremiumBundleObtainable(): Boolean {
        val configuration = configurationRepository.configuration
        val isPriceServiceEnabled = universalToggle.isFeatureEnabled(configuration.features.priceService)
        return universalToggle.isFeatureEnabled(configuration.features.premiumBundle) && isPriceServiceEnabled
    }

    private fun String.getWeekForDate() = YearWeek.of(dateTimeUtils.getDateTime(this))

    class Params(val deliveryDate: DeliveryDate, val isCloseBtnEnabled: Boolean)
}
