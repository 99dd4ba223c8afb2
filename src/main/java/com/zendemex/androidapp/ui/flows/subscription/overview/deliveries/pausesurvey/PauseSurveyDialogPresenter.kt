/*
 * Drives the pause survey dialog: it loads the survey options, has the helper turn them into UI
 * models for each step, passes each model to the view, and reports each step to the tracker. The
 * dialog arguments must be set through setGaEventArguments before the view attaches, because
 * onPostAttach closes the view when they are missing. The loaded option list is kept in a field,
 * and the click and back handlers reuse it to build the next or previous list without loading
 * again. Every tracker call passes the same six values from the stored arguments.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.Level
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyOptionModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyOptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModelsHelper
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class PauseSurveyDialogPresenter(
    private val pauseSurveyTracker: PauseSurveyTracker,
    private val pauseSurveyUiModelsHelper: PauseSurveyUiModelsHelper,
    private val getPauseSurveyOptionsUseCase: GetPauseSurveyOptionsUseCase,
) : BasePresenter<PauseSurveyContract.View>() {

    /**
     * Assigned only in onPostAttach's callbacks: the loaded list on success, an empty list on
     * error. The click and back handlers read it, so they depend on loading having finished.
     */
    private lateinit var pauseSurveyOptions: List<PauseSurveyOptionModel>
    /**
     * Set by setGaEventArguments. Every handler reads it without checking, so it must be set
     * before any of them runs.
     */
    private lateinit var gaEventArguments: PauseSurveyDialogArguments

    override fun onPostAttach() {
        super.onPostAttach()

        // With no arguments no event can be sent, so the dialog closes before any tracking or
        // loading.
        if (!::gaEventArguments.isInitialized) {
            view?.close()
            return
        }

        pauseSurveyTracker.sendPopupDisplayedEvent(
            screen = gaEventArguments.screenName,
            customerId = gaEventArguments.customerId,
            currentWeek = gaEventArguments.currentWeek,
            pausedWeek = gaEventArguments.pausedWeek,
            subscriptionId = gaEventArguments.subscriptionId,
            loyaltyTier = gaEventArguments.loyalty,
        )

        subscribeToDisposeLater(
            getPauseSurveyOptionsUseCase.build(Unit).withDefaultSchedulers(),
            {
                pauseSurveyOptions = it
                // The first screen is the level one list, which has no parent, so the parent key
                // is empty.
                val uiModel = pauseSurveyUiModelsHelper.getList(
                    pauseSurveyOptionModels = it,
                    targetLevel = Level.LEVEL1,
                    parentOptionKey = "",
                )

                view?.renderModel(uiModel)
            },
            {
                // On failure the field becomes an empty list so later reads of it do not throw,
                // but no model is rendered.
                pauseSurveyOptions = emptyList()
                Timber.e(it)
            },
        )
    }

    fun onSurveyDialogDismissed(byUser: Boolean) {
        // Only dismissals by the user are tracked. The view closes in both cases.
        if (byUser) {
            pauseSurveyTracker.sendPopupDismissedEvent(
                screen = gaEventArguments.screenName,
                customerId = gaEventArguments.customerId,
                currentWeek = gaEventArguments.currentWeek,
                pausedWeek = gaEventArguments.pausedWeek,
                subscriptionId = gaEventArguments.subscriptionId,
                loyaltyTier = gaEventArguments.loyalty,
            )
        }

        view?.close()
    }

    fun onOptionClicked(surveyOption: PauseSurveyOptionUiModel) {
        pauseSurveyTracker.sendPopupOptionChangedEvent(
            screen = gaEventArguments.screenName,
            customerId = gaEventArguments.customerId,
            currentWeek = gaEventArguments.currentWeek,
            pausedWeek = gaEventArguments.pausedWeek,
            subscriptionId = gaEventArguments.subscriptionId,
            loyaltyTier = gaEventArguments.loyalty,
            surveyOption = surveyOption.optionModel.concatenatedReason.value,
        )

        // The "other" reason always leads to free text input for that option. Any other reason
        // becomes the key for the next step, which the helper builds from the stored options at
        // the clicked option's level, either as a list or as free text.
        val uiModel = surveyOption.optionModel.reason.value.let { reason ->
            when (reason) {
                "other" ->
                    pauseSurveyUiModelsHelper.getFreeTypeText(
                        optionModel = surveyOption.optionModel,
                    )
                else ->
                    pauseSurveyUiModelsHelper.getListOrFreeTypeText(
                        pauseSurveyOptionModels = pauseSurveyOptions,
                        optionKey = reason,
                        targetLevel = surveyOption.optionModel.level,
                    )
            }
        }

        view?.renderModel(uiModel)
    }

    fun onSendButtonClicked(selectedOption: PauseSurveyOptionModel, otherOptionText: String) {
        // The event's category is the option's level one reason, whatever level the option sits
        // at, with the typed text sent alongside it.
        pauseSurveyTracker.sendSubmitSurveyEventWithText(
            screen = gaEventArguments.screenName,
            customerId = gaEventArguments.customerId,
            currentWeek = gaEventArguments.currentWeek,
            pausedWeek = gaEventArguments.pausedWeek,
            subscriptionId = gaEventArguments.subscriptionId,
            loyaltyTier = gaEventArguments.loyalty,
            category = selectedOption.levelOneReason,
            freeTypeText = otherOptionText,
        )

        val uiModel = pauseSurveyUiModelsHelper.getConfirmation()

        view?.renderModel(uiModel)

        // This is sent after the confirmation is rendered, so it follows the display step.
        pauseSurveyTracker.sendSuccessPopupDisplayedEvent(
            screen = gaEventArguments.screenName,
            customerId = gaEventArguments.customerId,
            currentWeek = gaEventArguments.currentWeek,
            pausedWeek = gaEventArguments.pausedWeek,
            subscriptionId = gaEventArguments.subscriptionId,
            loyaltyTier = gaEventArguments.loyalty,
        )
    }

    fun setGaEventArguments(gaEventArguments: PauseSurveyDialogArguments?) {
        // A null argument is logged and closes the view. The field stays unset, so if the view
        // attaches later, onPostAttach closes it as well.
        if (gaEventArguments == null) {
            Timber.e("Open pause survey dialog without arguments")
            view?.close()
        } else {
            this.gaEventArguments = gaEventArguments
        }
    }

    fun onBackButtonClicked(isParentList: Boolean, parentReason: String, level: Level) {
        // isParentList chooses between the helper's parent list lookup for parentReason and the
        // child list under parentReason at the given level.
        val uiModel = if (isParentList) {
            pauseSurveyUiModelsHelper.getParentList(
                pauseSurveyOptionModels = pauseSurveyOptions,
                optionKey = parentReason,
                targetLevel = level,
            )
        } else {
            pauseSurveyUiModelsHelper.getList(
                pauseSurveyOptionModels = pauseSurveyOptions,
                targetLevel = level,
                parentOptionKey = parentReason,
            )
        }

        view?.renderModel(uiModel)
    }
}
