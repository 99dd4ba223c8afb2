/*
 * Yields the notification sustainability promo: the configured NotificationInfo when the promo
 * toggle is on, otherwise NoData. The info is read from configuration eagerly inside get and
 * captured before the toggle Single is subscribed. The toggle result then picks the promo through
 * flatMap.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.notificationpromo.NotificationInfo
import com.zendemex.features.sustainabilitypromo.domain.model.NotificationPromo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNotificationSustainabilityPromoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isNotificationSustainabilityPromoEnabledUseCase: IsNotificationSustainabilityPromoEnabledUseCase
) : UseCase<Unit, NotificationPromo> {
    override fun get(params: Unit): Single<NotificationPromo> {
        // Read when get is called, not when the returned Single is subscribed.
        val notificationInfo = getNotificationInfo()
        return isNotificationSustainabilityPromoEnabledUseCase.get(Unit)
            .flatMap { isEnabled ->
                checkAvailability(isEnabled, notificationInfo)
            }
    }

    private fun getNotificationInfo(): NotificationInfo? =
        configurationRepository
            .configuration
            .features
            .sustainabilityPromoNotification
            ?.notificationInfo

    private fun checkAvailability(
        isEnabled: Boolean,
        notificationInfo: NotificationInfo?
    ): Single<NotificationPromo> = Single.fromCallable {
        // Both conditions are needed, so an enabled toggle with no info still gives NoData.
        if (isEnabled && notificationInfo != null) {
            NotificationPromo.Data(notificationInfo)
        } else {
            NotificationPromo.NoData
        }
    }
}
