/*
 * Renders the cooking-done screen by turning the view model's RxJava state and effect streams into
 * Compose state. Most taps in the main component become intents sent back to the view model. The
 * image-upload tap instead only sets a local flag, which opens the image-source dialog. That
 * dialog passes gallery and camera choices to the photo selector and then closes. The latest
 * effect is rendered next to the content, so a favorite-confirmation effect shows its dialog.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneEffect
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneViewModel
import com.zendemex.features.legacy.features.cookingdone.ui.model.CookingDoneUiModel
import com.zendemex.features.legacy.features.cookingdone.ui.view.CookingDoneComponent
import com.zendemex.features.legacy.features.cookingdone.ui.view.CustomFavoriteDialog
import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel
import com.zendemex.features.legacy.features.recipereview.review.ui.view.RecipeSelectImageDialog
import com.zendemex.features.legacy.util.PhotoSelector

@Composable
fun CookingDoneScreen(viewModel: CookingDoneViewModel, photoSelector: PhotoSelector) {
    // Starts from CookingDoneState.EMPTY so the component has a model before the stream first
    // emits.
    val model = viewModel.state.subscribeAsState(CookingDoneState.EMPTY).value.cookingDoneUiModel
    // Holds the most recently emitted effect, starting at null before any emission.
    val effect = viewModel.effects.subscribeAsState(null).value
    // Dialog visibility lives only in this composable, not in view-model state, so remember keeps
    // it across recompositions but not across configuration changes.
    val shouldShowDialog = remember { mutableStateOf(false) }

    CookingDoneComponent(
        model,
        { viewModel.userIntent(CookingDoneIntents.OnFavoriteRecipe(it)) },
        onUploadImageClicked = remember(shouldShowDialog) { { shouldShowDialog.value = true } },
        onReviewRecipeClicked = { recipeId, weekId, comment ->
            viewModel.userIntent(CookingDoneIntents.ShowRecipeReviewDialog(recipeId, weekId, comment))
        }
    )

    SelectImageDialog(
        shouldShowDialog,
        model.recipeUiModel,
        onUploadPhotoClicked = { photoSelector.selectImageFromGallery() },
        onCameraClicked = { photoSelector.requestCameraPermissions() },
    )

    HandleEffect(effect, model)
}

@Composable
fun SelectImageDialog(
    shouldShowDialog: MutableState<Boolean>,
    model: RecipeReviewUiModel,
    onUploadPhotoClicked: () -> Unit,
    onCameraClicked: () -> Unit
) {
    // The dialog is composed only while the flag is true, and dismissing it sets the flag back to
    // false.
    if (shouldShowDialog.value) {
        RecipeSelectImageDialog(
            model = model,
            onDismiss = remember(shouldShowDialog) { { shouldShowDialog.value = false } },
            onUploadPhotosClicked = remember(
                onUploadPhotoClicked,
                shouldShowDialog
            ) { { onUploadPhotoClicked(); shouldShowDialog.value = false } },
            onCameraClicked = remember(
                onCameraClicked,
                shouldShowDialog
            ) { { onCameraClicked(); shouldShowDialog.value = false } },
        )
    }
}

@Composable
private fun HandleEffect(
    effect: CookingDoneEffect?,
    model: CookingDoneUiModel,
) {
    // Only ShowFavoriteConfirmationView draws anything, while null or any other effect draws
    // nothing.
    when (effect) {
        is CookingDoneEffect.ShowFavoriteConfirmationView -> {
            CustomFavoriteDialog(model)
        }
        else -> {
        }
    }
}
