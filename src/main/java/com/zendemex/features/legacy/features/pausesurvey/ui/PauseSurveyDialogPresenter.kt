/*
 * Runs a pause-survey dialog. On attach it sends a display event, starts a check of whether refund
 * feedback should follow, and loads the survey options, rendering their first level. Option clicks
 * move to a nested list or to a free-text form, back clicks move up again, and send renders a
 * confirmation. The option list and the refund flag are shared state filled by two asynchronous
 * subscriptions and read later by the click and dismiss handlers. setGaEventArguments has to run
 * before attach, since onPostAttach closes the dialog when the arguments are missing.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui

import com.zendemex.domain.chargeatmealselection.usecase.IsRefundFeedbackOnPauseEnabledUseCase
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.features.pausesurvey.domain.models.Level
import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptionModel
import com.zendemex.features.legacy.features.pausesurvey.domain.usecases.GetPauseSurveyOptionsUseCase
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyEventParams
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyOptionUiModel
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModelsHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

@Suppress("UnusedPrivateMember")
class PauseSurveyDialogPresenter(
    private val pauseSurveyTracker: PauseSurveyTracker,
    private val pauseSurveyUiModelsHelper: PauseSurveyUiModelsHelper,
    private val getPauseSurveyOptionsUseCase: GetPauseSurveyOptionsUseCase,
    private val isRefundFeedbackOnPauseEnabledUseCase: IsRefundFeedbackOnPauseEnabledUseCase,
) : BasePresenter<PauseSurveyContract.View>() {
    /**
     * Set through setGaEventArguments before onPostAttach runs; every tracking call reads it, and
     * without it the dialog closes on attach.
     */
    private lateinit var gaEventArguments: PauseSurveyDialogArguments
    /**
     * Set by the options subscription in onPostAttach, either to the loaded list or to an empty
     * list on error. onOptionClicked and onBackButtonClicked read it, so they rely on that load
     * having finished, because reading a lateinit before assignment throws.
     */
    private lateinit var pauseSurveyOptions: List<PauseSurveyOptionModel>
    /**
     * Stays false until the refund use case emits, so a dismiss before that result arrives shows
     * no refund feedback.
     */
    private var shouldShowRefundOnPause: Boolean = false

    override fun onPostAttach() {
        super.onPostAttach()
        // Without arguments no event can be built, so the dialog closes before any tracking or
        // loading starts.
        if (!::gaEventArguments.isInitialized) {
            view?.close()
            return
        }
        pauseSurveyTracker.sendPopupDisplayedEvent(
            screenName = gaEventArguments.screenName,
            eventParams = PauseSurveyEventParams(
                pausedWeek = gaEventArguments.pausedWeek,
                currentWeek = gaEventArguments.currentWeek,
                subscriptionId = gaEventArguments.subscriptionId,
                customerId = gaEventArguments.customerId,
                loyalty = gaEventArguments.loyalty,
                userAction = "display",
            ),
        )

        // Runs at the same time as the options load below; neither subscription waits for the
        // other.
        shouldShowRefundOnPauseFeedback(
            weekId = gaEventArguments.pausedWeek,
            subscriptionId = gaEventArguments.subscriptionId,
        )
        // The full option tree is kept for later navigation, but only level-one entries with an
        // empty parent reason are rendered, which gives the top of the survey.
        subscribeToDisposeLater(
            onSuccess = { pauseSurveyOptions ->
                this.pauseSurveyOptions = pauseSurveyOptions
                val list: PauseSurveyUiModel = pauseSurveyUiModelsHelper.getList(
                    list = pauseSurveyOptions,
                    level = Level.LEVEL1,
                    parentReason = "",
                )
                Timber.tag("PauseSurveyDialogPresenter").d("renderModel from onPostAttach $list")
                view?.renderModel(model = list)
            },
            onError = {
                this.pauseSurveyOptions = emptyList()
                Timber.tag("PauseSurveyDialogPresenter").e(it)
            },
            observable = getPauseSurveyOptionsUseCase[Unit].withDefaultSchedulers(),
        )
    }

    /**
     * The dismiss event is tracked only while the list view is visible. The refund check and the
     * close run in every case.
     */
    fun onSurveyDialogDismissed(isListViewVisible: Boolean) {
        if (isListViewVisible) {
            pauseSurveyTracker.sendPopupDismissedEvent(
                screenName = gaEventArguments.screenName,
                eventParams = PauseSurveyEventParams(
                    pausedWeek = gaEventArguments.pausedWeek,
                    currentWeek = gaEventArguments.currentWeek,
                    subscriptionId = gaEventArguments.subscriptionId,
                    customerId = gaEventArguments.customerId,
                    loyalty = gaEventArguments.loyalty,
                    userAction = "dismiss",
                ),
            )
        }
        // The refund feedback is requested from the view before the dialog closes, using the
        // paused week and subscription from the arguments.
        if (shouldShowRefundOnPause) {
            view?.showRefundOnPauseFeedback(
                weekId = WeekId(
                    id = gaEventArguments.pausedWeek,
                    subscriptionId = gaEventArguments.subscriptionId,
                ),
            )
        }
        view?.close()
    }

    fun onOptionClicked(surveyOption: PauseSurveyOptionUiModel) {
        pauseSurveyTracker.sendPopupOptionChangedEvent(
            screenName = gaEventArguments.screenName,
            eventParams = PauseSurveyEventParams(
                pausedWeek = gaEventArguments.pausedWeek,
                currentWeek = gaEventArguments.currentWeek,
                subscriptionId = gaEventArguments.subscriptionId,
                customerId = gaEventArguments.customerId,
                loyalty = gaEventArguments.loyalty,
                levelOneReason = surveyOption.optionModel.levelOneReason,
                levelTwoReason = surveyOption.optionModel.levelTwoReason,
                levelThreeReason = surveyOption.optionModel.levelThreeReason,
            ),
        )
        // The cast throws if the reason value is not a String. The literal "other" selects the
        // free-text form; any other reason is passed on with the clicked option's level so the
        // helper can find the next step in the tree.
        val option = surveyOption.optionModel.reason.value as String
        val model = if (option == "other") {
            pauseSurveyUiModelsHelper.getFreeTypeText(optionOther = surveyOption.optionModel)
        } else {
            pauseSurveyUiModelsHelper.getListOrFreeTypeText(
                list = pauseSurveyOptions,
                reasonToFind = option,
                currentLevel = surveyOption.optionModel.level,
            )
        }
        Timber.tag("PauseSurveyDialogPresenter").d("renderModel from onOptionClicked $model")
        view?.renderModel(model = model)
    }

    /**
     * The submission event carries the three reason levels and the typed text. After the
     * confirmation is rendered, a second event records that the success popup was displayed.
     */
    fun onSendButtonClicked(selectedOption: PauseSurveyOptionModel, otherOptionText: String) {
        pauseSurveyTracker.sendSubmitSurveyEventWithText(
            screenName = gaEventArguments.screenName,
            eventParams = PauseSurveyEventParams(
                pausedWeek = gaEventArguments.pausedWeek,
                currentWeek = gaEventArguments.currentWeek,
                subscriptionId = gaEventArguments.subscriptionId,
                customerId = gaEventArguments.customerId,
                loyalty = gaEventArguments.loyalty,
                levelOneReason = selectedOption.levelOneReason,
                levelTwoReason = selectedOption.levelTwoReason,
                levelThreeReason = selectedOption.levelThreeReason,
                otherOptionText = otherOptionText,
            ),
        )
        val confirmation = pauseSurveyUiModelsHelper.getConfirmation()
        Timber.tag("PauseSurveyDialogPresenter").d("renderModel from onSendButtonClicked $confirmation")
        view?.renderModel(model = confirmation)
        pauseSurveyTracker.sendSuccessPopupDisplayedEvent(
            screenName = gaEventArguments.screenName,
            eventParams = PauseSurveyEventParams(
                pausedWeek = gaEventArguments.pausedWeek,
                currentWeek = gaEventArguments.currentWeek,
                subscriptionId = gaEventArguments.subscriptionId,
                customerId = gaEventArguments.customerId,
                loyalty = gaEventArguments.loyalty,
                userAction = "display",
            ),
        )
    }

    /**
     * On null the error is logged and the view is closed, and the field stays uninitialized, so a
     * later onPostAttach closes the dialog again.
     */
    fun setGaEventArguments(pauseSurveyDialogArguments: PauseSurveyDialogArguments?) {
        if (pauseSurveyDialogArguments == null) {
            Timber.tag("PauseSurveyDialogPresenter").e("Open pause survey dialog without arguments")
            view?.close()
        } else {
            gaEventArguments = pauseSurveyDialogArguments
        }
    }

    /**
     * isFromList chooses between two helper calls on the stored tree. When true, getParentList is
     * given the parent reason and level. Otherwise getList rebuilds the list for that level and
     * parent reason.
     */
    fun onBackButtonClicked(isFromList: Boolean, parentReason: String, level: Level) {
        val model = if (isFromList) {
            pauseSurveyUiModelsHelper.getParentList(pauseSurveyOptions, parentReason, level)
        } else {
            pauseSurveyUiModelsHelper.getList(pauseSurveyOptions, level, parentReason)
        }
        Timber.tag("PauseSurveyDialogPresenter").d("renderModel from onBackButtonClicked $model")
        view?.renderModel(model = model)
    }

    /**
     * Only the success value is stored in shouldShowRefundOnPause. No onError handler is passed
     * here, unlike the options subscription.
     */
    private fun shouldShowRefundOnPauseFeedback(weekId: String, subscriptionId: String) {
        subscribeToDisposeLater(
            onSuccess = {
                shouldShowRefundOnPause = it
            },
            observable = isRefundFeedbackOnPauseEnabledUseCase[WeekId(id = weekId, subscriptionId = subscriptionId)]
                .withDefaultSchedulers(),
        )
    }
}
