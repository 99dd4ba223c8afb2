/*
 * Turns reactivation home screen events into state changes and commands, on top of
 * ScreenDslReducer, which sends UI events to ui and internal events to internal based on the two
 * event classes passed to its constructor. UI events never change state; they only emit commands
 * for loading, analytics and scroll tracking. When InitialDataLoaded arrives, the reducer clears
 * any error and issues one load command per screen section. Each section's Show event then sets
 * only its own field of the screen state, so sections fill in independently and in any order.
 */
package com.zendemex.features.reactivationhome.ui

import com.zendemex.core.reactivationsection.tracking.ReactivationSectionAnalyticsEvent
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.domain.reactivation.tracking.ReactivationCommonAnalyticsEvent
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.Ignore
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.InitialDataLoaded
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ServiceError
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowBanners
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowCookbook
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowDeliveriesSection
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowGreetings
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowReactivationSection
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowServiceError
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Internal.ShowTips
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Ui.FireAnalyticsEvent
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Ui.Init
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Ui.RetryScreenLoading
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Ui.TrackScroll
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationHomeScreenState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class ReactivationHomeReducer :
    ScreenDslReducer<
        ReactivationHomeEvent,
        ReactivationHomeEvent.Ui,
        ReactivationHomeEvent.Internal,
        ReactivationHomeScreenState,
        Unit,
        ReactivationHomeCommand>(
        uiEventClass = ReactivationHomeEvent.Ui::class,
        internalEventClass = ReactivationHomeEvent.Internal::class
    ) {

    /**
     * Init and RetryScreenLoading emit the same LoadInitialData command, so a retry reruns the
     * whole initial load rather than a single section.
     */
    override fun Result.ui(event: ReactivationHomeEvent.Ui) {
        when (event) {
            is Init -> commands {
                +ReactivationHomeCommand.LoadInitialData
            }
            is FireAnalyticsEvent -> commands {
                +ReactivationHomeCommand.Analytics(event.reactivationEvent)
            }
            is TrackScroll -> commands {
                +ReactivationHomeCommand.ScrollReactivateButton(reactivationScroll = event.reactivationScroll)
            }
            is RetryScreenLoading -> commands {
                +ReactivationHomeCommand.LoadInitialData
            }
        }
    }

    /**
     * The when is the function's value and has no else branch, so it must cover every Internal
     * subtype; Ignore yields Unit to fill its branch.
     */
    override fun Result.internal(event: ReactivationHomeEvent.Internal) = when (event) {
        is InitialDataLoaded -> {
            state {
                // Resetting the error first means a successful retry takes the error model out of
                // state before any section data comes back.
                copy(errorUiModel = ErrorUiModel.EMPTY)
            }
            commands {
                +ReactivationHomeCommand.LoadGreetingsData
            }
            commands {
                +ReactivationHomeCommand.LoadReactivationPlanSection(subscriptionBFF = event.subscriptionBFF)
            }
            commands {
                +ReactivationHomeCommand.LoadTipItems(tips = event.configuration.tips)
            }
            commands {
                +ReactivationHomeCommand.LoadDeliveriesSection(subscriptionBFF = event.subscriptionBFF)
            }
            // Banners need both the configured banner list and the id of the same loaded
            // subscription that the plan and deliveries commands receive.
            commands {
                +ReactivationHomeCommand.LoadBannersData(
                    bannerList = event.configuration.bannerList,
                    subscriptionId = event.subscriptionBFF.id
                )
            }
            commands {
                +ReactivationHomeCommand.LoadCookBook
            }
        }
        is ShowGreetings -> state {
            // Greetings, tips, deliveries, banners and cookbook each replace just their own field,
            // leaving the other sections as they were.
            copy(greetingsUiModel = event.greetingsUiModel)
        }
        is ShowReactivationSection -> {
            state {
                copy(reactivationSectionUiModel = event.reactivationSectionUiModel)
            }
            // ReviewPlanCTADisplay is sent on every ShowReactivationSection, so a repeated section
            // update reports the display again.
            commands {
                +ReactivationHomeCommand.Analytics(reactivationEvent = ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay)
                // The discount banner event is sent only when hasPromo is true, and it carries the
                // voucher from discountBannerUiModel.
                if (event.reactivationSectionUiModel.hasPromo()) {
                    +ReactivationHomeCommand.Analytics(reactivationEvent = ReactivationSectionAnalyticsEvent.DiscountBannerDisplay(event.reactivationSectionUiModel.discountBannerUiModel.voucher))
                }
                // ApplyVoucher is reported only for a non-empty code that did not come from a deep
                // link. For example, a code with isFromDeepLink false produces the event with its
                // isValid flag and the "on-site" label, while an empty code produces nothing.
                if (
                    event.reactivationSectionUiModel.appliedVoucher.code.isNotEmpty() &&
                        event.reactivationSectionUiModel.appliedVoucher.isFromDeepLink.not()
                ) {
                    +ReactivationHomeCommand.Analytics(reactivationEvent = ReactivationCommonAnalyticsEvent.ApplyVoucher(event.reactivationSectionUiModel.appliedVoucher.isValid, event.reactivationSectionUiModel.appliedVoucher.code, "on-site"))
                }
            }
        }
        is ShowTips -> state {
            copy(reactivationTipsUiModel = event.reactivationTipsUiModel)
        }
        is ShowDeliveriesSection -> state {
            copy(deliveriesSectionUiModel = event.deliveriesSectionUiModel)
        }
        is ShowBanners -> state {
            copy(reactivationBannersSectionUiModel = event.reactivationBannersSectionUiModel)
        }
        is ShowCookbook -> state {
            copy(
                cookbookCtaUiModel = event.cookbookCtaUiModel
            )
        }
        is Ignore -> Unit
        is ServiceError -> commands {
            +ReactivationHomeCommand.ProcessServerError
        }
        is ShowServiceError -> state {
            // The error model set here stays in state until the next InitialDataLoaded resets it
            // to ErrorUiModel.EMPTY.
            copy(errorUiModel = event.errorUiModel)
        }
    }
}
