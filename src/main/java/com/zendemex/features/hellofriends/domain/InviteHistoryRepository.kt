/*
 * Declares access to invite history, with one Single-returning lookup each for freebie and
 * HelloShare invites.
 */
package com.zendemex.features.hellofriends.domain

import com.zendemex.features.hellofriends.domain.model.InviteHistory
import io.reactivex.rxjava3.core.Single

interface InviteHistoryRepository {
    fun getFreebieHistory(): Single<InviteHistory>
    fun getHelloShareHistory(): Single<InviteHistory>
}
