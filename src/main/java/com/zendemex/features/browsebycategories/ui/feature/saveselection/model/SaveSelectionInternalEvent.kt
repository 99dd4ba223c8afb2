/*
 * Holds the internal events the save middleware emits into the browse flow. Save results are
 * either success for a week or an error carrying a feedback bar to show. Verification results ask
 * for box downgrade confirmation or age verification.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.food.menu.api.WeekId

sealed class SaveSelectionInternalEvent : BrowseInternalEvent() {
    sealed class SaveSelectionResult : SaveSelectionInternalEvent() {
        /**
         * Carries the week that was saved, or that needed no changes.
         */
        data class Success(val weekId: WeekId) : SaveSelectionResult()

        data class Error(
            val feedbackBarUiModel: FeedbackBarUiModel,
        ) : SaveSelectionResult()
    }

    sealed class VerificationResult : SaveSelectionInternalEvent() {
        data object ShowBoxDowngradeConfirmation : VerificationResult()

        data object ShowAgeVerification : VerificationResult()
    }
}
