/*
 * Decides whether the customer wallet pill appears in the ultimate unpause flow for one
 * subscription. A feature toggle is checked first. When the toggle is enabled, each first editable
 * delivery week is turned into a WeekId for that subscription, and the repository's pill result
 * for it becomes true for Default or false for Empty. A disabled toggle yields false. Any error
 * along the chain is logged and becomes false.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.data.configuration.FeatureResult
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.toggle.GetCustomerWalletInUltimateUnpauseToggle
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class ShouldShowWalletPillInUltimateUnpauseUseCase(
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val customerWalletRepository: CustomerWalletRepository,
    private val getCustomerWalletInUltimateUnpauseToggle: GetCustomerWalletInUltimateUnpauseToggle,
) : ObservableUseCase<ShouldShowWalletPillInUltimateUnpauseUseCase.Params, Boolean> {

    /**
     * The subscription id is used both to look up the first editable delivery date and as part of
     * the WeekId passed to the repository.
     */
    data class Params(val subscriptionId: String)

    override fun observe(params: Params): Observable<Boolean> = getWalletPill(
        subscriptionId = params.subscriptionId,
    )

    /**
     * The toggle result is resolved once per subscription, and only the enabled branch subscribes
     * to the delivery-date and repository streams.
     */
    private fun getWalletPill(subscriptionId: String): Observable<Boolean> =
        getCustomerWalletInUltimateUnpauseToggle().flatMapObservable { featureResult ->
            when (featureResult) {
                is FeatureResult.Enabled -> getFirstEditableDeliveryDateUseCase.observe(subscriptionId)
                    .flatMap { firstEditableWeek ->
                        customerWalletRepository.getPillResult(
                            weekId = WeekId(
                                id = firstEditableWeek.id,
                                subscriptionId = subscriptionId,
                            ),
                        )
                    }
                    .flatMap { pillInfo ->
                        when (pillInfo) {
                            is CustomerWalletPillInfo.Default -> Observable.just(true)
                            is CustomerWalletPillInfo.Empty -> Observable.just(false)
                        }
                    }

                // With the feature off, neither the delivery-date use case nor the repository is
                // called.
                FeatureResult.Disabled -> Observable.just(false)
            }
        }.onErrorReturn {
            // Errors are logged at info level and not rethrown, so the observer sees one false and
            // then completion.
            Timber.i(it)
            false
        }
}
