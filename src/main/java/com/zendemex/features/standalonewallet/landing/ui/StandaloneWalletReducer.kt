/*
 * Turns each screen and internal event of the standalone wallet landing screen into a new
 * StandaloneWalletState and a list of commands, in a reducer of the tea style. Ui events from the
 * screen mostly queue analytics logs, and some also queue data loading or discount application.
 * Internal events carry loaded data or results into state. Navigation is driven by one-shot state
 * fields. Internal events set currentScreen, navigateToLoyaltyScreen, navigateToMarket and
 * navigateToPremiumMeals, and matching Ui "shown" events clear the last three so a screen is not
 * opened twice. Several branches read state.benefitsUiModel and state.weekId, so they rely on
 * BenefitsDataLoaded having filled them in after Init.
 */
package com.zendemex.features.standalonewallet.landing.ui

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.features.standalonewallet.landing.ui.model.ApplyDiscountErrorUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.LoyaltyScreen
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogClick
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogError
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogLoyaltyProgramCardClick
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogOfferClick
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogOfferDisplay
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogOnFaqItemClick
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogOnboardingCardSwipe
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogPageDisplay
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogPopupClick
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogPopupDisplay
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogReplaceDiscountEnd
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogReplaceDiscountStart
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogWalletLoadEnd
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.Analytics.LogWalletLoadStart
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.ApplyDiscount
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.HandleLoyaltyRewardClick
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.LoadBenefits
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.LoadDetailsData
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.LoadInitialData
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand.WalletReached
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The reducer holds no fields of its own. All screen data lives in StandaloneWalletState, and each
 * branch replaces it through copy instead of changing it in place.
 */
