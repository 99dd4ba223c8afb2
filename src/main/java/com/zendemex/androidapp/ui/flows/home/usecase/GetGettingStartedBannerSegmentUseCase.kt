/*
 * Emits the getting-started home banner or HomeBannerApiModel.EMPTY. When the configured feature
 * toggle is off it emits EMPTY immediately without reading the close count. Otherwise it reads how
 * many times the banner was closed and combines that with how long ago the active subscription was
 * created.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZonedDateTime

class GetGettingStartedBannerSegmentUseCase(
    private val messageRepository: MessageRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Observable<HomeBannerApiModel> {
        val featureToggle = configurationRepository.configuration
            .features.gettingStartedBanner
        if (!universalToggle.isFeatureEnabled(featureToggle)) {
            return Observable.just(HomeBannerApiModel.EMPTY)
        }

        return messageRepository.getGettingStartedBannerClosedCount()
            .map { numberOfTimesClosed ->
                getGettingStartedBannerModel(params.activeSubscription, numberOfTimesClosed)
            }.toObservable()
    }

    private fun getGettingStartedBannerModel(
        subscription: Subscription,
        numberOfTimesClosed: Int
    ): HomeBannerApiModel {
        // createdAt must match this pattern, including a numeric zone offset such as +0000.
        val subscriptionStartDate = dateTimeUtils
            .fromString(subscription.createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")

        return when {
            // Both conditions must hold: a subscription 10 days old closed once gets the banner,
            // while one closed twice or 15 days old gets EMPTY. The exact boundary at 14 follows
            // getDiffInDays.
            dateTimeUtils.getDiffInDays(ZonedDateTime.now(), subscriptionStartDate) <= 14 &&
                numberOfTimesClosed < 2 ->
                    HomeBannerApiModel.getGettingStarted(2131231159)

            else -> HomeBannerApiModel.EMPTY
        }
    }

    /**
     * Carries the subscription whose creation date decides the banner.
     */
    class Params(internal val activeSubscription: Subscription)
}
