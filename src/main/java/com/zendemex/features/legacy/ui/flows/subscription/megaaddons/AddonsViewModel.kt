/*
 * Builds the addons screen's MVI view model: it hands the reducer and effect handler to
 * BaseMviViewModel and gives that base class a fixed starting state and the full set of injected
 * middleware. Intents, state and effects are typed as AddonsIntents, AddonsState and AddonsEffect,
 * so every middleware listed here must accept those intent and state types. The view model keeps
 * no state of its own. Its only work is construction, the initialize() call and answering the two
 * base-class hooks.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonSubscriptionConsumerMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AgeVerificationAddonMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ApplyAddonAdditionalVoucherMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AutoSaveUiUpdatesMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.BackButtonPressedMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ClosePriceDropCommunicationPillMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.CloseScreenMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ConfirmAddAddonMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.DecreaseAddonMiddleWare
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.DecreaseSoldOutAddonMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.IncreaseAddonMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadInteractionsStateMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.LoadMegaAddonsInitialDataMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadSelectionMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.LoadToolbarMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ObserverMinCoursesToPresentFeedbackBarMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.PreSaveSelectionValidationMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.QuantityValidatorMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.SaveMealSelectionMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.SetEditModeMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.ShouldShowMenuFloatingButtonMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.ShowAddonDetailsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UnSkipPostActionMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UnskipFromStoreMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UnskipWeekMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.UpdateSelectionMiddleware
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

/**
 * The 27 middleware arrive as private constructor properties so that createMiddlewares can return
 * them later. The reducer and effectHandler are plain parameters that go straight to the base
 * constructor and are not kept. The suppression silences the long-parameter-list lint rule for
 * this constructor. Adding a middleware means adding a parameter here and an entry in the list
 * returned below.
 */
@Suppress("LongParameterList")
class AddonsViewModel(
    reducer: AddonsReducer,
    effectHandler: AddonsEffectHandler,
    private val ageVerificationAddonMiddleWare: AgeVerificationAddonMiddleware,
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val applyAddonAdditionalVoucherMiddleware: ApplyAddonAdditionalVoucherMiddleware,
    private val backButtonPressedMiddleware: BackButtonPressedMiddleware,
    private val closePriceDropCommunicationPillMiddleware: ClosePriceDropCommunicationPillMiddleware,
    private val closeScreenMiddleware: CloseScreenMiddleware,
    private val decreaseAddonMiddleWare: DecreaseAddonMiddleWare,
    private val decreaseSoldOutAddonMiddleware: DecreaseSoldOutAddonMiddleware,
    private val increaseAddonMiddleware: IncreaseAddonMiddleware,
    private val loadMegaAddonsInitialDataMiddleware: LoadMegaAddonsInitialDataMiddleware,
    private val loadSelectionMiddleware: LoadSelectionMiddleware,
    private val loadToolbarMiddleware: LoadToolbarMiddleware,
    private val observerMinCoursesToPresentFeedbackBarMiddleware: ObserverMinCoursesToPresentFeedbackBarMiddleware,
    private val preSaveSelectionValidationMiddleware: PreSaveSelectionValidationMiddleware,
    private val quantityValidatorMiddleware: QuantityValidatorMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val setEditModeMiddleware: SetEditModeMiddleware,
    private val showAddonDetailsMiddleware: ShowAddonDetailsMiddleware,
    private val unskipWeekMiddleware: UnskipWeekMiddleware,
    private val unskipFromStoreMiddleware: UnskipFromStoreMiddleware,
    private val unSkipPostActionMiddleware: UnSkipPostActionMiddleware,
    private val updateSelectionMiddleware: UpdateSelectionMiddleware,
    private val shouldShowMenuFloatingButtonMiddleware: ShouldShowMenuFloatingButtonMiddleware,
    private val addonSubscriptionConsumerMiddleware: AddonSubscriptionConsumerMiddleware,
    private val autoSaveUiUpdatesMiddleware: AutoSaveUiUpdatesMiddleware,
    private val confirmAddAddonMiddleware: ConfirmAddAddonMiddleware,
    private val loadInteractionsStateMiddleware: LoadInteractionsStateMiddleware,
) : BaseMviViewModel<AddonsIntents, AddonsState, AddonsEffect>(reducer, effectHandler) {

    // Kotlin assigns constructor properties before any init block of this class runs, so every
    // middleware field is already set when initialize() is called. The base-class constructor has
    // also finished by then, so work started from here sees a fully built object.
    init {
        // Called exactly once, during construction; nothing else in this class triggers it again.
        initialize()
    }

    // Supplies the state the base class starts from. It is always the shared AddonsState.newState
    // value, so none of the constructor arguments shape the starting state.
    override fun initialState(): AddonsState = AddonsState.newState

    // Returns each of the 27 injected middleware exactly once. The list order differs from the
    // constructor order, starting with addonSubscriptionConsumerMiddleware and ending with
    // unskipFromStoreMiddleware. Any ordering the base class applies follows this list, not the
    // parameter order. A middleware added to the constructor but left out of this list is injected
    // yet never handed to the base class.
    override fun createMiddlewares(): List<MviMiddleware<AddonsIntents, AddonsState>> {
        // Each call builds a new list, but the list always holds the same middleware instances,
        // since they are fixed at construction.
        return listOf(
            addonSubscriptionConsumerMiddleware,
            ageVerificationAddonMiddleWare,
            analyticsMiddleware,
            applyAddonAdditionalVoucherMiddleware,
            backButtonPressedMiddleware,
            closePriceDropCommunicationPillMiddleware,
            closeScreenMiddleware,
            decreaseAddonMiddleWare,
            decreaseSoldOutAddonMiddleware,
            increaseAddonMiddleware,
            loadMegaAddonsInitialDataMiddleware,
            loadSelectionMiddleware,
            loadToolbarMiddleware,
            observerMinCoursesToPresentFeedbackBarMiddleware,
            preSaveSelectionValidationMiddleware,
            quantityValidatorMiddleware,
            saveMealSelectionMiddleware,
            setEditModeMiddleware,
            showAddonDetailsMiddleware,
            unskipWeekMiddleware,
            unSkipPostActionMiddleware,
            updateSelectionMiddleware,
            shouldShowMenuFloatingButtonMiddleware,
            autoSaveUiUpdatesMiddleware,
            confirmAddAddonMiddleware,
            loadInteractionsStateMiddleware,
            unskipFromStoreMiddleware,
        )
    }
}
