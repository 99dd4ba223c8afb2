/*
 * Emits the user's loyalty challenge as an Observable after two feature checks. The enabled check
 * runs first; if it is off, the stream fails with LoyaltyChallengeNotEnabledException and the
 * repository is never called. If it is on, the API V2 result picks the source. With V2, the active
 * subscription is fetched and its id is passed to the V2 repository call; otherwise the older
 * repository call is used. A failure of the chosen source reaches subscribers as
 * LoyaltyChallengeNotAvailableException.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeNotAvailableException
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeNotEnabledException
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.data.configuration.model.feature.LoyaltyChallengeApiV2
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetLoyaltyChallengeUseCase(
    private val repository: LoyaltyChallengeRepository,
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val isLoyaltyChallengeApiV2Enabled: IsLoyaltyChallengeApiV2Enabled,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : ObservableUseCase<Boolean, LoyaltyChallenge> {
    override fun observe(forceFetched: Boolean): Observable<LoyaltyChallenge> {
        // An error from the enabled check itself is passed on as is, not wrapped.
        return isLoyaltyChallengeEnabledUseCase.get(Unit)
            .toObservable()
            .flatMap { featureEnabled ->
                when (featureEnabled) {
                    true -> {
                        // onErrorResumeNext sits inside this flatMap, so an error from the V2 flag
                        // lookup is not wrapped. Only errors from the subscription lookup or the
                        // repository become LoyaltyChallengeNotAvailableException.
                        isLoyaltyChallengeApiV2Enabled().flatMapObservable { apiV2FeatureEnabled ->
                            getLoyaltyChallengeObservable(
                                apiV2FeatureEnabled,
                                forceFetched
                            ).onErrorResumeNext { error ->
                                Observable.error(LoyaltyChallengeNotAvailableException(error))
                            }
                        }
                    }

                    // The exception is a single object with no cause.
                    false -> Observable.error(LoyaltyChallengeNotEnabledException)
                }
            }
    }

    private fun getLoyaltyChallengeObservable(
        apiV2FeatureEnabled: FeatureResult<LoyaltyChallengeApiV2>,
        forceFetched: Boolean
    ): Observable<LoyaltyChallenge> {
        return if (apiV2FeatureEnabled.isEnabled()) {
            // The failure is only logged here. It then keeps flowing and is wrapped in observe.
            getCurrentActiveSubscriptionUseCase.get(Unit).doOnError {
                Timber.tag(TAG)
                    .e(it, "Error getting active subscription for loyalty challenge V2")
            }.flatMapObservable { activeSub ->
                repository.getLoyaltyChallengeV2(activeSub.id, forceFetched)
            }
        } else {
            // forceFetched goes unchanged to whichever repository call is chosen.
            repository.getLoyaltyChallenge(forceFetched)
        }
    }

    companion object {
        private const val TAG = "GetLoyaltyChallengeUseCase"
    }
}
