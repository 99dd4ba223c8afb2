/*
 * Streams the upcoming recipe menu for a subscription and turns each result into a ShowRecipes
 * event. The use case is observed with the command's subscription. Each recipe list it emits is
 * mapped to UI models with that same subscription's preset, then wrapped in the event.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.features.reactivationmymenu.domain.usecase.GetCompleteComingUpNextMenuUseCase
import com.zendemex.features.reactivationmymenu.ui.mvi.mapper.ComingUpNextMenuUiModelMapper
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

public class LoadComingUpRecipesMiddleware(
    private val getCompleteComingUpNextMenuUseCase: GetCompleteComingUpNextMenuUseCase,
    private val comingUpNextMenuUiModelMapper: ComingUpNextMenuUiModelMapper
) : SimpleMiddleware<ReactivationMyMenuTabCommand.LoadComingUpRecipes, ReactivationMyMenuTabEvent.Internal> {

    override fun execute(
        command: ReactivationMyMenuTabCommand.LoadComingUpRecipes
    ): Observable<ReactivationMyMenuTabEvent.Internal> {
        // No error mapping is applied here, unlike the subscription load, so an error from the use
        // case reaches the caller's stream as it is.
        return getCompleteComingUpNextMenuUseCase.observe(command.subscriptionBFF)
            .map { recipeMenuList -> comingUpNextMenuUiModelMapper.apply(recipeMenuList, command.subscriptionBFF.preset) }
            .map(ReactivationMyMenuTabEvent.Internal::ShowRecipes)
    }
}
