/*
 * Reduces the seamless self-reporting screen's events into new screen state and commands. Ui
 * events set flags such as isLoading or shouldCloseScreen, and queue load, submit or analytics
 * commands. Internal events bring loaded delivery models, screen models and the current CertStep
 * back into state. The handlers share selectedWeek, entryPoint and selectedDeliveryUiModel. Most
 * of them read these through requireNotNull, so the Internal events that fill these fields must
 * arrive before the Ui events that read them.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi

import com.zendemex.features.seamlessSelfReporting.ui.composables.CertStep
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Passes the Ui and Internal event classes to the base constructor, matching the two handlers
 * below, ui for user actions and internal for loaded results.
 */
@Suppress("LongMethod")
class SeamlessSelfReportingReducer :
    ScreenDslReducer<SeamlessSelfReportingEvent, SeamlessSelfReportingEvent.Ui, SeamlessSelfReportingEvent.Internal, SeamlessSelfReportingState, SeamlessSelfReportingEffect, SeamlessSelfReportingCommand>(
        SeamlessSelfReportingEvent.Ui::class,
        SeamlessSelfReportingEvent.Internal::class,
    ) {

    /**
     * In most branches a state block records the change and a commands block queues the work.
     * Every branch that uses requireNotNull on state.selectedWeek throws IllegalArgumentException
     * while the week is null. In this reducer only SelectIssueDataLoaded sets the week.
     */
    override fun Result.ui(event: SeamlessSelfReportingEvent.Ui) {
        when (event) {
            is SeamlessSelfReportingEvent.Ui.Init -> {
                // isLoading stays true until SelectBoxDataLoaded, SelectIssueDataLoaded or one of
                // the Resolution events clears it.
                state {
                    copy(isLoading = true)
                }
                commands {
                    +SeamlessSelfReportingCommand.LoadInitialData(event.selectedWeek)
                }
            }

            is SeamlessSelfReportingEvent.Ui.SelectDelivery -> {
                // State is not changed here. The week comes from the event, not from state,
                // because state.selectedWeek is only filled when SelectIssueDataLoaded comes back.
                commands {
                    +SeamlessSelfReportingCommand.LoadSelectIssueData(
                        selectedWeek = event.selectedWeek,
                        entryPoint = state.entryPoint,
                        deliveryUiModels = state.deliveryUiModels,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Ui.SubmitIssues -> {
                state {
                    copy(isLoading = true)
                }
                // Both commands read the same required week. The submit result comes back through
                // one of the Resolution events, which clear isLoading.
                commands {
                    +SeamlessSelfReportingCommand.SubmitIssues(
                        selectedWeek = requireNotNull(state.selectedWeek),
                        issues = event.issues,
                    )
                    +SeamlessSelfReportingCommand.Analytics.SubmitIssuesClicked(
                        selectedWeek = requireNotNull(state.selectedWeek),
                        entryPoint = state.entryPoint,
                        issues = event.issues,
                    )
                }
            }

            // Resets shouldCloseScreen so that a close request made earlier does not keep the screen
            // closing after returning to box selection.
            SeamlessSelfReportingEvent.Ui.BackToSelectBox -> {
                state {
                    copy(shouldCloseScreen = false)
                }
                // The current deliveryUiModels are passed back for rebuilding the box step.
                // SelectBoxDataLoaded then clears selectedDeliveryUiModel.
                commands {
                    +SeamlessSelfReportingCommand.LoadSelectBoxUiData(state.deliveryUiModels)
                }
            }

            is SeamlessSelfReportingEvent.Ui.AddIssues -> {
                // Map plus keeps existing keys and lets the event's entry win on a duplicate key.
                // For example, {A=x} + {A=y, B=z} gives {A=y, B=z}.
                state {
                    copy(
                        selectedIssues = selectedIssues + event.selectedIssues,
                        shouldShowIssueAddedToast = true,
                    )
                }

                // This requires a selected delivery, so AddIssues is only valid after
                // SelectIssueDataLoaded and before a later SelectBoxDataLoaded nulls it.
                commands {
                    +SeamlessSelfReportingCommand.LoadRecipeIssueCounts(
                        selectedDeliveryUiModel = requireNotNull(state.selectedDeliveryUiModel),
                        selectedIssue = state.selectedIssues,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Ui.DeleteIssue -> {
                state {
                    // Створюємо нову мапу, видаляючи вибрану ключ-пару
                    val updatedIssues = selectedIssues.filter {
                        // Every entry whose value equals event.issue is dropped, not just one key.
                        // {A=x, B=x, C=y} with issue x leaves {C=y}.
                        it.value != event.issue
                    }

                    copy(
                        selectedIssues = updatedIssues,
                    )
                }
                commands {
                    +SeamlessSelfReportingCommand.LoadRecipeIssueCounts(
                        selectedDeliveryUiModel = requireNotNull(state.selectedDeliveryUiModel),
                        selectedIssue = state.selectedIssues,
                    )
                    +SeamlessSelfReportingCommand.Analytics.DeleteIssueClicked(
                        selectedWeek = requireNotNull(state.selectedWeek),
                        entryPoint = state.entryPoint,
                        issue = event.issue,
                    )
                }
            }

            // Only the flag is set here. Unlike CompleteSuccessFlow, no analytics command is sent,
            // so this branch does not need selectedWeek.
            SeamlessSelfReportingEvent.Ui.CloseScreen -> {
                state {
                    copy(shouldCloseScreen = true)
                }
            }

            is SeamlessSelfReportingEvent.Ui.ShowIssueDetail -> {
                // shouldShowIssueDetail is a one-shot flag: the UI must send IssueDetailShown after
                // showing the detail, or the flag stays true.
                state {
                    copy(
                        selectedRecipe = event.selectRecipe,
                        shouldShowIssueDetail = true,
                    )
                }
                commands {
                    +SeamlessSelfReportingCommand.Analytics.SelectRecipeClicked(
                        selectedWeek = requireNotNull(state.selectedWeek),
                        entryPoint = state.entryPoint,
                        recipeId = event.selectRecipe.id,
                    )
                }
            }

            SeamlessSelfReportingEvent.Ui.IssueDetailShown -> {
                state {
                    copy(
                        shouldShowIssueDetail = false,
                    )
                }
            }

            // The flag is cleared before the chat data loads. It only turns true again when
            // ChatWithAgentDataLoaded arrives with a fresh chatUrl and title.
            SeamlessSelfReportingEvent.Ui.ChatWithAgent -> {
                state {
                    copy(shouldShowChatWithAgent = false)
                }
                commands {
                    +SeamlessSelfReportingCommand.LoadChatWithAgentData
                    +SeamlessSelfReportingCommand.Analytics.ChatWithAgentClicked(
                        selectedWeek = requireNotNull(state.selectedWeek),
                        entryPoint = state.entryPoint,
                    )
                }
            }

            // This closes the screen like CloseScreen does, but it also reports
            // ResolutionCompleteClicked, so a null week throws here.
            SeamlessSelfReportingEvent.Ui.CompleteSuccessFlow -> {
                state {
                    copy(
                        shouldCloseScreen = true,
                    )
                }
                commands {
                    +SeamlessSelfReportingCommand.Analytics.ResolutionCompleteClicked(
                        selectedWeek = requireNotNull(
                            state.selectedWeek,
                        ),
                        entryPoint = state.entryPoint,
                    )
                }
            }

            // This clears the toast flag that AddIssues set. Without it, the flag stays true after
            // the toast is shown.
            SeamlessSelfReportingEvent.Ui.IssueAddedToastSeen -> {
                state {
                    copy(
                        shouldShowIssueAddedToast = false,
                    )
                }
            }
        }
    }

    /**
     * Each loaded event overwrites screenUiModel and certStep as needed. No branch here reads
     * selectedIssues.
     */
    override fun Result.internal(event: SeamlessSelfReportingEvent.Internal) {
        when (event) {
            is SeamlessSelfReportingEvent.Internal.SelectBoxDataLoaded -> {
                // selectedWeek and selectedIssues are left as they were. Only the delivery
                // selection is cleared and the step is set to SELECT_BOX.
                state {
                    copy(
                        deliveryUiModels = event.deliveryUiModels,
                        screenUiModel = event.screenUiModel,
                        selectedDeliveryUiModel = null,
                        certStep = CertStep.SELECT_BOX,
                        isLoading = false,
                        entryPoint = event.entryPoint,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Internal.SelectIssueDataLoaded -> {
                // This is the only place selectedWeek is assigned, which every
                // requireNotNull(state.selectedWeek) elsewhere depends on.
                state {
                    copy(
                        deliveryUiModels = event.deliveryUiModels,
                        screenUiModel = event.screenUiModel,
                        selectedDeliveryUiModel = event.selectedDeliveryUiModel,
                        certStep = CertStep.SELECT_ISSUE,
                        isLoading = false,
                        selectedWeek = event.selectedWeek,
                        entryPoint = event.entryPoint,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Internal.ResolutionSuccessDataLoaded -> {
                // certStep is taken from the event rather than fixed. The week must already be
                // set, or the analytics command throws.
                state {
                    copy(
                        screenUiModel = event.screenUiModel,
                        certStep = event.certStep,
                        isLoading = false,
                    )
                }
                commands {
                    +SeamlessSelfReportingCommand.Analytics.ResolutionScreenShown(
                        selectedWeek = requireNotNull(
                            state.selectedWeek,
                        ),
                        entryPoint = state.entryPoint,
                        amount = event.compensationAmount,
                        submittedIssues = event.submittedIssues,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Internal.ResolutionFailureDataLoaded -> {
                // This branch sets the same fields as the success branch but sends no analytics
                // command.
                state {
                    copy(
                        screenUiModel = event.screenUiModel,
                        certStep = event.certStep,
                        isLoading = false,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Internal.ResolutionErrorLoaded -> {
                // This branch sets the same fields as the failure branch. isLoading is cleared so
                // the loading state set by SubmitIssues ends.
                state {
                    copy(
                        screenUiModel = event.screenUiModel,
                        certStep = event.certStep,
                        isLoading = false,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Internal.IssueCountsLoaded -> {
                // Only the selected delivery model is replaced. isLoading and certStep are left
                // unchanged, so the count refresh does not move the screen to another step.
                state {
                    copy(
                        selectedDeliveryUiModel = event.updatedDeliveryUiModel,
                    )
                }
            }

            is SeamlessSelfReportingEvent.Internal.ChatWithAgentDataLoaded -> {
                // shouldShowChatWithAgent is set to true here; the ChatWithAgent UI event sets it back
                // to false.
                state {
                    // isLoading is not touched here. The chat data load never set it.
                    copy(
                        shouldShowChatWithAgent = true,
                        chatUrl = event.chatUrl,
                        chatScreenTitle = event.chatScreenTitle,
                    )
                }
            }
        }
    }
}
