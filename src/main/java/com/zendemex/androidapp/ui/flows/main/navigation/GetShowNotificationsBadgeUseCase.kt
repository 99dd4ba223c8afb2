package com.zendemex.androidapp.ui.flows.main.navigation

import com.appboy.enums.CardCategory
import com.zendemex.androidapp.domain.customer.GetCustomerNotificationMessagesUseCase
import com.zendemex.androidapp.domain.inbox.usecase.GetInboxCardsUseCase
import com.zendemex.rx.extensions.pair

import io.reactivex.rxjava3.core.Observable

/**
 * Use case which fetches data to show or hide notifications button badge.
 * TL;DR - if there are indicators (unread inbox cards or unread messages).
 */
class GetShowNotificationsBadgeUseCase(
    private val getInboxCardsUseCase: GetInboxCardsUseCase,
    private val getCustomerNotificationMessagesUseCase: GetCustomerNotificationMessagesUseCase
) {

    fun build(params: Unit): Observable<Result> {
        // Zip emits once per pair of emissions, so the badge updates only when both sources have
        // emitted.
        return Observable.zip(
            getInboxCardsUseCase.build(CardCategory.ANNOUNCEMENTS),
            getCustomerNotificationMessagesUseCase.build(Unit),
            pair()
        ).map { (inboxCards, messages) ->
            Result(
                unreadInboxCards = inboxCards.any { inboxCard -> inboxCard.viewed == false },
                unreadMessages = messages.any { message -> message.read == false }
            )
        }
    }

    /**
     * Viewed or read values of null count as not unread, since only an explicit false sets a flag.
     */
    data class Result(
        val unreadInboxCards: Boolean,
        val unreadMessages: Boolean
    )
}
