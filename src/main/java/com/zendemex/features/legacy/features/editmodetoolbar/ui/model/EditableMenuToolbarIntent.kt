/*
 * Declares the closed set of intents that an MVI edit-mode menu toolbar exchanges. Each intent is
 * either a parameterless data object or a data class carrying its payload. Most requests name the
 * menu week they concern through a WeekId. Nested sealed groups gather related cases
 * (subscriptions, state updates, analytics, pre-save checks, discarding, errors), so a handler can
 * match a whole group or one exact case. Being data types, intents with equal payloads compare
 * equal.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.appreview.AppReviewTrackingHelper
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.features.helloshare.utils.SingleEvent
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.Intent

/**
 * Sealed, so a `when` over these intents can be exhaustive, and adding a subtype makes every
 * exhaustive match handle it.
 */
sealed class EditableMenuToolbarIntent : Intent {
    data class Init(val weekId: WeekId) : EditableMenuToolbarIntent()
    data object Ignore : EditableMenuToolbarIntent()
    data object HideToolbar : EditableMenuToolbarIntent()
    data class ShowToolbar(val info: EditModeToolbarInfo) : EditableMenuToolbarIntent()
    data object ShowAppReviewDialog : EditableMenuToolbarIntent()
    data object ScrollToTop : EditableMenuToolbarIntent()
    data object ShowAgeVerification : EditableMenuToolbarIntent()
    data class ShowBoxDowngradeConfirmation(val weekId: WeekId) : EditableMenuToolbarIntent()
    data class SaveMealSelection(val weekId: WeekId) : EditableMenuToolbarIntent()
    data class CheckPaymentMethodUpdate(val weekId: WeekId) : EditableMenuToolbarIntent()
    data class PerformEarlyCheckInPostSelectionActions(val weekId: WeekId) : EditableMenuToolbarIntent()
    data object BlockUiInteractions : EditableMenuToolbarIntent()
    data object UnBlockUiInteractions : EditableMenuToolbarIntent()
    data object ShowConfirmDiscardWithRequiredMeals : EditableMenuToolbarIntent()

    /**
     * The slider model arrives wrapped in SingleEvent rather than bare, so two instances are equal
     * only when their wrappers are.
     */
    data class ShowHelloShareFreebieSlider(val uiModel: SingleEvent<HelloShareSliderUiModel>) : EditableMenuToolbarIntent()

    data class HelloShareFreebieAvailable(val weekId: WeekId) : EditableMenuToolbarIntent()

    data class MealChoiceDone(val weekId: WeekId) : EditableMenuToolbarIntent()

    data object ShowMealChoiceSuccessMessage : EditableMenuToolbarIntent()

    data class ChargeAtMealSelection(val weekId: WeekId) : EditableMenuToolbarIntent()

    sealed class SubscribeToChanges : EditableMenuToolbarIntent() {
        data class MenuMode(val weekId: WeekId) : SubscribeToChanges()
    }

    /**
     * These carry new values (mode, saving-call state) rather than requests to act.
     */
    sealed class StateChanged : EditableMenuToolbarIntent() {
        data class MenuMode(val mode: ToolbarMenuMode) : StateChanged()
        data class SavingCall(val state: ToolbarSavingCallState) : StateChanged()
    }

    /**
     * The abstract weekId lets a handler read the week from any analytics case without matching
     * the concrete type.
     */
    sealed class Analytics : EditableMenuToolbarIntent() {
        abstract val weekId: WeekId

        data class SeamlessSelection(override val weekId: WeekId) : Analytics()
        /**
         * This is distinct from the top-level ShowAppReviewDialog object, and
         * Analytics.SaveMealSelection is distinct from SaveMealSelection. References need the
         * Analytics qualifier to reach these.
         */
        data class ShowAppReviewDialog(
            override val weekId: WeekId,
            val entryPoint: AppReviewTrackingHelper.EntryPoint
        ) : Analytics()
        data class MealChoiceSaveSucceeded(override val weekId: WeekId) : Analytics()
        data class SaveMealSelection(override val weekId: WeekId) : Analytics()
    }

    /**
     * Keyed by subscription id and workflow rather than by WeekId, unlike most neighbouring
     * intents.
     */
    data class ShowPaymentMethodUpdate(
        val subscriptionId: String,
        val workflow: ChangePaymentMethodWorkflow
    ) : EditableMenuToolbarIntent()

    data class AddonsScreenResult(val weekId: WeekId, val result: AddonActivityResult) : EditableMenuToolbarIntent()

    sealed class PreSaveVerification : EditableMenuToolbarIntent() {
        abstract val weekId: WeekId

        /**
         * shouldGoToMarket defaults to false, so Start(weekId) alone equals Start(weekId, false).
         */
        data class Start(
            override val weekId: WeekId,
            val shouldGoToMarket: Boolean = false
        ) : PreSaveVerification()

        data class BoxDowngradeConfirmed(override val weekId: WeekId) : PreSaveVerification()
    }

    sealed class Discard : EditableMenuToolbarIntent() {
        abstract val weekId: WeekId

        data class Confirmed(override val weekId: WeekId) : Discard()
        data class DiscardSelection(override val weekId: WeekId) : Discard()
    }

    /**
     * SaveSelection carries no detail, while Unknown keeps the original throwable for the handler.
     */
    sealed class Error : EditableMenuToolbarIntent() {
        data object SaveSelection : Error()
        data class Unknown(val throwable: Throwable) : Error()
    }

    /**
     * With all defaults, ShowMegaAddons(weekId) equals ShowMegaAddons(weekId, "", emptyList(),
     * false). Callers set only the fields they need.
     */
    data class ShowMegaAddons(
        val weekId: WeekId,
        val selectedAddonCategory: String = "",
        val selectedAddons: List<String> = emptyList(),
        val withEditMode: Boolean = false
    ) : EditableMenuToolbarIntent()

    data object ShowConfirmDiscardDialog : EditableMenuToolbarIntent()

    data class ShowCheckoutFragment(val weekId: WeekId) : EditableMenuToolbarIntent()
}
