/*
 * Turns the issue-detail screen's events into state copies and commands, with no side effects of
 * its own. Screen events go through ui() and internal events through internal(). Init must come
 * first: it stores the selected week and other inputs, sets isLoading, and emits LoadInitialData.
 * InitialDataLoaded then fills the screen models and clears isLoading. Flags such as
 * hasIssuesBeenSelected, shouldShowDialog and shouldCloseScreen are raised and lowered by pairs of
 * events.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui

import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailCommand
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The Ui and Internal class objects passed to the base constructor match the two overrides below,
 * one for each event family.
 */
class SeamlessSelfReportingIssueDetailReducer : ScreenDslReducer<
        SeamlessSelfReportingIssueDetailEvent,
        SeamlessSelfReportingIssueDetailEvent.Ui,
        SeamlessSelfReportingIssueDetailEvent.Internal,
        SeamlessSelfReportingIssueDetailState,
        Unit,
        SeamlessSelfReportingIssueDetailCommand
        >(
    SeamlessSelfReportingIssueDetailEvent.Ui::class,
    SeamlessSelfReportingIssueDetailEvent.Internal::class
) {

    override fun Result.ui(event: SeamlessSelfReportingIssueDetailEvent.Ui) {
        when (event) {
            is SeamlessSelfReportingIssueDetailEvent.Ui.Init -> {
                // isLoading is set to true here and stays true until InitialDataLoaded sets it
                // back to false.
                state {
                    copy(
                        selectedRecipeUiModel = event.selectedRecipeUiModel,
                        selectedIssues = event.selectedIssues,
                        isLoading = true,
                        selectedWeek = event.selectedWeek,
                        entryPoint = event.entryPoint
                    )
                }
                // The week stored above is also read later by AddIssue through requireNotNull,
                // which throws if AddIssue arrives while selectedWeek is still null.
                commands {
                    +SeamlessSelfReportingIssueDetailCommand.LoadInitialData(event.selectedWeek)
                }
            }
            is SeamlessSelfReportingIssueDetailEvent.Ui.AddIssue -> commands {
                +SeamlessSelfReportingIssueDetailCommand.Analytics.AddIssueClicked(
                    selectedWeek = requireNotNull(state.selectedWeek),
                    entryPoint = state.entryPoint,
                    issue = event.issue
                )
            }
            is SeamlessSelfReportingIssueDetailEvent.Ui.AddToReport -> {
                // The incoming list replaces selectedIssues outright rather than being merged with
                // it, so sending [a, b] after [c] leaves only [a, b].
                state {
                    copy(
                        hasIssuesBeenSelected = true,
                        selectedIssues = event.issues
                    )
                }
            }
            SeamlessSelfReportingIssueDetailEvent.Ui.IssuesAdded -> {
                // This lowers the flag that AddToReport raised and leaves selectedIssues
                // unchanged.
                state {
                    copy(
                        hasIssuesBeenSelected = false,
                    )
                }
            }
            is SeamlessSelfReportingIssueDetailEvent.Ui.CancelIssueSelection -> commands {
                +SeamlessSelfReportingIssueDetailCommand.CancelIssueSelection(event.noOfSelectedIssues)
            }
            // Hides the dialog that DialogShown made visible; the two events toggle the same
            // flag.
            SeamlessSelfReportingIssueDetailEvent.Ui.CloseDialog -> {
                state {
                    copy(
                        shouldShowDialog = false,
                    )
                }
            }
            SeamlessSelfReportingIssueDetailEvent.Ui.CloseScreen -> {
                // Once set, shouldCloseScreen is never reset in this reducer. ScreenClosed sets
                // the same value.
                state {
                    copy(
                        shouldCloseScreen = true
                    )
                }
            }
        }
    }

    override fun Result.internal(event: SeamlessSelfReportingIssueDetailEvent.Internal) {
        when (event) {
            is SeamlessSelfReportingIssueDetailEvent.Internal.InitialDataLoaded -> {
                // Alongside the loaded models, isLoading goes back to false, ending the loading
                // state that Init started.
                state {
                    copy(
                        screenModel = event.screenUiModel,
                        recipeCategoryUiModels = event.recipeCategoryUiModels,
                        ingredientCategoryUiModels = event.ingredientCategoryUiModels,
                        isLoading = false,
                        isEntireMealIssueReportingDisabled = event.isEntireMealIssueReportingDisabled
                    )
                }
            }
            SeamlessSelfReportingIssueDetailEvent.Internal.DialogShown -> {
                // Nowhere else in this reducer sets shouldShowDialog to true.
                state {
                    copy(
                        shouldShowDialog = true
                    )
                }
            }
            SeamlessSelfReportingIssueDetailEvent.Internal.ScreenClosed -> {
                // This has the same effect on state as the Ui.CloseScreen event.
                state { copy(shouldCloseScreen = true) }
            }
        }
    }
}
