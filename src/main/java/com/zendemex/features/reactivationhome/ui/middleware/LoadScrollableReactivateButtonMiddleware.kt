/*
 * Turns a scroll command into a side effect on the sticky reactivate button instead of a change to
 * screen state. The three scroll measurements are reduced to an expansion percentage by the CTA
 * util. That percentage is pushed into the expansion use case, and an Ignore event is returned so
 * the reducer has nothing to apply.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadScrollableReactivateButtonMiddleware(
    private val reactivationButtonExpansionUseCase: ReactivationButtonExpansionUseCase,
    private val reactivationCtaUtil: ReactivationCtaUtil,
) : SimpleMiddleware<ReactivationHomeCommand.ScrollReactivateButton, ReactivationHomeEvent.Internal> {
    override fun execute(command: ReactivationHomeCommand.ScrollReactivateButton): Observable<ReactivationHomeEvent.Internal> {
        val percentage = reactivationCtaUtil.calculateExpandingPercentage(
            reactivationSectionHeight = command.reactivationScroll.reactivationSectionHeight,
            firstVisibleItemIndex = command.reactivationScroll.firstVisibleItemIndex,
            firstVisibleItemScrollOffset = command.reactivationScroll.firstVisibleItemScrollOffset,
        )
        // This runs synchronously inside execute, before anyone subscribes to the returned
        // Observable, so the value is set even if the result is never subscribed.
        reactivationButtonExpansionUseCase.setValue(percentage)
        return Observable.just(ReactivationHomeEvent.Internal.Ignore)
    }
}
