/*
 * Declares the full view surface of a recipe screen. It covers recipe display, paging, voice
 * control with audio-permission handling, timers, favorites, sharing, indexing and per-item menu
 * visibility. Two methods, hasRecordAudioPermission and getScreenName, return values to the
 * caller; all the others push state into the view.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel;
import com.zendemex.domain.recipe.repository.model.Recipe;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface RecipeContract {
    public interface View extends UIView, ProgressLoad {
        /**
         * Returns a value, so the caller can branch on the view's permission state instead of
         * tracking it itself.
         */
        boolean hasRecordAudioPermission();
        void shareRecipe(Recipe recipe);
        void setIsFavorite(boolean isFavorite);
        String getScreenName();
        void setScreenTitle(String title);
        void loadImage(String uri, String allergens);
        /**
         * isLastPage is sent with the message, so the view can tell the final page apart from the
         * rest in a single call.
         */
        void setNextButtonMessage(String message, boolean isLastPage);
        void restartSpeechRecognizer();
        void showNextButton(boolean isShown);
        void showImage(boolean isShown);
        void showImageProgress(boolean isShown);
        void startListening();
        void showMessage(String message);
        void scrollToPage(int page);
        void goToNextPage();
        void goToPreviousPage();
        void stopReading();
        void read();
        void close();
        void turnVoiceControlOn(String title);
        void showRecipe(Recipe recipe, OpenMode openMode);
        void showFavoriteMenuItem(boolean isVisible);
        void showVoiceControlMenuItem(boolean isVisible);
        void showTimersMenuItem(boolean isVisible);
        void showShareMenuItem(boolean isVisible);
        /**
         * Receives a count and a single names string rather than a list; showTimersDialog takes
         * the full TimerUiModel list instead.
         */
        void showTimers(int timersCount, String timersNames);
        void showTimersDialog(List<TimerUiModel> timers);
        void setFavoriteTitle(String recipeName);
        void startRecipeIndexing(Recipe recipe);
        void stopRecipeIndexing(Recipe recipe);
        void turnVoiceControlOff(String title);
        void showFeatureDiscoveryForVoiceControl(String title, String description);
        void requestRecordAudioPermission(String message);
        void showPermissionSnackbar(String title, String actionTitle);
    }
}
