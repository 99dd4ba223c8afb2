/*
 * Resends a freebie invite through the use case and reports the outcome as one Internal event that
 * carries the remind button model to show. Success gives Sent with the sent-state button; any
 * error gives Failed with the enabled button.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.domain.model.FreebieResendInviteEmail
import com.zendemex.features.hellofriends.domain.usecase.FreebieResendInviteUseCase
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsInviteHistoryRemindButtonMapper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.FreebieInvite
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class HelloFriendsResendFreebieInviteMiddleware(
    private val useCase: FreebieResendInviteUseCase,
    val mapper: HelloFriendsInviteHistoryRemindButtonMapper,
) : SimpleMiddleware<HelloFriendsCommand.ResendFreebieInvite, Internal> {

    /**
     * onErrorReturnItem takes a ready item, so the Failed fallback and its button model are built
     * on every call, including successful ones. Any error becomes that one item, and the stream
     * then completes normally.
     */
    override fun execute(command: HelloFriendsCommand.ResendFreebieInvite): Observable<Internal> {
        // The email is wrapped in FreebieResendInviteEmail first, and Sent takes its id from the
        // use case result rather than from the command.
        return useCase.get(FreebieResendInviteUseCase.Params(command.id, FreebieResendInviteEmail(command.email)))
            .flatMapObservable<Internal> {
                Observable.just(
                    FreebieInvite.Sent(
                        id = it.id,
                        mapper.getSentRemindButtonUiModel()
                    )
                )
            }.onErrorReturnItem(FreebieInvite.Failed(command.id, mapper.getEnabledRemindButtonUiModel()))
    }
}
