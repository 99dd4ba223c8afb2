/*
 * Decides whether the getting-started banner is visible, based on how long ago the current active
 * subscription was created. The active subscription result is mapped to a banner state and
 * converted to an Observable.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.legacy.features.home.domain.models.GettingStartedBanner
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.ZonedDateTime

class GetGettingStartedBannerUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<Unit, GettingStartedBanner> {

    override fun observe(params: Unit): Observable<GettingStartedBanner> {
        return getCurrentActiveSubscriptionUseCase.get(Unit).map { subscription ->
            getGettingStartedBannerModel(subscription)
        }.toObservable()
    }

    private fun getGettingStartedBannerModel(activeSubscription: Subscription): GettingStartedBanner {
        // createdAt is parsed with a pattern that includes a zone offset, so the stored string
        // must carry one.
        val createdAt = dateTimeUtils.fromString(activeSubscription.createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")
        // The current time comes from ZonedDateTime.now(), so the result changes with the device
        // clock.
        val diffInDays = dateTimeUtils.getDiffInDays(ZonedDateTime.now(), createdAt)
        // The bound is inclusive: a difference of 14 gives VISIBLE and 15 gives NONE.
        return if (diffInDays <= DAYS_TO_SHOW) {
            GettingStartedBanner.VISIBLE
        } else {
            GettingStartedBanner.NONE
        }
    }

    companion object {
        private const val DAYS_TO_SHOW = 14L
    }
}
