/*
 * View side of the recipe screen's MVP contract. The presenter calls these methods to drive voice
 * control, speech reading, timers, the recipe image, paging and the next button. It also uses them
 * to check and request the audio permission that listening needs.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface RecipeContract {
    interface View : UIView, ProgressLoad {
        fun hasRecordAudioPermission(): Boolean
        /**
         * The rationale text is supplied by the caller rather than built by the view.
         */
        fun requestRecordAudioPermission(rationale: String)
        fun showVoiceControlMenuItem(show: Boolean)
        /**
         * The content description for each toggle state is supplied by the caller, so the view
         * holds no accessibility text of its own.
         */
        fun turnVoiceControlOn(contentDescription: String)
        fun turnVoiceControlOff(contentDescription: String)
        fun showTimersMenuItem(show: Boolean)
        /**
         * Takes both the timer count and its matching content description from the caller.
         */
        fun showTimers(amountOfTimers: Int, contentDescription: String)
        fun showFeatureDiscoveryForVoiceControl(title: String, message: String)
        fun showPermissionSnackbar(text: String, actionText: String)
        fun showTimersDialog(recipeTimers: List<TimerUiModel>)
        fun showRecipe(recipe: Recipe, showRatingInCookingDoneScreen: Boolean, weekId: WeekId?, isRecipeReviewEnabled: Boolean)
        fun showImage(show: Boolean)
        fun showImageProgress(show: Boolean)
        fun showNextButton(show: Boolean)
        fun setNextButtonMessage(message: String, showCookItIcon: Boolean)
        fun goToPreviousPage()
        fun goToNextPage()
        fun loadImage(imageUrlLink: String?, className: String)
        fun close()
        fun startListening()
        fun read()
        fun stopReading()
        fun restartSpeechRecognizer()
    }
}
