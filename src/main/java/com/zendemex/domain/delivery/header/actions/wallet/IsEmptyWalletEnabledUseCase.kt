package com.zendemex.domain.delivery.header.actions.wallet

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

/**
 * Determines if the empty wallet experiment is enabled.
 *
 * This class checks if the following conditions are met:
 *
 * - Is the voucher empty
 * - Is hellobux balance not above 0
 * - Is a single subscription
 * - Is the empty wallet optimizely feature toggle enabled
 * - Should the empty wallet still be shown for the subscription
 * - Loads the correct optimizely variant
 */

class IsEmptyWalletEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val freeFoodRepository: FreeFoodRepository,
    private val messageRepository: MessageRepository,
) {

    /**
     * Emits again whenever the subscription list emits. The enabled path also follows later
     * emissions of shouldShowEmptyWallet.
     */
    fun build(params: Unit): Observable<Result> {
        return customerSubscriptionRepository.getAllSubscriptions()
            .flatMap { subscriptions ->

                val walletFeatureEnabled = configurationRepository
                    .configuration
                    .features
                    .emptyWallet
                    .let { universalToggle.isFeatureEnabled(it) }

                // With more than one subscription the wallet is off, so the first subscription
                // taken below is the only one when it matters.
                val hasMultipleSubscriptions = subscriptions.size > 1

                // The balance is read once for each subscription emission, inside the flatMap.
                val helloBuxBalance = freeFoodRepository.readHelloshareCreditBalance()

                // firstOrNull() gives null on an empty list, and the result is then disabled.
                val subscription = subscriptions.firstOrNull()

                if (
                    walletFeatureEnabled &&
                    !hasMultipleSubscriptions &&
                    subscription != null &&
                    subscription.voucherInfo == VoucherInfo.EMPTY &&
                    !(helloBuxBalance > 0f)
                ) {
                    // The variant is loaded only after every cheap check has passed, so
                    // optimizelyWasUsed is true only on this path.
                    messageRepository
                        .shouldShowEmptyWallet(subscription.id)
                        .flatMap { remember ->
                            universalToggle
                                .loadCurrentVariant(EmptyWalletExperiment::class)
                                .toObservable()
                                .flatMap { variation ->

                                    val featureEnabled = remember && variation != EmptyWalletExperiment.Variation.CONTROL
                                    Observable.just(Result(featureEnabled, variation, true))
                                }
                        }
                } else {
                    // The result is disabled with CONTROL, and optimizelyWasUsed is false because
                    // no variant was loaded.
                    Observable.just(Result(false, EmptyWalletExperiment.Variation.CONTROL, false))
                }
            }
    }

    data class Result(
        val featureEnabled: Boolean,
        val variation: EmptyWalletExperiment.Variation,
        val optimizelyWasUsed: Boolean,
    )
}
