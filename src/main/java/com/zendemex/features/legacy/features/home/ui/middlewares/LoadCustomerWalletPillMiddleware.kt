/*
 * Turns a home-screen request to load the customer wallet pill into intents that show the pill and
 * log its display. The branch is chosen by the delivery status carried in the intent. For paused
 * and upcoming weeks, it looks up pill info for the week, stores it in the wallet repository keyed
 * by week, maps it to a UI model, then emits a show intent followed by a tracking intent. For
 * ultimate-unpause weeks, a separate use case decides whether to show a fixed, localised pill.
 * Every other status yields only an ignored intent.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.LoadCustomerWalletPill
import com.zendemex.features.legacy.features.home.ui.models.ShowCustomerWalletPill
import com.zendemex.core.customerwallet.mapper.WalletPillUiModelMapper
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.model.WalletPillInfo
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillInfoUseCase
import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletPillInUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadCustomerWalletPillMiddleware(
    private val getCustomerWalletPillInfoUseCase: GetCustomerWalletPillInfoUseCase,
    private val showWalletPillInUltimateUnpauseUseCase: ShouldShowWalletPillInUltimateUnpauseUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val customerWalletRepository: CustomerWalletRepository,
    private val walletPillUiModelMapper: WalletPillUiModelMapper,
    private val stringProvider: StringProvider,
) : BaseMviMiddleware<LoadCustomerWalletPill, HomeIntents, HomeState>() {

    /**
     * Read from the configuration repository on first use only, then reused for both the stored
     * wallet info and the UI mapping.
     */
    private val country: Country by lazy { configurationRepository.country }

    override fun getFilterType() = LoadCustomerWalletPill::class.java

    override fun processIntent(
        intent: LoadCustomerWalletPill,
        state: HomeState
    ): Observable<HomeIntents> = getCustomerWalletPill(intent)

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * Only the delivery status picks the branch; the state passed to processIntent is not
     * consulted here. For example, a Paused week takes exactly the same lookup path as an Upcoming
     * one.
     */
    private fun getCustomerWalletPill(
        intent: LoadCustomerWalletPill
    ): Observable<HomeIntents> = when (intent.domainModel.deliveryStatus) {
        is DeliveryStatus.Paused,
        is DeliveryStatus.Upcoming -> getWalletPillResult(intent)
        is DeliveryStatus.UltimateUnpause -> getWalletPillForUltimateUnpause(intent)
        else -> Observable.just(HomeIntents.Ignored)
    }

    private fun getWalletPillResult(
        intent: LoadCustomerWalletPill
    ): Observable<HomeIntents> {
        val weekId = WeekId(intent.domainModel.weekId, intent.subscriptionId)
        // A failed lookup is mapped to Ignored, so lookup errors end as an ignored intent instead
        // of reaching getErrorHandler. Through switchMap, each new result from the use case
        // replaces the handling of the previous one.
        return getCustomerWalletPillInfoUseCase
            .observe(weekId)
            .onErrorReturn { GetCustomerWalletPillDetailsUseCase.PillResult.Ignored }
            .switchMap { result ->
                when (result) {
                    is GetCustomerWalletPillDetailsUseCase.PillResult.Ignored -> Observable.just(HomeIntents.Ignored)
                    is GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo -> {
                        // The pill info is stored before any intent is emitted, keyed by the
                        // WeekId built from intent.subscriptionId. The week passed on for display
                        // is built from the domain model's subscription id instead.
                        val wallet = CustomerWalletPillInfo.Default(result, country)
                        customerWalletRepository.storePillInfo(weekId, wallet)
                        getPillInfo(
                            WeekId(intent.domainModel.weekId, intent.domainModel.subscriptionId),
                            result
                        )
                    }
                }
            }
    }

    private fun getWalletPillForUltimateUnpause(
        intent: LoadCustomerWalletPill
    ): Observable<HomeIntents> {
        // Each emitted boolean is handled on its own. True emits the pill followed by the display
        // analytics, and false emits Ignored.
        return showWalletPillInUltimateUnpauseUseCase
            .observe(ShouldShowWalletPillInUltimateUnpauseUseCase.Params(intent.subscriptionId))
            .switchMap { shouldDisplay ->
                if (shouldDisplay) {
                    // The message comes from the string provider under
                    // ULTIMATE_UNPAUSE_WALLET_PILL_KEY rather than from wallet data, and the right
                    // icon is always shown. The analytics intent receives the whole domain model.
                    Observable.just(
                        ShowCustomerWalletPill(
                            intent.domainModel.weekId,
                            WalletPillUiModel(
                                message = stringProvider.getString(ULTIMATE_UNPAUSE_WALLET_PILL_KEY),
                                showRightIcon = true
                            )
                        ),
                        HomeIntents.Analytics.LogUltimateUnpauseWalletPillDisplayed(intent.domainModel)
                    )
                } else {
                    Observable.just(HomeIntents.Ignored)
                }
            }
    }

    /**
     * Emits the intents built by toHomeIntents one at a time, in list order.
     */
    private fun getPillInfo(
        weekId: WeekId,
        pillInfo: GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo
    ): Observable<HomeIntents> = Observable.fromIterable(
        pillInfo.toHomeIntents(weekId)
    )

    /**
     * The show intent comes before the track intent. The mapper receives the pill info combined
     * with the lazily read country, and only the week's id goes into ShowCustomerWalletPill, while
     * tracking gets the full WeekId.
     */
    private fun GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo.toHomeIntents(
        weekId: WeekId
    ): List<HomeIntents> = listOf(
        ShowCustomerWalletPill(
            weekId = weekId.id,
            pillUiModel = walletPillUiModelMapper.apply(WalletPillInfo(this@toHomeIntents, country))
        ),
        HomeIntents.Analytics.CustomerWalletPill.TrackDisplay(weekId)
    )

    companion object {
        // Localisation key looked up through StringProvider for the ultimate-unpause pill message.
        private const val ULTIMATE_UNPAUSE_WALLET_PILL_KEY = "wallet.pill.ultimate-unpause"
    }
}
