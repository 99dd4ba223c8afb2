/*
 * Sends a freebie referral invite for one email, tagged with the country from configuration, and
 * returns the repository's result.
 */
package com.zendemex.features.sharingpanel.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.sharingpanel.domain.ReferralInviteRepository
import com.zendemex.sharingpanel.domain.model.FreebieInvite
import com.zendemex.sharingpanel.domain.model.FreebieReferralInviteEmail
import com.zendemex.sharingpanel.domain.model.ReferralInviteEmail
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SendFreebieInviteUseCase(
    private val referralInviteRepository: ReferralInviteRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<ReferralInviteEmail, FreebieInvite> {

    /**
     * The country is read when get is called, not on subscription. Errors are logged at info level
     * and still reach the subscriber.
     */
    override fun get(params: ReferralInviteEmail): Single<FreebieInvite> =
        referralInviteRepository.freebieInvite(
            FreebieReferralInviteEmail(
                email = params.email,
                country = configurationRepository.country
            )
        )
            .doOnError { Timber.i(it) }
}
