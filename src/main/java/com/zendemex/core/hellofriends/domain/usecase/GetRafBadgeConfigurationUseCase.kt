/*
 * Decides whether the referral badge is shown and what count it carries by combining the first
 * freebies count with the freebie-into-share flag, both fetched in parallel on the io scheduler,
 * and the caller's subscription state.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.RafBadgeConfiguration
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.Unit

class GetRafBadgeConfigurationUseCase(
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase
) : UseCase<Boolean, RafBadgeConfiguration> {

    override fun get(
        hasActiveSubscription: Boolean
    ): Single<RafBadgeConfiguration> {
        return Single.zip(
            getFreebiesCountUseCase.observe(false)
                .firstOrError()
                .subscribeOn(Schedulers.io()),
            isFreebieIntoHelloShareEnabledUseCase.get(Unit)
                .subscribeOn(Schedulers.io()),
            { freebiesCount, isFihEnabled ->
                val visible = isBadgeVisible(isFihEnabled, freebiesCount, hasActiveSubscription)
                // A count is attached only when the badge is visible and the flag is off. For
                // example, with a subscription, the flag off and 3 freebies, the result is visible
                // with 3. With the flag on, it is visible with null. With no subscription, it is
                // hidden with null.
                RafBadgeConfiguration(
                    visible,
                    if (visible && !isFihEnabled) freebiesCount else null
                )
            }
        )
    }

    /**
     * The badge needs an active subscription, plus either the flag enabled or a positive freebies
     * count. A count of 0 with the flag off hides it.
     */
    private fun isBadgeVisible(
        isFihEnabled: Boolean,
        freebiesCount: Int,
        hasActiveSubscription: Boolean
    ) = hasActiveSubscription &&
        (isBadgeVisibleForFih(isFihEnabled, freebiesCount))

    private fun isBadgeVisibleForFih(
        isFihEnabled: Boolean,
        freebiesCount: Int
    ) = isFihEnabled || freebiesCount > 0
}
