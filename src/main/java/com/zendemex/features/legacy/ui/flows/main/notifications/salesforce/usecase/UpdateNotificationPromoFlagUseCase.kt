package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.flag.NotificationPromoFlag
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Stores whether the notification promo was seen; GetInboxTabUseCase reads the same flag.
 */
class UpdateNotificationPromoFlagUseCase(
    private val notificationPromoFlag: NotificationPromoFlag
) : CompletableUseCase<Boolean> {

    override fun execute(params: Boolean): Completable = notificationPromoFlag.updateCompletable(params)
}