class StandaloneWalletReducer : ScreenDslReducer<
    StandaloneWalletEvent,
    StandaloneWalletEvent.Ui,
    StandaloneWalletEvent.Internal,
    StandaloneWalletState,
    Unit,
    StandaloneWalletCommand
    >(StandaloneWalletEvent.Ui::class, StandaloneWalletEvent.Internal::class) {
    // The when is used as an expression over the Ui events, so every Ui event needs a branch.
    // Object events are matched by value and the others by type with is.
    override fun Result.ui(event: StandaloneWalletEvent.Ui) = when (event) {
        is StandaloneWalletEvent.Ui.Init -> {
            // Initial data and benefits are requested together. LogWalletLoadStart here is matched
            // by LogWalletLoadEnd, which is queued only when BenefitsDataLoaded is handled.
            commands {
                +LoadInitialData
                +LoadBenefits
                +WalletReached(event.entryPoint)
                +LogWalletLoadStart
            }
        }

        is StandaloneWalletEvent.Ui.DetailsButtonClick -> {
            // The multiWeekBenefitCount lookup indexes the current benefits list with
            // event.discountIndex. The index must therefore be valid for the loaded benefits; with
            // two benefits, only 0 or 1 is accepted.
            commands {
                +LoadDetailsData(
                    discountIndex = event.discountIndex,
                    selectButtonActionType = event.selectButtonActionType,
                    benefitType = event.benefitType,
                    benefitSource = event.benefitSource,
                    multiWeekBenefitCount = state.benefitsUiModel.benefits[event.discountIndex].multiWeekBenefitCount
                )
                +LogOfferClick(
                    weekId = state.weekId,
                    benefitIndex = event.discountIndex,
                    moreDetailsClick = true
                )
            }
        }

        is StandaloneWalletEvent.Ui.BackButtonClick -> state {
            // Only the screen switches back to MAIN; discountDetailsUiModel keeps the last loaded
            // details until a new DiscountDetailsDataLoaded replaces them.
            copy(currentScreen = ScreenType.MAIN)
        }

        is StandaloneWalletEvent.Ui.AddDiscountButtonClick -> commands {
            +LogClick(state.weekId, "addNewDiscount")
        }

        is StandaloneWalletEvent.Ui.SelectButtonClick -> commands {
            +LogOfferClick(
                weekId = state.weekId,
                benefitIndex = event.discountIndex,
                screenType = event.source
            )
        }

        is StandaloneWalletEvent.Ui.OnOnboardingCardSwipe -> commands {
            +LogOnboardingCardSwipe(
                weekId = state.weekId,
                cardAlias = event.cardAlias,
                cardPosition = event.cardPosition
            )
        }

        is StandaloneWalletEvent.Ui.OnFaqItemClick -> commands {
            +LogOnFaqItemClick(state.weekId, event.index)
        }

        is StandaloneWalletEvent.Ui.ReferFriendsCardClick -> commands {
            +LogClick(state.weekId, "moreBenefitsReferFriends")
        }

        is StandaloneWalletEvent.Ui.LoyaltyChallengeCardClick -> commands {
            +HandleLoyaltyRewardClick
            +LogClick(state.weekId, "moreBenefitsRewards")
        }

        is StandaloneWalletEvent.Ui.LoyaltyProgramCardClick -> commands {
            +HandleLoyaltyRewardClick
            +LogLoyaltyProgramCardClick
        }

        is StandaloneWalletEvent.Ui.ApplyDiscountClick -> commands {
            +ApplyDiscount(event.promiseId, event.benefitType)
            +LogPopupClick(state.weekId, event.discountIndex)
            +LogReplaceDiscountStart
        }

        is StandaloneWalletEvent.Ui.OnApplyDiscountErrorSeen -> {
            // Resetting the error model to EMPTY marks the error as shown, so it stays cleared
            // until a new DiscountAppliedError stores another one.
            state { copy(applyDiscountErrorUiModel = ApplyDiscountErrorUiModel.EMPTY) }
            // The error log reads state.weekId, which the preceding copy leaves unchanged.
            commands { +LogError(state.weekId, "wallet.standalone.error") }
        }

        is StandaloneWalletEvent.Ui.ApplyDiscountPopUpDisplay -> commands {
            +LogPopupDisplay(state.weekId, event.discountIndex)
        }

        // Clearing the target to NONE once the loyalty screen is shown keeps a later state change
        // from opening it again.
        StandaloneWalletEvent.Ui.OnLoyaltyScreenShown -> state {
            copy(
                navigateToLoyaltyScreen = LoyaltyScreen.NONE,
            )
        }

        // The market and premium meals flags reset once the applied discount's screen has been
        // opened, so a later state change does not open it a second time.
        StandaloneWalletEvent.Ui.OnAppliedDiscountScreenShown -> state {
            copy(
                navigateToMarket = false,
                navigateToPremiumMeals = false,
            )
        }
    }

    // Like ui, this when is an expression and must cover every Internal event; each branch sets
    // state, adds commands, or both.
    override fun Result.internal(event: StandaloneWalletEvent.Internal) = when (event) {
        is StandaloneWalletEvent.Internal.InitialDataLoaded -> {
            // Whatever screen is current, the loaded initial data switches currentScreen to MAIN
            // and replaces every section model at once.
            state {
                copy(
                    currentScreen = ScreenType.MAIN,
                    isInitiated = true,
                    uiModel = event.uiModel,
                    onboardingUiModel = event.onboardingSectionUiModel,
                    noDiscountsUiModel = event.noDiscountsUiModel,
                    faqSectionUiModel = event.faqSectionUiModel,
                    moreBenefitsUiModel = event.moreBenefitsUiModel,
                    contactUiModel = event.contactUiModel
                )
            }
        }

        is StandaloneWalletEvent.Internal.BenefitsDataLoaded -> {
            // Both InitialDataLoaded and BenefitsDataLoaded set isInitiated to true, so the
            // flag turns on when whichever one arrives first, not only once both have arrived.
            state {
                copy(
                    weekId = event.weekId,
                    isInitiated = true,
                    benefitsUiModel = event.benefitsUiModel
                )
            }
            // One LogOfferDisplay is queued per benefit, indexed from zero. Three benefits give
            // indices 0, 1 and 2, and an empty list queues none. These are added before the page
            // display and load-end logs.
            event.benefitsUiModel.benefits.forEachIndexed { index, _ ->
                commands { +LogOfferDisplay(weekId = event.weekId, benefitIndex = index) }
            }
            // These two logs are queued even when the benefits list is empty.
            commands {
                +LogPageDisplay(event.weekId)
                +LogWalletLoadEnd
            }
        }

        // A failed benefits load still sets isInitiated to true so the screen leaves its
        // loading state; weekId and benefitsUiModel keep their earlier values.
        StandaloneWalletEvent.Internal.BenefitsDataLoadedError -> {
            state { copy(isInitiated = true) }
        }

        is StandaloneWalletEvent.Internal.DiscountDetailsDataLoaded -> {
            // Loaded discount details move the screen to DETAILS; BackButtonClick is the event
            // that returns it to MAIN.
            state {
                copy(
                    currentScreen = ScreenType.DETAILS,
                    discountDetailsUiModel = event.discountDetailsUiModel
                )
            }
        }

        is StandaloneWalletEvent.Internal.DiscountApplied -> {
            // Both flags are overwritten on every applied discount, so an earlier true flag
            // becomes false when the new benefit type does not match. For a type that is neither
            // addon nor premium meal, both end up false.
            state {
                copy(
                    navigateToMarket = event.benefitType.isAddon(),
                    navigateToPremiumMeals = event.benefitType.isPremiumMeal()
                )
            }
            // This closes the LogReplaceDiscountStart queued on ApplyDiscountClick.
            // DiscountAppliedError queues no matching end log.
            commands { +LogReplaceDiscountEnd }
        }

        is StandaloneWalletEvent.Internal.DiscountAppliedError -> {
            // The stored error model stays in state until OnApplyDiscountErrorSeen resets it to
            // EMPTY.
            state { copy(applyDiscountErrorUiModel = event.applyDiscountErrorUiModel) }
        }

        // Both loyalty card clicks queue the same HandleLoyaltyRewardClick command. Which screen
        // gets set therefore depends on which of these two internal events comes back.
        StandaloneWalletEvent.Internal.NavigateToLoyaltyChallenge -> state {
            copy(navigateToLoyaltyScreen = LoyaltyScreen.CHALLENGE)
        }

        is StandaloneWalletEvent.Internal.NavigateToLoyaltyProgram -> state {
            // Like the challenge target, this one is cleared to NONE by OnLoyaltyScreenShown.
            copy(navigateToLoyaltyScreen = LoyaltyScreen.PROGRAM)
        }

        // An ignored event changes neither state nor commands. Returning Unit keeps the when
        // exhaustive.
        StandaloneWalletEvent.Internal.Ignored -> Unit
    }
}
