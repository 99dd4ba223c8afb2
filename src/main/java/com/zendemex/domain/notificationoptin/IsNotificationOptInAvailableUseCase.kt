/*
 * Reports whether notification opt-in is available, as a Single that emits the permission
 * manager's answer.
 */
package com.zendemex.domain.notificationoptin

import com.zendemex.system.services.NotificationPermissionManager
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsNotificationOptInAvailableUseCase(
    private val notificationPermissionManager: NotificationPermissionManager
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Single.just evaluates the check when get is called, not when the returned Single is
        // subscribed.
        return Single.just(notificationPermissionManager.shouldRequestNotificationPermission())
    }
}
