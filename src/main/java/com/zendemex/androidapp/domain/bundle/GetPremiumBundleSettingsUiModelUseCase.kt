/*
 * Builds the premium-bundle entry for subscription settings from the bundle that
 * GetPremiumBundleUseCase returns. When the premium-bundle and price-service toggles are both on,
 * bundles with no expiry date, past their expiry week or with no meals left are dropped. Any other
 * bundle becomes a PremiumUiModel whose localized title and description are chosen by
 * Params.isBundlesScreen. Dropped bundles emit nothing, so the stream just completes.
 */
package com.zendemex.androidapp.domain.bundle

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleSettingsUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Observable

class GetPremiumBundleSettingsUiModelUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getPremiumBundleUseCase: GetPremiumBundleUseCase
) {

    /**
     * The toggles are read once, when build is called, not on subscription, so a later toggle
     * change needs a new build call.
     */
    fun build(params: Params): Observable<BundleSettingsUiModel> = when {
        !isPremiumBundleObtainable() -> Observable.empty()
        else ->
            getPremiumBundleUseCase.build(GetPremiumBundleUseCase.Params())
                .onErrorReturnItem(PremiumBundle())
                .map {
                    // A repository error becomes a default PremiumBundle that runs through these
                    // same checks instead of ending the stream with an error.
                    when {
                        it.expiryDate.isEmpty() -> UiModel.EmptyUiModel
                        // Expiry is compared by week: a bundle expiring this week is still shown,
                        // and it disappears from the following week on.
                        YearWeek.now() > it.expiryDate.getWeekForDate() -> UiModel.EmptyUiModel
                        ((it.totalMeals - it.deliveredMeals) == 0) -> UiModel.EmptyUiModel
                        else -> {
                            // For example, 10 total and 3 delivered give 7 left, which fills
                            // [PREMIUM_AMOUNT_LEFT] while 10 fills [PREMIUM_AMOUNT_TOTAL].
                            val amountLeft = it.totalMeals - it.deliveredMeals
                            BundleSettingsUiModel.PremiumUiModel(
                                title = amountLeft.getPremiumText(params, it),
                                description = getPremiumDescription(params, it)
                            )
                        }
                    }
                }.flatMap<BundleSettingsUiModel> {
                    // The map emits EmptyUiModel for rejected bundles, and this flatMap swaps
                    // those for Observable.empty so only PremiumUiModel items reach subscribers.
                    if (it is BundleSettingsUiModel.PremiumUiModel) Observable.just(it) else Observable.empty()
                }
    }

    /**
     * On the bundles screen the description is a fixed string; elsewhere it is a validity text
     * with the expiry date formatted for the configured country.
     */
    private fun getPremiumDescription(params: Params, it: PremiumBundle) = when {
        params.isBundlesScreen -> StringProvider.getString("subscriptionSettings.myBundles.premium.title")
        else -> {
            StringProvider.getString("subscriptionSettings.myBundles.premium.validtill")
                .replace("[DATE_MONTH_SHORT_NAME_DAY_YEAR]", it.getDate())
        }
    }

    private fun Int.getPremiumText(
        params: Params,
        it: PremiumBundle
    ) = when {
        params.isBundlesScreen -> StringProvider.getString("subscriptionSettings.myBundles.premium.many")
            .replace("[PREMIUM_AMOUNT_TOTAL]", "${it.totalMeals}")
            .replace("[PREMIUM_AMOUNT_LEFT]", "${this}")
        else -> StringProvider.getString("subscriptionSettings.myBundles.premium.many.bundlescreen")
            .replace("[PREMIUM_AMOUNT_TOTAL]", "${it.totalMeals}")
            .replace("[PREMIUM_AMOUNT_LEFT]", "${this}")
    }

    private fun PremiumBundle.getDate(): String {
        return dateTimeUtils.getDateString(
            configurationRepository.configuration.locale.country,
            expiryDate,
            DateTimeUtils.DateTimeType.MONTH_SHORT_NAME_DAY_YEAR
        )
    }

    private fun isPremiumBundleObtainable(): Boolean {
        val configuration = configurationRepository.configuration
        val isPriceServiceEnabled = universalToggle.isFeatureEnabled(configuration.features.priceService)
        return universalToggle.isFeatureEnabled(configuration.features.premiumBundle) && isPriceServiceEnabled
    }

    private fun String.getWeekForDate() = YearWeek.of(dateTimeUtils.getDateTime(this))

    class Params(val isBundlesScreen: Boolean = false)
}
