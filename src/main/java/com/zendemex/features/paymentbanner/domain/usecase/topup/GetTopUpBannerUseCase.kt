/*
 * Builds the top-up banner stream from a feature flag, an experiment variation, a dismissal flag
 * and eligibility details. The flag and the variation are read only once, when observe is called,
 * so a change to either needs a new subscription. After that, the dismissal flag drives the
 * stream, and each new value restarts the eligibility lookup.
 */
package com.zendemex.features.paymentbanner.domain.usecase.topup

import com.zendemex.core.topupwallet.domain.GetTopUpEligibilityDetailsUseCase
import com.zendemex.core.topupwallet.experiment.TopUpExperiment
import com.zendemex.core.topupwallet.experiment.TopUpExperimentVariation
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.paymentbanner.domain.flags.TopUpBannerDismissedFlag
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Emits the top-up banner while the flag is on, the customer is in the experiment's variation,
 * the banner was not dismissed this session and the customer is eligible; NotAvailable otherwise.
 */
class GetTopUpBannerUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val getTopUpEligibilityDetailsUseCase: GetTopUpEligibilityDetailsUseCase,
    private val topUpBannerDismissedFlag: TopUpBannerDismissedFlag,
    private val topUpExperiment: TopUpExperiment,
) : ObservableUseCase<Unit, PaymentBanner> {

    override fun observe(params: Unit): Observable<PaymentBanner> {
        // The || short-circuits, so when the flag is off the experiment is never read.
        if (!featureFlagProvider.isEnabled(TOP_UP_BANNER_FLAG) ||
            topUpExperiment.get() != TopUpExperimentVariation.Variation
        ) {
            return Observable.just(PaymentBanner.NotAvailable)
        }
        // switchMap drops any eligibility request still running when the dismissal flag changes,
        // so a stale Eligible result cannot appear after dismissal.
        return topUpBannerDismissedFlag.observe()
            .switchMap { dismissed ->
                if (dismissed) {
                    Observable.just(PaymentBanner.NotAvailable)
                } else {
                    // get yields a single value, which is converted to an Observable. An error
                    // here or from the dismissal flag ends the whole stream with one NotAvailable
                    // and no further updates.
                    getTopUpEligibilityDetailsUseCase.get(Unit)
                        .map { details ->
                            when (details) {
                                is TopUpEligibilityDetails.Eligible ->
                                    PaymentBanner.Available.TopUp(details.maxDiscount, details.pendingTopUp)
                                TopUpEligibilityDetails.NotEligible -> PaymentBanner.NotAvailable
                            }
                        }
                        .toObservable()
                }
            }
            .onErrorReturnItem(PaymentBanner.NotAvailable)
    }

    private companion object {
        const val TOP_UP_BANNER_FLAG = "topUpBanner"
    }
}
