/*
 * Implements the short referral link repository by passing both observing and updating straight
 * through to ShortReferralLinkFlag, with no caching, mapping or validation of its own.
 */
package com.zendemex.core.hellofriends.data.repository

import com.zendemex.core.hellofriends.data.flag.ShortReferralLinkFlag
import com.zendemex.core.hellofriends.domain.repository.ShortReferralLinkRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class DefaultShortReferralLinkRepository(
    private val shortReferralLinkFlag: ShortReferralLinkFlag,
) : ShortReferralLinkRepository {
    override fun observe(): Observable<String> = shortReferralLinkFlag.observe()

    override fun updateCompletable(shortLink: String): Completable = shortReferralLinkFlag.updateCompletable(shortLink)
}
