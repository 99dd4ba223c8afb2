/*
 * Answers LoadCustomerCarePhoneNumber with one NativeDialScreenLoaded event carrying the
 * customer-care number taken from the current configuration.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent.Internal
import io.reactivex.rxjava3.core.Observable

class LoadNativeDialScreenMiddleware(
    private val configurationRepository: ConfigurationRepository,
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber, NegativeFlowScreenEvent.Internal> {

    /**
     * The configuration is read when execute is called, not on subscription. When the safe-call
     * chain yields null, the event carries an empty string instead of failing, so the dial screen
     * still loads.
     */
    override fun execute(command: NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber): Observable<NegativeFlowScreenEvent.Internal> {
        return Observable.just(
            Internal.NativeDialScreenLoaded(
                configurationRepository.configuration.features.conceptOfChoice?.contactPhoneNumber ?: "",
            ),
        )
    }
}
