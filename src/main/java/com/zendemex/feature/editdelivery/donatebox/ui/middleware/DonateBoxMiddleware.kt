/*
 * Carries out the donation for the command's week and turns the result into one internal event.
 * Success gives OnBoxDonated, and an error gives OnDonateBoxFailed with a message produced from
 * the throwable.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.DonateDeliveryAction
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxCommand
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DonateBoxMiddleware(
    private val donateDeliveryAction: DonateDeliveryAction,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<DonateBoxCommand.DonateBox, DonateBoxEvent.Internal> {
    override fun execute(command: DonateBoxCommand.DonateBox): Observable<DonateBoxEvent.Internal> =
        donateDeliveryAction.donate(command.weekId.id)
            .toSingle<DonateBoxEvent.Internal> {
                DonateBoxEvent.Internal.OnBoxDonated
            }
            .onErrorResumeNext { throwable ->
                Timber.e(throwable, "Donate box failed")
                val message = errorMessageMapper.apply(throwable)
                Single.just(DonateBoxEvent.Internal.OnDonateBoxFailed(message))
            }
            .toObservable()
}
