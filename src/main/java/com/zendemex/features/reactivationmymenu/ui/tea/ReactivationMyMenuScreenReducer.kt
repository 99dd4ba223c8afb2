/*
 * Turns screen events for the reactivation my-menu tab into state updates and commands. Init or
 * RetryScreenLoading requests the subscription. SubscriptionLoaded clears any error and starts
 * loading both the plan section and the coming-up recipes from that subscription. Their results
 * come back as internal events that fill the matching state fields. Analytics and scroll events
 * pass straight through as commands, with no state change.
 */
package com.zendemex.features.reactivationmymenu.ui.tea

import com.zendemex.core.reactivationsection.tracking.ReactivationSectionAnalyticsEvent
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class ReactivationMyMenuScreenReducer : ScreenDslReducer<
    ReactivationMyMenuTabEvent,
    ReactivationMyMenuTabEvent.Ui,
    ReactivationMyMenuTabEvent.Internal,
    ReactivationMyMenuTabState,
    Unit,
    ReactivationMyMenuTabCommand,
    >(ReactivationMyMenuTabEvent.Ui::class, ReactivationMyMenuTabEvent.Internal::class) {

    /**
     * Init and RetryScreenLoading share one branch, so a retry repeats the whole load from the
     * subscription step.
     */
    override fun Result.ui(event: ReactivationMyMenuTabEvent.Ui) = when (event) {
        is ReactivationMyMenuTabEvent.Ui.Init, ReactivationMyMenuTabEvent.Ui.RetryScreenLoading -> {
            commands {
                +ReactivationMyMenuTabCommand.LoadSubscription
            }
        }

        is ReactivationMyMenuTabEvent.Ui.TrackAnalyticsEvent -> {
            commands {
                +ReactivationMyMenuTabCommand.Analytics(event.reactivationEvent)
            }
        }

        is ReactivationMyMenuTabEvent.Ui.TrackScreenScroll -> {
            commands {
                +ReactivationMyMenuTabCommand.ScrollReactivateButton(event.reactivationScroll)
            }
        }
    }

    override fun Result.internal(event: ReactivationMyMenuTabEvent.Internal) = when (event) {
        is ReactivationMyMenuTabEvent.Internal.ShowReactivationPlanSection -> {
            // The review-plan display event is sent every time this section arrives, even when it
            // replaces one already shown.
            state { copy(reactivationPlanSectionUiModel = event.reactivationSectionUiModel) }
            commands {
                +ReactivationMyMenuTabCommand.Analytics(ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay)
                // The discount banner is tracked only when the section reports a promo, and its
                // voucher goes with the event.
                if (event.reactivationSectionUiModel.hasPromo())
                    +ReactivationMyMenuTabCommand.Analytics(ReactivationSectionAnalyticsEvent.DiscountBannerDisplay(event.reactivationSectionUiModel.discountBannerUiModel.voucher))
            }
        }

        is ReactivationMyMenuTabEvent.Internal.SubscriptionLoaded -> {
            // Clearing the error here means a retry that reaches this point hides an error shown
            // earlier.
            state { copy(errorUiModel = ErrorUiModel.EMPTY) }
            commands {
                +ReactivationMyMenuTabCommand.LoadReactivationPlanSection(event.subscriptionBFF)
            }
            commands {
                +ReactivationMyMenuTabCommand.LoadComingUpRecipes(event.subscriptionBFF)
            }
        }

        is ReactivationMyMenuTabEvent.Internal.ServiceError -> {
            // This branch leaves state as it is; the error appears only once ShowServiceError
            // delivers its model.
            commands {
                +ReactivationMyMenuTabCommand.ProcessServerError
            }
        }

        is ReactivationMyMenuTabEvent.Internal.ShowRecipes -> {
            state { copy(comingUpNextMenuUiModel = event.comingUpNextMenuUiModel) }
        }

        is ReactivationMyMenuTabEvent.Internal.ShowServiceError -> {
            state { copy(errorUiModel = event.errorUiModel) }
        }
        is ReactivationMyMenuTabEvent.Internal.Ignore -> Unit
    }

}
