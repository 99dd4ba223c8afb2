/*
 * Assembles the add-ons screen's MVI view model. The reducer and effect handler go straight to
 * BaseMviViewModel, while seventeen injected middlewares are held as fields and returned as one
 * list from createMiddlewares. The type arguments tie the pipeline to AddonsIntents, AddonsState
 * and AddonsEffect, so every listed middleware must accept those intent and state types.
 * Construction itself calls initialize(), and the starting state comes from AddonsState.newState.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.AnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.ApplyAddonAdditionalVoucherMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.BackButtonPressedMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.CalculatePriceMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.CloseScreenMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.DecreaseAddonMiddleWare
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.DecreaseSoldOutAddonMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.IncreaseAddonMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.LoadMegaAddonsInitialDataMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.LoadSelectionMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.LoadToolbarMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.PreSaveSelectionValidationMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.QuantityValidatorMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.SaveMealSelectionMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.ShowAddonDetailsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.UnskipWeekMiddleware
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.UpdateSelectionMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

/**
 * Each middleware arrives as its own constructor parameter, which is what makes the parameter list
 * this long.
 */
@Suppress("LongParameterList")
class AddonsViewModel(
    reducer: AddonsReducer,
    effectHandler: AddonsEffectHandler,
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val applyAddonAdditionalVoucherMiddleware: ApplyAddonAdditionalVoucherMiddleware,
    private val backButtonPressedMiddleware: BackButtonPressedMiddleware,
    private val calculatePriceMiddleware: CalculatePriceMiddleware,
    private val closeScreenMiddleware: CloseScreenMiddleware,
    private val updateSelectionMiddleware: UpdateSelectionMiddleware,
    private val decreaseAddonMiddleWare: DecreaseAddonMiddleWare,
    private val decreaseSoldOutAddonMiddleware: DecreaseSoldOutAddonMiddleware,
    private val loadMegaAddonsInitialDataMiddleware: LoadMegaAddonsInitialDataMiddleware,
    private val increaseAddonMiddleware: IncreaseAddonMiddleware,
    private val loadToolbarMiddleware: LoadToolbarMiddleware,
    private val quantityValidatorMiddleware: QuantityValidatorMiddleware,
    private val preSaveSelectionValidationMiddleware: PreSaveSelectionValidationMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val showAddonDetailsMiddleware: ShowAddonDetailsMiddleware,
    private val unskipWeekMiddleware: UnskipWeekMiddleware,
    private val loadSelectionMiddleware: LoadSelectionMiddleware
) : BaseMviViewModel<AddonsIntents, AddonsState, AddonsEffect>(reducer, effectHandler) {

    /**
     * Kotlin assigns primary-constructor properties before class-body init blocks run. All
     * middleware fields are therefore already set when initialize() runs, and anything it reaches
     * through createMiddlewares sees them. A property declared in the body below this block would
     * still be unset at that point.
     */
    init {
        initialize()
    }

    /**
     * Lists every middleware field exactly once, with loadSelectionMiddleware placed after
     * increaseAddonMiddleware rather than in its constructor position. A middleware added to the
     * constructor but not to this list is held yet never returned, and a repeated entry would
     * appear twice in the result.
     */
    override fun createMiddlewares(): List<Middleware<AddonsIntents, AddonsState>> {
        return listOf(
            analyticsMiddleware,
            applyAddonAdditionalVoucherMiddleware,
            backButtonPressedMiddleware,
            calculatePriceMiddleware,
            closeScreenMiddleware,
            updateSelectionMiddleware,
            decreaseAddonMiddleWare,
            decreaseSoldOutAddonMiddleware,
            loadMegaAddonsInitialDataMiddleware,
            increaseAddonMiddleware,
            loadSelectionMiddleware,
            loadToolbarMiddleware,
            quantityValidatorMiddleware,
            preSaveSelectionValidationMiddleware,
            saveMealSelectionMiddleware,
            showAddonDetailsMiddleware,
            unskipWeekMiddleware
        )
    }

    /**
     * The expression body reads AddonsState.newState on every call. Any change to the screen's
     * starting values therefore belongs on AddonsState, not here.
     */
    override fun initialState(): AddonsState = AddonsState.newState
}
