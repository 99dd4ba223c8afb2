/*
 * Sends install information through the users repository, along with whether the app's
 * notifications are enabled; that flag is read on each execute call, not when the use case is
 * built.
 */
package com.zendemex.features.legacy.ui.flows.launch

import androidx.core.app.NotificationManagerCompat
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SendCrossEngageInstallInformationUseCase(
    private val usersRepository: UsersRepository,
    private val notificationManagerCompat: NotificationManagerCompat
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return usersRepository.sendCrossEngageInstallInformation(notificationManagerCompat.areNotificationsEnabled())
    }
}
