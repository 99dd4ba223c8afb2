/*
 * Turns a LoadSupportInfo command into one SupportInfoLoaded intent by running the call-support
 * use case with no parameters and wrapping its result. Failures are logged and then passed
 * downstream as an error, not replaced by an intent.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.deliverycheckin.followup.domain.usecase.GetDeliveryCheckInFollowUpCallSupportUseCase
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class LoadSupportInfoMiddleware(
    private val getDeliveryCheckInFollowUpCallSupportUseCase: GetDeliveryCheckInFollowUpCallSupportUseCase
) : SimpleMiddleware<DeliveryCheckInFollowUpCommand.LoadSupportInfo, DeliveryCheckInFollowUpIntent.Internal> {

    /**
     * The explicit type argument on map widens SupportInfoLoaded to Internal so that the stream
     * matches the declared return type.
     */
    override fun execute(command: DeliveryCheckInFollowUpCommand.LoadSupportInfo): Observable<DeliveryCheckInFollowUpIntent.Internal> =
        getDeliveryCheckInFollowUpCallSupportUseCase.get(Unit)
            .map<DeliveryCheckInFollowUpIntent.Internal>(DeliveryCheckInFollowUpIntent.Internal::SupportInfoLoaded)
            .doOnError { Timber.e(it) }
            .toObservable()
}
