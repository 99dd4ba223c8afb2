/*
 * Compose screen that follows a review and offers to share it. It passes its arguments to the view
 * model and renders the latest state from the view model's stream. On a share tap it records a
 * tracking event and then navigates to the share flow.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier

import com.zendemex.features.legacy.features.recipereview.RecipeReviewNavigationIntents
import com.zendemex.features.legacy.features.recipereview.RecipeReviewNavigator
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.view.ShareNowComponent

@Composable
fun ShareNowScreen(
    viewModel: ShareNowViewModel,
    navigator: RecipeReviewNavigator,
    discount: String,
    comment: String,
    imagePath: String?,
    recipeId: String,
    weekId: String
) {
    val states = viewModel.states
    viewModel.loadInitialData(discount, comment, imagePath)
    // Until the stream emits, ShareNowState.EMPTY supplies blank text so the component can still
    // render.
    val state by states.subscribeAsState(ShareNowState.EMPTY)

    ShareNowComponent(
        modifier = Modifier,
        model = state.uiModel,
        onShareTap = {
            state.uiModel.metadata.run {
                // Tracking is sent before navigating. Inside run, this.comment and this.imagePath
                // read the current state's metadata, not the composable's own parameters.
                viewModel.trackShareNow(menuWeek = weekId, recipeId = recipeId)
                navigator.navigate(
                    RecipeReviewNavigationIntents.ShareReview(
                        comment = this.comment,
                        imagePath = this.imagePath
                    )
                )
            }
        }
    )
}
