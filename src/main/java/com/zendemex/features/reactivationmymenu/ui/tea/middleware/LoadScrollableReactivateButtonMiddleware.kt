/*
 * Turns a scroll position into an expansion percentage for the reactivate button and stores it
 * through the expansion use case. The work is a side effect. The returned stream only carries
 * Ignore, so this command leaves the tab state unchanged.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

public class LoadScrollableReactivateButtonMiddleware(
    private val reactivationButtonExpansionUseCase: ReactivationButtonExpansionUseCase,
    private val reactivationCtaUtil: ReactivationCtaUtil
) : SimpleMiddleware<ReactivationMyMenuTabCommand.ScrollReactivateButton, ReactivationMyMenuTabEvent.Internal> {
    override fun execute(
        command: ReactivationMyMenuTabCommand.ScrollReactivateButton
    ): Observable<ReactivationMyMenuTabEvent.Internal> {
        // The percentage comes from the section height and the first visible item's index and
        // scroll offset. This calculation and the setValue below run synchronously when execute is
        // called, before anything subscribes to the returned stream.
        val expansionPercentage = reactivationCtaUtil.calculateExpandingPercentage(
            command.reactivationScroll.reactivationSectionHeight,
            command.reactivationScroll.firstVisibleItemIndex,
            command.reactivationScroll.firstVisibleItemScrollOffset
        )
        reactivationButtonExpansionUseCase.setValue(expansionPercentage)
        return Observable.just(ReactivationMyMenuTabEvent.Internal.Ignore)
    }
}
