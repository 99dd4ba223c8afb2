/*
 * Loads the reactivation plan section for this tab and emits it as a ShowReactivationPlanSection
 * event. The use case gets the command's subscription and the fixed My Menu entry point. Each
 * model it emits goes through the section mapper, and the mapped result is wrapped in the event.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

public class LoadReactivationMyMenuPlanSectionMiddleware internal constructor(
    private val getReactivationSectionModelUseCase: GetReactivationSectionModelUseCase,
    private val reactivationSectionMapper: ReactivationSectionMapper
) : SimpleMiddleware<
    ReactivationMyMenuTabCommand.LoadReactivationPlanSection,
    ReactivationMyMenuTabEvent.Internal
    > {
    override fun execute(
        command: ReactivationMyMenuTabCommand.LoadReactivationPlanSection
    ): Observable<ReactivationMyMenuTabEvent.Internal> {
        // The params take both this constant and its label, so the use case receives the screen
        // identity in two forms from one source, and changing the constant changes both.
        val entryPoint = ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU

        return getReactivationSectionModelUseCase.observe(
            GetReactivationSectionModelUseCase.Params(
                command.subscriptionBFF,
                entryPoint.label,
                entryPoint
            )
        )
            .map(reactivationSectionMapper::apply)
            .map(ReactivationMyMenuTabEvent.Internal::ShowReactivationPlanSection)
    }
}
