/*
 * Drives the review bottom sheet from a single Compose state that holds the current navigation
 * intent. navigate() replaces that intent, and Destination() recomposes to show the review screen
 * or the share-now screen, or to run one-shot side effects that dismiss the dialog or share the
 * review. The review branch reports the rating and comment as a fragment result, both through the
 * screen's callback and when the dialog is cancelled. Sharing copies the text to the clipboard,
 * builds a send intent with or without an image stream, and opens a chooser that reports the
 * user's choice to a broadcast receiver through a PendingIntent.
 */
package com.zendemex.features.legacy.features.recipereview

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewScreen
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewState
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewViewModel
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.ShareNowScreen
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.ShareNowViewModel
import com.zendemex.features.legacy.receiver.RecipeReviewSharingReceiver
import com.zendemex.features.legacy.util.PhotoSelector
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.storage.FileHelper
import java.io.File

class RecipeReviewNavigator(
    private val dialogFragment: RecipeReviewBottomSheetDialogFragment,
    private val reviewViewModel: RecipeReviewViewModel,
    private val shareNowViewModel: ShareNowViewModel,
    private val photoSelector: PhotoSelector,
    private val buildConfigProvider: BuildConfigProvider,
    private val fileHelper: FileHelper
) {

    /**
     * Because this is Compose state, each write from navigate triggers recomposition of
     * Destination; the sheet starts on the review screen.
     */
    private val navigationState = mutableStateOf<RecipeReviewNavigationIntents>(RecipeReviewNavigationIntents.OpenRecipeReview)

    fun navigate(intent: RecipeReviewNavigationIntents) {
        navigationState.value = intent
    }

    @Composable
    fun Destination() {
        when (val intent = navigationState.value) {
            RecipeReviewNavigationIntents.Finish -> {
                // SideEffect runs after the composition is applied, so dismiss is not called in
                // the middle of composing.
                SideEffect {
                    dialogFragment.dismiss()
                }
            }
            RecipeReviewNavigationIntents.OpenRecipeReview -> {
                // EMPTY supplies the model until the view model's stream first emits.
                val recipeReviewUiModel = reviewViewModel.state.subscribeAsState(RecipeReviewState.EMPTY).value.recipeReviewUiModel
                // The listener is set again on every recomposition of this branch, so a cancel
                // (back press or tap outside) reports the most recent rating and comment rather
                // than stale ones.
                dialogFragment.dialog?.setOnCancelListener {
                    setFragmentResult(
                        recipeRating = recipeReviewUiModel.ratingUiModel.rating,
                        recipeComment = recipeReviewUiModel.comment
                    )
                }
                RecipeReviewScreen(
                    viewModel = reviewViewModel,
                    navigator = this,
                    photoSelector = photoSelector,
                    onSetFragmentResult = ::setFragmentResult
                )
            }
            is RecipeReviewNavigationIntents.OpenShareNow -> {
                ShareNowScreen(
                    viewModel = shareNowViewModel,
                    navigator = this,
                    imagePath = intent.imagePath,
                    discount = intent.discount,
                    comment = intent.comment,
                    recipeId = intent.recipeId,
                    weekId = intent.weekId
                )
            }
            is RecipeReviewNavigationIntents.ShareReview -> {
                // Both steps run in one side effect after composition, so the chooser is launched
                // before the sheet goes away.
                SideEffect {
                    share(intent.comment, intent.imagePath)
                    dialogFragment.dismiss()
                }
            }
            else -> {}
        }
    }

    /**
     * For example, a rating of 0 gives not-submitted, and a comment of only spaces counts as no
     * comment; the result goes to whichever listener is registered for the same request key.
     */
    private fun setFragmentResult(recipeRating: Int, recipeComment: String) {
        val isRatingSubmitted = recipeRating > 0
        val isCommentETP = recipeComment.isNullOrBlank()

        val recipeRatingUiModel = RecipeRatingUiModel(recipeRating, isRatingSubmitted, !isCommentETP, recipeComment)

        dialogFragment.setFragmentResult(
            "request_key",
            bundleOf("BUNDLE_RECIPE_RATING_MODEL" to recipeRatingUiModel)
        )
    }

    private fun share(text: String, imagePath: String?) {
        val activityContext = dialogFragment.requireActivity()
        copyToClipboard(text, activityContext)

        // An image path is turned into a content URI, and its MIME type comes from the content
        // resolver, with Uri.EMPTY used when the URI is null; the read-grant flag lets the target
        // app open the stream.
        val shareIntent = if (!imagePath.isNullOrBlank()) {
            val uri = fileHelper.getUriForFile(File(imagePath), buildConfigProvider.applicationId)
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = activityContext.contentResolver.getType(uri ?: Uri.EMPTY)
                putExtra(Intent.EXTRA_STREAM, uri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        } else {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
        }
        // From Android 12, a PendingIntent must declare its mutability; it is mutable so the
        // chooser can add the chosen component before the broadcast.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getBroadcast(
            dialogFragment.requireContext(), 0,
            Intent(dialogFragment.requireContext(), RecipeReviewSharingReceiver::class.java),
            flags
        )
        // The null title keeps the default chooser title, and the intent sender is notified of the
        // selected target.
        val selectionIntent = Intent.createChooser(
            shareIntent,
            null,
            pendingIntent.intentSender
        )
        dialogFragment.startActivity(selectionIntent)
    }

    private fun copyToClipboard(text: String, context: Context) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(text, text)
        // If the service is unavailable, the copy is skipped silently; the text serves as both the
        // label and the content.
        clipboard?.setPrimaryClip(clip)
    }
}
