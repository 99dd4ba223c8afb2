/*
 * Turns a save-flow Event for one week into the single Effect the screen should show next. onEvent
 * wraps the decision in Single.fromCallable, so the use cases, each read with blockingGet, run
 * only on subscription, and any exception they throw reaches the subscriber as the Single's error.
 * A save first checks whether the menu changed, then whether a box downgrade must be confirmed,
 * then whether the mega add-ons two-step flow applies, then whether age must be verified, and only
 * then asks for the selection to be saved. Confirming the downgrade or the age resumes that chain
 * at the matching step.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.save

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers.AgeVerificationDialogMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.boxDowngrade.BoxDowngradeTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.BoxDowngradeConfirmationMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BoxDowngradeConfirmationUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.AddOnsListPresentUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.ShouldShowAgeVerificationUseCase
import com.zendemex.domain.menu.ShouldShowBoxDowngradeConfirmationUseCase
import com.zendemex.domain.menu.save.HasMenuChangedUseCase
import com.zendemex.domain.menu.save.IsMegaAddonsEnabledUseCase
import io.reactivex.rxjava3.core.Single

class SaveMyMenuMealsHandler(
    private val ageVerificationDialogMapper: AgeVerificationDialogMapper,
    private val shouldShowAgeVerificationUseCase: ShouldShowAgeVerificationUseCase,
    private val shouldShowBoxDowngradeConfirmationUseCase: ShouldShowBoxDowngradeConfirmationUseCase,
    private val boxDowngradeConfirmationMapper: BoxDowngradeConfirmationMapper,
    private val boxDowngradeTrackingHelper: BoxDowngradeTrackingHelper,
    private val hasMenuChangedUseCase: HasMenuChangedUseCase,
    private val isMegaAddonsEnabled: IsMegaAddonsEnabledUseCase,
    private val addOnsPresentUseCase: AddOnsListPresentUseCase,
) {

    fun onEvent(event: Event, weekId: WeekId): Single<Effect> {
        return Single.fromCallable {
            // The when covers each of the four Event objects with no else, so a new Event subclass
            // needs a branch here.
            when (event) {
                Event.EditModeSaveClicked -> handleEditModeSaveClicked(event, weekId)
                Event.BoxDowngradeConfirmed -> handleBoxDowngradeConfirmed(event, weekId)
                Event.BoxDowngradeCancelled -> handleBoxDowngradeCancelled(weekId)
                Event.AgeConfirmed -> handleAgeVerified()
            }
        }.withDefaultSchedulers()
    }

    /**
     * With no downgrade dialog needed, the save goes on through handleBoxDowngradeConfirmed with
     * the EditModeSaveClicked event, which skips the confirmation tracking.
     */
    private fun handleEditModeSaveClicked(event: Event, weekId: WeekId): Effect {
        return when {
            // An unchanged selection only hides the edit toolbar; no downgrade, add-on or age
            // check runs.
            selectionUnchanged(weekId) -> Effect.HideEditModeToolbar
            shouldShowBoxDowngradeConfirmationDialog(weekId) -> {
                // The dialog opening is tracked before its ui model is built.
                boxDowngradeTrackingHelper.onOpenBoxDowngradeConfirmation(
                    subscriptionId = weekId.subscriptionId,
                    weekDate = weekId.id
                )
                generateShowBoxDowngradeConfirmation(weekId.subscriptionId, weekId.id)
            }
            else -> handleBoxDowngradeConfirmed(event, weekId)
        }
    }

    private fun selectionUnchanged(weekId: WeekId): Boolean {
        val params = HasMenuChangedUseCase.Params(subscriptionId = weekId.subscriptionId, weekId = weekId.id)
        // Negates the use case's answer, so true means the menu for this subscription and week did
        // not change.
        return !hasMenuChangedUseCase.build(params).blockingGet()
    }

    private fun handleBoxDowngradeConfirmed(event: Event, weekId: WeekId): Effect {
        // Only an explicit confirmation is tracked; arriving here from a save click without a
        // dialog records nothing.
        if (event == Event.BoxDowngradeConfirmed) {
            boxDowngradeTrackingHelper.onBoxDowngradeConfirmed(
                subscriptionId = weekId.subscriptionId, weekDate = weekId.id
            )
        }
        // Checked in order: when the two-step add-ons flow applies, it is shown instead of age
        // verification, and SaveMealSelection comes only when neither applies.
        return when {
            shouldShowMegaAddonsTwoStepsFlow(weekId) -> Effect.ShowMegaAddonsTwoStepsFlow
            shouldShowAgeVerificationUseCase(
                subscriptionId = weekId.subscriptionId,
                weekDate = weekId.id
            ) -> generateShowAgeVerification()
            else -> handleAgeVerified()
        }
    }

    private fun handleBoxDowngradeCancelled(weekId: WeekId): Effect {
        boxDowngradeTrackingHelper.onBoxDowngradeCancelled(
            subscriptionId = weekId.subscriptionId,
            weekDate = weekId.id
        )
        // A cancelled downgrade gives no visible effect and never leads to SaveMealSelection.
        return Effect.None
    }

    /**
     * Age confirmation needs no further checks, so it maps straight to saving.
     */
    private fun handleAgeVerified(): Effect = Effect.SaveMealSelection

    private fun shouldShowBoxDowngradeConfirmationDialog(weekId: WeekId) =
        shouldShowBoxDowngradeConfirmationUseCase.build(
            ShouldShowBoxDowngradeConfirmationUseCase.Params(
                subscriptionId = weekId.subscriptionId, weekId = weekId.id
            )
        ).blockingGet()

    private fun shouldShowMegaAddonsTwoStepsFlow(weekId: WeekId): Boolean {
        val isEnabled = isMegaAddonsEnabled.build(Unit).blockingGet()
        // Add-on presence is queried only when mega add-ons are enabled; otherwise the answer is
        // false without that call.
        return if (isEnabled) addOnsPresentUseCase.build(weekId).blockingGet() else false
    }

    private fun shouldShowAgeVerificationUseCase(
        subscriptionId: String,
        weekDate: String
    ): Boolean {
        // Rebuilds a WeekId from the two strings because the age check use case is built with a
        // WeekId.
        val weekId = WeekId(subscriptionId = subscriptionId, id = weekDate)
        return shouldShowAgeVerificationUseCase.build(weekId).blockingGet()
    }

    private fun generateShowBoxDowngradeConfirmation(
        subscriptionId: String,
        weekDate: String
    ): Effect.ShowBoxDowngradeConfirmation {
        // Blocks until the mapper's Single emits the model for this subscription and week.
        val uiModel =
            boxDowngradeConfirmationMapper.getUiModel(
                subscriptionId,
                weekDate
            ).blockingGet()
        return Effect.ShowBoxDowngradeConfirmation(uiModel = uiModel)
    }

    private fun generateShowAgeVerification() =
        Effect.ShowAgeVerification(uiModel = ageVerificationDialogMapper.generateUiModel())

    sealed class Event {
        object EditModeSaveClicked : Event()
        object BoxDowngradeConfirmed : Event()
        object BoxDowngradeCancelled : Event()
        object AgeConfirmed : Event()
    }

    sealed class Effect {
        object HideEditModeToolbar : Effect()
        data class ShowBoxDowngradeConfirmation(val uiModel: BoxDowngradeConfirmationUiModel) : Effect()
        object ShowMegaAddonsTwoStepsFlow : Effect()
        data class ShowAgeVerification(val uiModel: AgeVerificationUiModel) : Effect()
        object SaveMealSelection : Effect()
        object None : Effect()
    }
}
