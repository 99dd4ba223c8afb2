/*
 * Persists that the early check-in pill was closed through MessageRepository. It emits Ignored
 * once saving has finished, so the reducer gets nothing to act on.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Observable

internal class CloseEarlyCheckInMiddleware(
    private val messageRepository: MessageRepository
) : BaseMiddleware<HomeIntents.Internal.CloseEarlyCheckInPill, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.Internal.CloseEarlyCheckInPill> =
        HomeIntents.Internal.CloseEarlyCheckInPill::class.java

    override fun processIntent(
        intent: HomeIntents.Internal.CloseEarlyCheckInPill,
        state: HomeState
    ): Observable<HomeIntents> {
        // andThen subscribes to the just only after the Completable completes. If saving fails,
        // Ignored is never emitted and the error flows downstream.
        return messageRepository.setEarlyCheckInPillClosed().andThen(Observable.just(HomeIntents.Ignored))
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error =
        HomeIntents.Error(throwable)
}
