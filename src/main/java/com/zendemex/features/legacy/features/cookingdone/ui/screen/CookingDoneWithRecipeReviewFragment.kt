/*
 * Hosts the cooking-done screen as a Compose view and connects it to CookingDoneViewModel in an
 * MVI loop. newInstance packs the recipe, week and subscription ids into the fragment arguments.
 * onViewCreated binds this view to the view model, sends a LoadInitialData intent built from those
 * arguments, and creates the PhotoSelector, whose non-blank image paths return to the view model
 * as OnImageTaken intents. Rendering state does nothing here; effects either open the recipe
 * review bottom sheet through RouteCoordinator or show a long toast. The binding is disposed when
 * the view is destroyed.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneEffect
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneViewModel
import com.zendemex.features.legacy.util.PhotoSelector
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.RecipeReviewBottomSheetDialogRoute
import com.zendemex.storage.FileHelper
import com.zendemex.base.presentation.mvi.MviView
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

internal class CookingDoneWithRecipeReviewFragment : Hilt_CookingDoneWithRecipeReviewFragment(), MviView<CookingDoneState, CookingDoneEffect> {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject lateinit var buildConfigProvider: BuildConfigProvider

    @Inject lateinit var fileHelper: FileHelper

    @Inject lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageSaver: ImageSaver

    /**
     * Assigned only in onViewCreated, which runs after onCreateView returns. The Compose content
     * reads it when it composes, so it must be set before then.
     */
    private lateinit var photoSelector: PhotoSelector

    /**
     * Holds the subscription returned by bind(viewModel) until onDestroyView disposes it.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModel: CookingDoneViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                CookingDoneScreen(
                    viewModel = viewModel,
                    photoSelector = photoSelector
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding comes before the first intent so that any effects it triggers already have a
        // receiver.
        disposable = bind(viewModel)

        // A missing recipe id throws here. Missing week and subscription ids become empty strings,
        // so newInstance with a null weekId gives weekId "" in LoadInitialData.
        val recipeId = requireNotNull(requireArguments().getString("RECIPE_ID"))
        val deliveryWeekId = requireArguments().getString("DELIVERY_WEEK_ID") ?: ""
        val subscriptionId = requireArguments().getString("SUBSCRIPTION_ID") ?: ""

        // requireArguments has already thrown if arguments were null, so this block always runs.
        arguments?.let {
            viewModel.userIntent(
                CookingDoneIntents.LoadInitialData(
                    recipeId = recipeId,
                    weekId = deliveryWeekId,
                    subscriptionId = subscriptionId
                )
            )
        }

        photoSelector = PhotoSelector(
            fragment = this,
            imageSaver = imageSaver,
            buildConfigProvider = buildConfigProvider,
            fileHelper = fileHelper,
            displayImage = { imagePath ->
                if (imagePath.isNotBlank()) {
                    // Blank paths are dropped, so the view model only receives non-blank image
                    // paths.
                    viewModel.userIntent(CookingDoneIntents.OnImageTaken(imagePath))
                }
            }
        )
    }

    private fun showRecipeReviewBottomSheetDialog(
        recipeId: String,
        weekId: String,
        imagePath: String,
        comment: String?
    ) {
        // Sharing is offered only when the comment has non-whitespace text: a null, "" or "  "
        // comment gives showShare = false.
        val route = RecipeReviewBottomSheetDialogRoute(
            recipeId = recipeId,
            recipeRatingOriginName = RecipeRatingOrigin.RDP_COOKING_DONE.originName,
            weekId = weekId,
            showShare = !comment.isNullOrBlank(),
            imagePath = imagePath
        )
        routeCoordinator.navigateTo(route)
    }

    override fun onDestroyView() {
        // Ends the view model subscription started in onViewCreated; the safe call covers the case
        // where no binding was stored.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            recipeId: String,
            weekId: String?,
            subscriptionId: String?
        ): CookingDoneWithRecipeReviewFragment =
            CookingDoneWithRecipeReviewFragment().apply {
                // A null weekId or subscriptionId is stored as null and read back as an empty
                // string in onViewCreated.
                arguments = bundleOf(
                    "RECIPE_ID" to recipeId,
                    "DELIVERY_WEEK_ID" to weekId,
                    "SUBSCRIPTION_ID" to subscriptionId
                )
            }
    }

    /**
     * State is ignored here because the Compose screen receives the view model directly; this view
     * reacts only to effects.
     */
    override fun render(state: CookingDoneState) = Unit

    override fun handleEffect(effect: CookingDoneEffect) {
        when (effect) {
            is CookingDoneEffect.OpenRecipeReviewDialog -> {
                showRecipeReviewBottomSheetDialog(
                    recipeId = effect.recipeId,
                    weekId = effect.weekId,
                    imagePath = effect.imagePath,
                    comment = effect.comment
                )
            }

            is CookingDoneEffect.ShowToast -> {
                showToast(effect.message)
            }

            // No action is taken for this effect in this fragment.
            CookingDoneEffect.ShowFavoriteConfirmationView -> Unit
        }
    }

    private fun showToast(errorMessage: String) {
        // requireContext throws if the fragment is no longer attached when the effect arrives.
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }
}
