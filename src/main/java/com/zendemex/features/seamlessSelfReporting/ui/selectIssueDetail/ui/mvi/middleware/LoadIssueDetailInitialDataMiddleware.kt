/*
 * Loads what the issue detail screen needs on first display and turns it into a single
 * InitialDataLoaded event. It fetches issue categories for the selected week together with the
 * flag that disables reporting for the entire meal. It then maps the recipe and ingredient
 * categories to UI models with their mappers. Finally it adds a screen UI model and returns the
 * result as an Observable.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware

import android.annotation.SuppressLint
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetCategoryUseCase
import com.zendemex.features.seamlessSelfReporting.domain.usecase.IsEntireMealIssueReportingDisabledUseCase
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.IngredientCategoryUiMapper
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.RecipeCategoryUiMapper
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.SeamlessSelfReportingIssueDetailUiMapper
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailCommand
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

@SuppressLint("CheckResult")
internal class LoadIssueDetailInitialDataMiddleware(
    private val getCategoryUseCase: GetCategoryUseCase,
    private val isMealIssueReportingDisabledUseCase: IsEntireMealIssueReportingDisabledUseCase,
    private val recipeCategoryUiModelMapper: RecipeCategoryUiMapper,
    private val ingredientCategoryUiMapper: IngredientCategoryUiMapper,
    private val seamlessSelfReportingUiModelMapper: SeamlessSelfReportingIssueDetailUiMapper
) : SimpleMiddleware<
SeamlessSelfReportingIssueDetailCommand.LoadInitialData,
SeamlessSelfReportingIssueDetailEvent.Internal
> {
    // The result carries one InitialDataLoaded event once both sources have delivered. It carries
    // none if either fails, in which case the error is passed downstream.
    override fun execute(
        command: SeamlessSelfReportingIssueDetailCommand.LoadInitialData
    ): Observable<SeamlessSelfReportingIssueDetailEvent.Internal> {
        // zipWith waits for both the categories and the disabled flag and joins them into a pair.
        // An error from either source ends the stream with that error, and the maps below never
        // run.
        return getCategoryUseCase.get(command.selectedWeek)
            .zipWith(isMealIssueReportingDisabledUseCase.get(Unit), pair())
            .map {
                val (issueCategories, isMealIssueReportingDisabled) = it
                // Each list is mapped element by element, so order and size are kept. An empty
                // domain list gives an empty UI list, and the disabled flag passes through
                // untouched.
                Triple(
                    issueCategories.recipeCategories.map { recipeCategory ->
                        recipeCategoryUiModelMapper.apply(recipeCategory)
                    },
                    issueCategories.ingredientCategories.map { ingredientCategory ->
                        ingredientCategoryUiMapper.apply(ingredientCategory)
                    },
                    isMealIssueReportingDisabled
                )
            }
            .map<SeamlessSelfReportingIssueDetailEvent.Internal> {
                // The Triple is read back in the order it was built: recipe categories, ingredient
                // categories, flag. The explicit Internal type on this map widens the emitted
                // value to match the declared return type.
                val (recipeCategories, ingredientCategories, isMealIssueReportingDisabled) = it
                // The UI model mapper takes no input, so screenUiModel does not depend on the loaded
                // categories.
                SeamlessSelfReportingIssueDetailEvent.Internal.InitialDataLoaded(
                    recipeCategoryUiModels = recipeCategories,
                    ingredientCategoryUiModels = ingredientCategories,
                    screenUiModel = seamlessSelfReportingUiModelMapper.apply(),
                    isEntireMealIssueReportingDisabled = isMealIssueReportingDisabled
                )
            }
            .toObservable()
    }

}
