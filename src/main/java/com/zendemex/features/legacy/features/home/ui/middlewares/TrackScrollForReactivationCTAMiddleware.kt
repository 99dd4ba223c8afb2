/*
 * Forwards the scroll percentage from each TrackScrollToShowReactivationCTA intent to the
 * reactivation button expansion use case and emits only HomeIntents.Ignored.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.CancelledSubscription.TrackScrollToShowReactivationCTA
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import io.reactivex.rxjava3.core.Observable

internal class TrackScrollForReactivationCTAMiddleware(
    private val reactivationButtonExpansionUseCase: ReactivationButtonExpansionUseCase
) : BaseMviMiddleware<TrackScrollToShowReactivationCTA, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: TrackScrollToShowReactivationCTA,
        state: HomeState
    ): Observable<HomeIntents> {
        // The value is set as soon as processIntent is called, before the returned Observable is
        // subscribed. A setValue exception would therefore be thrown from processIntent itself
        // rather than inside the stream.
        reactivationButtonExpansionUseCase.setValue(value = intent.scrollPercentage)
        return Observable.just(HomeIntents.Ignored)
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)

    override fun getFilterType(): Class<TrackScrollToShowReactivationCTA>
        = TrackScrollToShowReactivationCTA::class.java
}
