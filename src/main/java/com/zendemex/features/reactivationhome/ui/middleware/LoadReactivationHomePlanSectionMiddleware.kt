/*
 * Turns a plan-section load command into events that show the reactivation plan section on the
 * home screen. The use case is observed with parameters built from the HOME entry point and the
 * command's subscription data. Each model the use case emits goes through the section mapper and
 * is wrapped in a ShowReactivationSection event.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadReactivationHomePlanSectionMiddleware(
    private val getReactivationSectionModelUseCase: GetReactivationSectionModelUseCase,
    private val reactivationSectionMapper: ReactivationSectionMapper,
) : SimpleMiddleware<ReactivationHomeCommand.LoadReactivationPlanSection, ReactivationHomeEvent.Internal> {
    override fun execute(command: ReactivationHomeCommand.LoadReactivationPlanSection): Observable<ReactivationHomeEvent.Internal> {
        // One HOME entry point supplies both the screen name (its label) and the entry point
        // itself, so the two parameters always agree.
        val entryPoint = ReactivationWebViewRoute.ScreenEntryPoint.HOME
        return getReactivationSectionModelUseCase.observe(
            GetReactivationSectionModelUseCase.Params(
                subscriptionBff = command.subscriptionBFF,
                screenName = entryPoint.label,
                entryPoint = entryPoint,
            ),
        ).map { uiModel ->
            ReactivationHomeEvent.Internal.ShowReactivationSection(reactivationSectionMapper.apply(uiModel))
        }
    }
}
