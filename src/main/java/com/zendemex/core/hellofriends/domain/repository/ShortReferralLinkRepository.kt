package com.zendemex.core.hellofriends.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Short link is empty when none has been stored yet.
 */
internal interface ShortReferralLinkRepository {
    fun observe(): Observable<String>
    fun updateCompletable(shortLink: String): Completable
}
