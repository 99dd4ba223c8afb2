/*
 * Keeps four one-way UI flags for messages in an in-memory cache under one namespace, exposed as
 * reactive reads and writes. Each public pair shares a key: the setter stores true and the reader
 * maps the cached entry to a Boolean, so a flag reads false until its setter's Completable has
 * run.
 */
package com.zendemex.androidapp.data.message.datasource

import com.zendemex.storage.Result
import com.zendemex.storage.forceValue
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemoryMessageDataSource(
    private val cache: Cache
) {

    fun clear() {
        // Drops every flag at once because all four keys live in the same namespace; after this
        // each reader reports false again.
        cache.clearNamespace(CACHE_NAMESPACE_MESSAGE)
    }

    fun readWasEarlyCheckInCtaClicked(): Observable<Boolean> = getObservableValue(WAS_EARLY_CHECKIN_CTA_CLICKED)

    fun setEarlyCheckInCtaClicked(): Completable = updateMemoryStream(WAS_EARLY_CHECKIN_CTA_CLICKED)

    fun readWasExtraMealsPromoCardClosed(): Observable<Boolean> = getObservableValue(WAS_EXTRA_MEALS_PROMO_CARD_CLOSED)

    fun setExtraMealsPromoCardClosed(): Completable = updateMemoryStream(WAS_EXTRA_MEALS_PROMO_CARD_CLOSED)

    fun isEarlyCheckInPillClosed(): Observable<Boolean> = getObservableValue(IS_EARLY_CHECK_IN_PILL_CLOSED)

    fun setEarlyCheckInPillClosed(): Completable = updateMemoryStream(IS_EARLY_CHECK_IN_PILL_CLOSED)

    fun isFreebieSliderSeen(): Observable<Boolean> = getObservableValue(IS_FREEBIE_SLIDER_SEEN)

    fun setFreebieSliderSeen(): Completable = updateMemoryStream(IS_FREEBIE_SLIDER_SEEN)

    /**
     * An error result, such as a key never written, becomes false; any other result is
     * force-unwrapped and cast, so a non-Boolean value under one of these keys would fail the
     * stream.
     */
    private fun getObservableValue(key: String): Observable<Boolean> = cache
        .getItem(key, CACHE_NAMESPACE_MESSAGE)
        .map { if (it is Result.Error) false else it.forceValue as Boolean }

    private fun updateMemoryStream(key: String): Completable {
        // fromAction defers the write until subscription, so a caller that never subscribes stores
        // nothing; the value is always true, so flags can only be set, not unset, short of
        // clear().
        return Completable.fromAction {
            cache.put(key, true, CACHE_NAMESPACE_MESSAGE)
        }
    }

    companion object {
        private const val CACHE_NAMESPACE_MESSAGE = "ns:message"
        private const val WAS_EXTRA_MEALS_PROMO_CARD_CLOSED = "extra_meals_promo_card_closed"
        private const val IS_FREEBIE_SLIDER_SEEN = "is_freebie_slider_seen"
        private const val IS_EARLY_CHECK_IN_PILL_CLOSED = "is_early_check_in_pill_closed"
        private const val WAS_EARLY_CHECKIN_CTA_CLICKED = "early_check_in_cta_clicked"
    }
}
