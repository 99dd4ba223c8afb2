/*
 * Fires an analytics event through the event manager once the customer is fetched. Fetching the
 * customer acts only as a precondition: its value is never read.
 */
package com.zendemex.features.realtimeinappmsgs.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.realtimeinappmsgs.domain.eventmanager.SFMCEventManager
import io.reactivex.rxjava3.core.Completable

internal class DefaultShowRealtimeInAppMsgDisplayUseCase(
    private val customerRepository: CustomerRepository,
    private val eventManager: SFMCEventManager,
) : ShowRealtimeInAppMsgDisplayUseCase {

    override fun execute(count: Int): Completable {
        // Tracking runs only after getCustomer emits. If that fetch fails, no event is sent and
        // the error passes downstream.
        return customerRepository.getCustomer(false).flatMapCompletable {
            Completable.fromAction { invokeRealtimeMsg() }
        }
    }

    private fun invokeRealtimeMsg() {
        val attribute = hashMapOf<String, Any>()
        // The event is sent with an empty attribute map.
        eventManager.track(EVENT_SHOW_RIAM, attribute)
    }

    private companion object {
        const val EVENT_SHOW_RIAM = "change_meals_clicked"
    }
}
