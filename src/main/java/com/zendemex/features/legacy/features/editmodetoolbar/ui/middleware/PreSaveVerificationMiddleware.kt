/*
 * Turns a pre-save verification request for a menu week into the next toolbar intents by running a
 * fixed chain of checks. The checks are a box downgrade prompt, the two-step mega add-ons flow, a
 * switch to add-ons edit mode, an unchanged selection and age verification, falling through to
 * saving the selection. processIntent hands the request to mapToVerifiedIntents, which sends Start
 * through the downgrade check and BoxDowngradeConfirmed straight past it. Every check reads a use
 * case or the mode handler with blockingGet, so the whole decision runs synchronously on the
 * subscribing thread.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.core.food.ageconfirmation.api.ShouldShowSaveAgeVerificationUseCase
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetSelectedAddonsCountUseCase
import com.zendemex.domain.menu.usecase.IsCurrentWeekHasAddOnsUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.Error
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.Ignore
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.PreSaveVerification
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.SaveMealSelection
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.ShowAgeVerification
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.ShowBoxDowngradeConfirmation
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.ShowMegaAddons
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.seamlessboxdowngrade.api.ShouldShowBoxDowngradeConfirmationUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class PreSaveVerificationMiddleware(
    private val shouldShowBoxDowngradeConfirmationUseCase: ShouldShowBoxDowngradeConfirmationUseCase,
    private val shouldShowSaveAgeVerificationUseCase: ShouldShowSaveAgeVerificationUseCase,
    private val isMegaAddonsEnabled: IsMegaAddonsEnabledUseCase,
    private val isCurrentWeekHasAddOnsUseCase: IsCurrentWeekHasAddOnsUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val getSelectedAddonsCountUseCase: GetSelectedAddonsCountUseCase,
    private val menuModeHandler: EditableMenuModeHandler,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
) : BaseMviMiddleware<PreSaveVerification, EditableMenuToolbarIntent, EditableMenuToolbarState>() {
    override fun getFilterType(): Class<PreSaveVerification> {
        return PreSaveVerification::class.java
    }

    /**
     * Every failure becomes the same Error.SaveSelection intent, and the throwable itself is
     * dropped.
     */
    override fun getErrorHandler(throwable: Throwable): Error.SaveSelection {
        return Error.SaveSelection
    }

    override fun processIntent(
        intent: PreSaveVerification,
        state: EditableMenuToolbarState,
    ): Observable<EditableMenuToolbarIntent> {
        return Observable.fromPublisher { emitter ->
            try {
                // The list is built when a subscriber attaches, not when processIntent is called,
                // and its intents are emitted in list order; a throwable from any blocking check
                // is passed to onError.
                mapToVerifiedIntents(intent).forEach {
                    emitter.onNext(it)
                }
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
            }
            emitter.onComplete()
        }
    }

    @Suppress("ComplexMethod")
    private fun mapToVerifiedIntents(preSave: PreSaveVerification): List<EditableMenuToolbarIntent> {
        // Start runs the full chain, including the downgrade prompt; BoxDowngradeConfirmed enters
        // the chain after that prompt, so the prompt is not produced again.
        return when (preSave) {
            is PreSaveVerification.Start -> {
                val intent = handleHasSelectionChanged(preSave.weekId)
                // Only a direct save is followed by the market screen: for Start with
                // shouldGoToMarket the intents are SaveMealSelection, then ShowMegaAddons flagged
                // with whether the week's current mode is edit mode. Any other outcome, such as a
                // downgrade prompt, is sent alone.
                if (intent is SaveMealSelection && preSave.shouldGoToMarket) {
                    listOf(
                        intent,
                        ShowMegaAddons(
                            weekId = preSave.weekId,
                            withEditMode = getMenuMode(preSave.weekId).isEditMode(),
                        ),
                    )
                } else {
                    listOf(intent)
                }
            }
            is PreSaveVerification.BoxDowngradeConfirmed -> listOf(handleBoxDowngradeConfirmed(preSave.weekId))
        }
    }

    @Suppress("ComplexMethod", "ReturnCount")
    private fun handleHasSelectionChanged(weekId: WeekId): EditableMenuToolbarIntent {
        // Lazy, so the use case runs only when the when branch reads it, and at most once.
        val isConfirmBoxDowngrade: Boolean by lazy {
            shouldShowBoxDowngradeConfirmationUseCase(weekId)
        }
        return when {
            // The downgrade prompt wins over every later check; otherwise the same chain that a
            // confirmed downgrade uses runs.
            isConfirmBoxDowngrade -> ShowBoxDowngradeConfirmation(weekId)
            else -> handleBoxDowngradeConfirmed(weekId)
        }
    }

    private fun handleBoxDowngradeConfirmed(weekId: WeekId): EditableMenuToolbarIntent {
        // Branches are tried in order and the first match wins. Example: mega add-ons are off, the
        // week offers add-ons, none are selected and the week is not in add-ons edit mode. The
        // second branch then switches the week to EDIT_ADDONS and returns Ignore, so nothing is
        // saved yet.
        return when {
            shouldShowMegaAddonsTwoStepsFlow(weekId) -> prepareAndShowMegaAddons(weekId)
            shouldShowEditAddonsMode(weekId) -> {
                menuModeHandler.setMode(weekId, EditableMenuMode.EDIT_ADDONS)
                Ignore
            }
            // An unchanged selection is saved straight away, so age verification is only consulted
            // when the menu has changed.
            selectionUnchanged(weekId) -> SaveMealSelection(weekId)
            showSaveAgeVerificationUseCase(weekId.subscriptionId, weekId.id) -> ShowAgeVerification
            else -> SaveMealSelection(weekId)
        }
    }

    private fun prepareAndShowMegaAddons(weekId: WeekId) = ShowMegaAddons(
        weekId = weekId,
        withEditMode = getMenuMode(weekId).isEditMode(),
    )

    /**
     * Takes only the first value the changes stream emits; an empty stream makes firstOrError
     * fail, and that error reaches processIntent.
     */
    private fun selectionUnchanged(weekId: WeekId) = getSelectionChangesUseCase.observe(weekId)
        .map { !it.hasMenuChanged() }
        .firstOrError()
        .blockingGet()

    private fun shouldShowBoxDowngradeConfirmationUseCase(weekId: WeekId): Boolean {
        val params = ShouldShowBoxDowngradeConfirmationUseCase.Params(weekId.id, weekId.subscriptionId)
        return shouldShowBoxDowngradeConfirmationUseCase.get(params).blockingGet()
    }

    /**
     * With auto-save enabled, false is returned without calling the use case. Note that Params
     * receives the week id first, the reverse of this method's parameter order.
     */
    private fun showSaveAgeVerificationUseCase(subscriptionId: String, weekId: String): Boolean {
        if (!autoSaveFeatureFlagState.isEnabled()) {
            val params = ShouldShowSaveAgeVerificationUseCase.Params(weekId, subscriptionId)
            return shouldShowSaveAgeVerificationUseCase.get(params).blockingGet()
        }
        return false
    }

    /**
     * The && short-circuits, so the week's add-ons are looked up only when mega add-ons are
     * enabled.
     */
    private fun shouldShowMegaAddonsTwoStepsFlow(weekId: WeekId) = isMegaAddonsEnabled.get(Unit).blockingGet() &&
        isCurrentWeekHasAddons(weekId)

    private fun isCurrentWeekHasAddons(weekId: WeekId) =
        isCurrentWeekHasAddOnsUseCase.get(weekId).blockingGet()

    private fun getMenuMode(weekId: WeekId) = menuModeHandler.observeMode(weekId).firstOrError().blockingGet()

    /**
     * Lazy values keep the add-on count from being read when mega add-ons are enabled, a case that
     * always yields false here. The mode and week checks are also skipped once the count is not 0,
     * and a null count never equals 0.
     */
    private fun shouldShowEditAddonsMode(week: WeekId): Boolean {
        val selectedAddons: Int? by lazy {
            getSelectedAddonsCountUseCase.observe(week)
                .firstOrError()
                .blockingGet()
        }
        val isMegaEnabled: Boolean by lazy {
            isMegaAddonsEnabled.get(Unit).blockingGet()
        }

        return when {
            isMegaEnabled -> false
            selectedAddons == 0 && !getMenuMode(week).isEditAddons() && isCurrentWeekHasAddons(week) -> true
            else -> false
        }
    }
}
