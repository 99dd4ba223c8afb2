/*
 * Shows the recipe review screen by subscribing to two view model streams: state, which feeds the
 * review component and the image dialog, and one-off effects, which become navigation or toasts
 * through handleEffect. User actions on the component are turned into RecipeReviewIntent values
 * sent to the view model. Rating and submit actions also report the rating and comment to the
 * caller through onSetFragmentResult before any intent is sent. A remembered Boolean state sets
 * whether the image picker dialog is shown, and the dialog's own callbacks reset it.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zendemex.features.legacy.features.recipereview.RecipeReviewNavigationIntents
import com.zendemex.features.legacy.features.recipereview.RecipeReviewNavigator
import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel
import com.zendemex.features.legacy.features.recipereview.review.ui.view.RecipeReviewComponent
import com.zendemex.features.legacy.features.recipereview.review.ui.view.RecipeSelectImageDialog
import com.zendemex.features.legacy.util.PhotoSelector

@Composable
fun RecipeReviewScreen(
    viewModel: RecipeReviewViewModel,
    navigator: RecipeReviewNavigator,
    photoSelector: PhotoSelector,
    onSetFragmentResult: (Int, String) -> Unit
) {
    // The initial value is null, so no effect has arrived on the first composition, and
    // handleEffect treats null as a no-op.
    val effect = viewModel.effects.subscribeAsState(initial = null)
    val context = LocalContext.current

    // LaunchedEffect is keyed on the effect, so each new effect is handled once and later
    // recompositions that keep the same effect do not handle it again.
    LaunchedEffect(effect.value) {
        effect.value.handleEffect(navigator = navigator) { message ->
            context.showToast(errorMessage = message)
        }
    }
    // Starting from RecipeReviewState.EMPTY gives the component a model to draw before the view
    // model's first emission.
    val state = viewModel.state.subscribeAsState(initial = RecipeReviewState.EMPTY).value

    // This is kept across recompositions and passed as a MutableState object, so SelectImageDialog
    // can close itself by writing false.
    val shouldShowDialog = remember { mutableStateOf(false) }

    // Share sends SubmitReview with handleResult false and then ShareReview, while the submit
    // button sends handleResult true and then a tracking intent; each pair is dispatched in the
    // order written.
    RecipeReviewComponent(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        uiModel = state.recipeReviewUiModel,
        onShareClicked = {
            viewModel.userIntent(RecipeReviewIntent.SubmitReview(handleResult = false))
            viewModel.userIntent(RecipeReviewIntent.ShareReview)
        },
        onRatingChanged = { rating, comment ->
            onSetFragmentResult(rating, comment)
            viewModel.userIntent(RecipeReviewIntent.RecipeRatingChanged(rating))
        },
        onDeleteImageClicked = {
            viewModel.userIntent(
                RecipeReviewIntent.DeleteImage
            )
        },
        onChangeImageClicked = {
            shouldShowDialog.value = true
        },
        onCommentChanged = { comment ->
            viewModel.userIntent(
                RecipeReviewIntent.CommentChanged(
                    comment
                )
            )
        },
        onSubmitReviewClicked = { rating, comment ->
            onSetFragmentResult(rating, comment)
            viewModel.userIntent(RecipeReviewIntent.SubmitReview(handleResult = true))
            viewModel.userIntent(RecipeReviewIntent.Analytics.TrackSubmitButtonClick)
        }
    )

    // This is always composed after the component, but it draws nothing unless the flag is true.
    SelectImageDialog(
        shouldShowDialog = shouldShowDialog,
        model = state.recipeReviewUiModel,
        onUploadPhotoClicked = {
            photoSelector.selectImageFromGallery()
        },
        onCameraClicked = {
            photoSelector.requestCameraPermissions()
        }
    )
}

@Composable
fun SelectImageDialog(
    shouldShowDialog: MutableState<Boolean>,
    model: RecipeReviewUiModel,
    onUploadPhotoClicked: () -> Unit,
    onCameraClicked: () -> Unit
) {
    // While the flag is false nothing below is composed, so the remembered wrappers are dropped
    // and rebuilt the next time the dialog opens.
    if (shouldShowDialog.value) {
        val onDialogDismiss = remember(shouldShowDialog) {
            {
                shouldShowDialog.value = false
            }
        }
        // The caller's action runs before the dialog is closed, and keying on the callback
        // rebuilds the wrapper if a new lambda is passed in.
        val onUploadPhotoClickedWrapper = remember(onUploadPhotoClicked, shouldShowDialog) {
            {
                onUploadPhotoClicked()
                shouldShowDialog.value = false
            }
        }
        val onCameraClickedWrapper = remember(onCameraClicked, shouldShowDialog) {
            {
                onCameraClicked()
                shouldShowDialog.value = false
            }
        }
        RecipeSelectImageDialog(
            model,
            onDialogDismiss,
            onUploadPhotoClickedWrapper,
            onCameraClickedWrapper
        )
    }
}

/**
 * Declared on the nullable type so the raw subscribed value can be passed straight in; null is the
 * value before any effect arrives.
 */
fun RecipeReviewEffect?.handleEffect(
    navigator: RecipeReviewNavigator,
    onShowToast: (errorMessage: String) -> Unit
) {
    when (this) {
        RecipeReviewEffect.CloseView -> {
            navigator.navigate(RecipeReviewNavigationIntents.Finish)
        }

        is RecipeReviewEffect.ShowShareNow -> {
            // The share intent takes the effect's fields by position, so the argument order must
            // match OpenShareNow's parameters.
            navigator.navigate(
                RecipeReviewNavigationIntents.OpenShareNow(
                    discount,
                    comment,
                    imagePath,
                    recipeId,
                    weekId
                )
            )
        }

        is RecipeReviewEffect.ShowToast -> {
            onShowToast(message)
        }

        null -> {} //nothing to do
    }
}

private fun Context.showToast(errorMessage: String) {
    // The message is shown as a long toast in the composition's context.
    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
}
