/*
 * Reports install information to the users repository along with whether notifications are
 * currently enabled, and turns the returned completion into a Single that emits Unit.
 */
package com.zendemex.androidapp.ui.flows.launch

import androidx.core.app.NotificationManagerCompat
import com.zendemex.domain.customer.UsersRepository
import io.reactivex.rxjava3.core.Single

class SendCrossEngageInstallInformationUseCase(
    private val usersRepository: UsersRepository,
    private val notificationManagerCompat: NotificationManagerCompat
) {

    fun build(params: Unit): Single<Unit> {
        // The notification flag is read when build runs, not when the Single is subscribed.
        return usersRepository.sendCrossEngageInstallInformation(
            notificationManagerCompat.areNotificationsEnabled()
        )
            .toSingleDefault(Unit)
    }
}
