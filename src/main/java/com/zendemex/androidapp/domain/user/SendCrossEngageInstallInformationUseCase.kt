package com.zendemex.androidapp.domain.user

import androidx.core.app.NotificationManagerCompat
import com.zendemex.androidapp.domain.repository.UsersRepository
import io.reactivex.rxjava3.core.Single

/**
 * Use case to send the user's app notification preference to the backend
 *
 * @property usersRepository backend service which is responsible for getting and updating user's data
 * @property notificationManagerCompat compat version of NotificationManager to read the state of the all app notifications permissions
 */
class SendCrossEngageInstallInformationUseCase(
    private val usersRepository: UsersRepository,
    private val notificationManagerCompat: NotificationManagerCompat
) {

    /**
     * Reads the notification state when build runs, not at subscription, so a resubscribed Single
     * sends that earlier value again.
     */
    fun build(params: Unit): Single<Unit> = usersRepository.sendCrossEngageInstallInformation(
            subscribed = notificationManagerCompat.areNotificationsEnabled()
    ).toSingleDefault(Unit)
}
