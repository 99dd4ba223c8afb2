/*
 * Handles a close tap on the early check-in pill. It persists true in the flag that records that
 * the pill was closed, then emits the single HomeIntents.Ignored intent as its only result.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.CloseEarlyCheckInPill
import com.zendemex.features.legacy.features.home.domain.flags.WasEarlyCheckInPillClosedFlag
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class CloseEarlyCheckInMiddleware(
    private val wasEarlyCheckInPillClosedFlag: WasEarlyCheckInPillClosedFlag,
) : BaseMviMiddleware<CloseEarlyCheckInPill, HomeIntents, HomeState>() {

    override fun getFilterType() = CloseEarlyCheckInPill::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: CloseEarlyCheckInPill,
        state: HomeState,
    ): Observable<HomeIntents> {
        // Ignored is emitted only after the flag update completes; if the update fails, this chain
        // emits nothing.
        return wasEarlyCheckInPillClosedFlag.updateCompletable(true)
            .andThen(
                Observable.just(HomeIntents.Ignored),
            )
    }
}
