/*
 * Declares every call the recipe presenter can make on its screen: showing the recipe with its
 * open mode and week, paging, share and favourite menu items, voice control with its
 * audio-permission flow, timers, images, the next button, and starting or stopping speech. View
 * also inherits UIView and ProgressLoad, so an implementer must satisfy those as well. Texts such
 * as titles, rationales and content descriptions are passed in by the caller rather than held by
 * the view.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

/**
 * Contract between the recipe screen (details page, cooking steps and done page) and its presenter.
 */
interface RecipeActivityContract {
    interface View : UIView, ProgressLoad {
        val screenName: String
        fun setScreenTitle(title: String)
        /**
         * weekId may be null, so the view must handle a recipe shown without a week.
         */
        fun showRecipe(recipe: Recipe, openMode: OpenMode, weekId: WeekId?, isFooterDetailsEnabled: Boolean)
        fun scrollToPage(pageNumber: Int)
        fun shareRecipe(recipe: Recipe)
        fun showMessage(message: String)
        fun showShareMenuItem(show: Boolean)
        fun showFavoriteMenuItem(show: Boolean)
        fun setIsFavorite(isFavorite: Boolean)
        fun setFavoriteTitle(title: String)
        fun hasRecordAudioPermission(): Boolean
        fun requestRecordAudioPermission(rationale: String)
        fun showVoiceControlMenuItem(show: Boolean)
        fun turnVoiceControlOn(contentDescription: String)
        fun turnVoiceControlOff(contentDescription: String)
        fun showTimersMenuItem(show: Boolean)
        fun showTimers(count: Int, contentDescription: String)
        fun showFeatureDiscoveryForVoiceControl(title: String, message: String)
        fun showPermissionSnackbar(message: String, actionText: String)
        fun showTimersDialog(recipeTimers: List<TimerUiModel>)
        fun showImage(isAnimationRequired: Boolean)
        fun showImageProgress(show: Boolean)
        fun showNextButton(show: Boolean)
        fun setNextButtonMessage(message: String, isRecipePageHeader: Boolean)
        fun goToPreviousPage()
        fun goToNextPage()
        fun loadImage(imageUrl: String?, className: String)
        fun close()
        fun startListening()
        fun read()
        fun stopReading()
        fun restartSpeechRecognizer()
    }
}
