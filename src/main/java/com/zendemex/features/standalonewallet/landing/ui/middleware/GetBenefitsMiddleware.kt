/*
 * Loads the wallet benefits for the first active subscription in the first editable delivery week
 * and maps them to a BenefitsDataLoaded event. Active subscriptions and the first editable
 * delivery date are observed together, and every new pair restarts the benefits request. Each
 * result goes through getBenefitsDataLoadResult together with two feature-flag values read when
 * execute is called. Any failure along the way ends the stream with BenefitsDataLoadedError.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.usecase.GetStandaloneWalletBenefitsUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.standalonewallet.landing.ui.mapper.WalletBenefitUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

/**
 * fetch relevant benefits info from the data source and map it to the UI logic.
 */
class GetBenefitsMiddleware(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getStandaloneWalletBenefitsUseCase: GetStandaloneWalletBenefitsUseCase,
    private val walletBenefitUiModelMapper: WalletBenefitUiModelMapper,
    private val featureFlag: FeatureFlagProvider
) : SimpleMiddleware<StandaloneWalletCommand.LoadBenefits, StandaloneWalletEvent.Internal> {

    /**
     * Both flags are read once per execute call. A flag that changes later affects only the next
     * LoadBenefits command, not re-emissions of the stream already returned.
     */
    override fun execute(command: StandaloneWalletCommand.LoadBenefits): Observable<StandaloneWalletEvent.Internal> {
        val customerWalletMultipleAddonsToggle =
            featureFlag.isEnabled(FLAG_CUSTOMER_WALLET_ADDONS)

        val customerWalletMultipleSurchargeToggle =
            featureFlag.isEnabled(FLAG_CUSTOMER_WALLET_MULTIPLE_SURCHARGES)

        // switchMap drops an in-flight benefits request whenever a newer subscriptions/date pair
        // arrives, so only the latest pair produces an event.
        return geSubscriptionAndFirstEditableDeliveryDate().switchMap { (subscriptions, deliveryDate) ->
            val subscription = subscriptions.first()
            // first() throws on an empty subscription list; because that happens inside switchMap,
            // it becomes BenefitsDataLoadedError below. Benefits are requested with the first
            // subscription's id and the delivery date's id.
            getStandaloneWalletBenefitsUseCase.get(
                GetStandaloneWalletBenefitsUseCase.Params(
                    subscriptionId = subscription.id,
                    weekId = deliveryDate.id
                )
            ).flatMapObservable { walletInfo ->
                Observable.just(
                    getBenefitsDataLoadResult(
                        walletInfo.benefits,
                        WeekId(deliveryDate.id, subscription.id),
                        isMultipleAddonsEnabled = customerWalletMultipleAddonsToggle,
                        isMultipleSurchargesEnabled = customerWalletMultipleSurchargeToggle,
                        firstEditableWeek = deliveryDate.calculatedDeliveryDate
                    )
                )
            }
        }.onErrorReturn {
            // onErrorReturn emits this event in place of the error and then completes. After a
            // failure, later subscription or date changes are no longer observed.
            StandaloneWalletEvent.Internal.BenefitsDataLoadedError
        }
    }

    /**
     * combineLatest emits only once both sources have emitted, then again whenever either one
     * does, each time pairing the new value with the other source's latest value.
     */
    private fun geSubscriptionAndFirstEditableDeliveryDate(): Observable<Pair<List<Subscription>, DeliveryDate>> {
        return Observable.combineLatest(
            getActiveSubscriptionsUseCase.observe(
                GetActiveSubscriptionsUseCase.Params()
            ),
            getFirstEditableDeliveryDateUseCase.observe(Unit),
            pair()
        )
    }

    fun getBenefitsDataLoadResult(
        benefits: List<WalletBenefitInfo>,
        weekId: WeekId,
        isMultipleAddonsEnabled: Boolean,
        isMultipleSurchargesEnabled: Boolean,
        firstEditableWeek: String
    ): StandaloneWalletEvent.Internal = with(benefits) {
        // An empty list skips the mapper and yields an empty WalletBenefitUiModel; the weekId is
        // carried in both branches.
        if (this.isEmpty()) {
            StandaloneWalletEvent.Internal.BenefitsDataLoaded(weekId, WalletBenefitUiModel(emptyList()))
        } else {
            StandaloneWalletEvent.Internal.BenefitsDataLoaded(
                weekId = weekId,
                benefitsUiModel = walletBenefitUiModelMapper.apply(
                    WalletBenefitUiModelMapper.Params(
                        this,
                        isMultipleAddonsEnabled,
                        isMultipleSurchargesEnabled,
                        firstEditableWeek = firstEditableWeek
                    )
                )
            )
        }
    }

    private companion object {
        const val FLAG_CUSTOMER_WALLET_ADDONS = "customerWalletMultipleAddonsToggle"
        const val FLAG_CUSTOMER_WALLET_MULTIPLE_SURCHARGES = "customerWalletMultipleSurcharges"
    }
}
