/*
 * Reads the customer care phone number from the app configuration and emits it for the native dial
 * screen.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadNativeDialScreenMiddleware(
    private val configurationRepository: ConfigurationRepository,
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber, NegativeFlowScreenEvent.Internal> {

    override fun execute(command: NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber): Observable<NegativeFlowScreenEvent.Internal> {
        // When conceptOfChoice is null, the safe call yields null and orEmpty turns it into an
        // empty string, so the loaded event is still sent.
        val call =
            configurationRepository.configuration.features.conceptOfChoice?.contactPhoneNumber.orEmpty()
        // The number is read when execute is called, not at subscription, and is emitted as
        // exactly one event.
        return Observable.just(NegativeFlowScreenEvent.Internal.NativeDialScreenLoaded(call))
    }
}
