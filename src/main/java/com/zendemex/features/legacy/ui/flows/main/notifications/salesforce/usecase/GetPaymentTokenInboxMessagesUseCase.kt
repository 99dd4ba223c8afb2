/*
 * Produces at most one inbox card about the customer's expiring or expired payment token. When the
 * feature check is off, it emits an empty list. Otherwise it zips the customer with a notification
 * type derived from the token status and maps any type other than NONE, together with the active
 * subscription id, into one card. Errors anywhere in the chain become an empty list.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.domain.payment.GetPaymentTokenStatusUseCase
import com.zendemex.domain.payment.IsExpiredTokenInboxNotificationEnabledUseCase
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.ExpiredTokenMessagesUiModelMapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetPaymentTokenInboxMessagesUseCase(
    private val getPaymentTokenStatusUseCase: GetPaymentTokenStatusUseCase,
    private val customerRepository: CustomerRepository,
    private val isExpiredTokenInboxNotificationEnabledUseCase: IsExpiredTokenInboxNotificationEnabledUseCase,
    private val mapper: ExpiredTokenMessagesUiModelMapper,
) : ObservableUseCase<Unit, List<InboxMessageCardModel>> {
    /**
     * The status source is created once per instance, on first use, and is reused by every later
     * observe call.
     */
    private val tokenStatus by lazy {
        getPaymentTokenStatusUseCase.get(Unit)
    }

    override fun observe(params: Unit): Observable<List<InboxMessageCardModel>> =
        isExpiredTokenInboxNotificationEnabledUseCase.get(Unit)
            .flatMapObservable { enabled ->
                if (enabled) getInboxModelList() else Observable.just(emptyList())
            }
            .onErrorReturnItem(emptyList())

    private fun getInboxModelList(): Observable<List<InboxMessageCardModel>> =
        Observable.zip(
            customerRepository.getCustomer(),
            getNotificationType(),
            BiFunction { customer, notificationType ->
                if (notificationType != ExpiredTokenMessagesUiModelMapper.NotificationType.NONE) {
                    val inboxModel = mapper.apply(notificationType, customer.activeSubscriptionId)
                    listOf(inboxModel)
                } else emptyList()
            },
        )

    private fun getNotificationType() =
        tokenStatus.flatMapObservable {
            Observable.just(
                when {
                    // Expiring is checked first, so a token flagged as both expiring and expired
                    // yields EXPIRING.
                    it.isTokenExpiring -> ExpiredTokenMessagesUiModelMapper.NotificationType.EXPIRING
                    it.isTokenExpired -> ExpiredTokenMessagesUiModelMapper.NotificationType.EXPIRED
                    else -> ExpiredTokenMessagesUiModelMapper.NotificationType.NONE
                },
            )
        }
}
