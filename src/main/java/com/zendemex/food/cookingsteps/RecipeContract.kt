/*
 * Declares the view side of the cooking-steps screen. It covers paging between steps, showing the
 * recipe and its image, the next button and its message, and the record-audio permission. It also
 * covers speech listening and reading aloud, voice-control discovery and toggling, and the timers
 * menu and dialog.
 */
package com.zendemex.food.cookingsteps

import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface RecipeContract {
    /**
     * Also inherits the members of UIView and ProgressLoad.
     */
    interface View : UIView, ProgressLoad {
        fun showTimers(
            amountOfTimers: Int,
            contentDescription: String
        )

        fun goToNextPage()
        fun goToPreviousPage()

        fun close()

        /**
         * weekId is nullable, so implementations must handle a recipe shown without one.
         */
        fun showRecipe(
            stepsCount: Int,
            showRatingInCookingDoneScreen: Boolean,
            weekId: WeekId?
        )

        fun loadImage(imageUrlLink: String?, className: String)
        fun showImage(show: Boolean)
        fun showImageProgress(show: Boolean)
        fun showNextButton(show: Boolean)
        fun setNextButtonMessage(message: String, showCookItIcon: Boolean)

        fun hasRecordAudioPermission(): Boolean
        fun requestRecordAudioPermission(rationale: String)
        fun showPermissionSnackbar(
            text: String,
            actionText: String
        )

        fun startListening()
        fun restartSpeechRecognizer()
        fun stopReading()
        fun read()

        fun showFeatureDiscoveryForVoiceControl(
            title: String,
            message: String
        )

        /**
         * Each toggle takes the content description to show for the new state.
         */
        fun turnVoiceControlOn(contentDescription: String)
        fun turnVoiceControlOff(contentDescription: String)
        fun showVoiceControlMenuItem(show: Boolean)

        fun showTimersMenuItem(show: Boolean)
        fun showTimersDialog(recipeTimers: List<TimerUiModel>)
    }
}
