/*
 * Shows a recipe review as a bottom sheet whose Compose content comes from a navigator built for
 * each view. The companion's show method packs the recipe, origin, week, menu, share flag and
 * image path into arguments. onViewCreated reads them back and sends one LoadInitialData intent to
 * the injected review view model. The photo selector and navigator are built before that intent.
 * BottomSheetContent reads the navigator, so it must not run before onViewCreated. Keyboard insets
 * become bottom padding, which keeps the content above the IME.
 */
package com.zendemex.features.legacy.features.recipereview

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewIntent
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewViewModel
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.ShareNowViewModel
import com.zendemex.features.legacy.util.PhotoSelector
import com.zendemex.storage.FileHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecipeReviewBottomSheetDialogFragment : Hilt_RecipeReviewBottomSheetDialogFragment() {

    /**
     * Built in onViewCreated because it needs the fragment and its injected fields; as a lateinit,
     * any read before then throws UninitializedPropertyAccessException.
     */
    private lateinit var photoSelector: PhotoSelector

    private lateinit var navigator: RecipeReviewNavigator

    @Inject lateinit var imageSaver: ImageSaver

    @Inject lateinit var buildConfigProvider: BuildConfigProvider

    @Inject lateinit var fileHelper: FileHelper

    @Inject lateinit var reviewViewModel: RecipeReviewViewModel

    @Inject lateinit var shareNowViewModel: ShareNowViewModel

    @Composable
    override fun BottomSheetContent() {
        // The navigator renders the whole sheet, so onViewCreated must already have set it.
        return navigator.Destination()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // When an image is chosen, its path goes to the review view model as a DisplayRecipeImage
        // intent.
        photoSelector = PhotoSelector(
            fragment = this,
            imageSaver = imageSaver,
            buildConfigProvider = buildConfigProvider,
            fileHelper = fileHelper,
            displayImage = { imagePath ->
                reviewViewModel.userIntent(RecipeReviewIntent.DisplayRecipeImage(imagePath))
            }
        )
        // Receives the same photo selector instance built just above, along with both view models.
        navigator = RecipeReviewNavigator(
            dialogFragment = this,
            reviewViewModel = reviewViewModel,
            shareNowViewModel = shareNowViewModel,
            photoSelector = photoSelector,
            buildConfigProvider = buildConfigProvider,
            fileHelper = fileHelper
        )
        // Throws IllegalArgumentException with this message when the fragment was created without
        // arguments, which happens when show was not used.
        val arguments = requireNotNull(arguments) {
            "Arguments are missing. Please use getInstance method"
        }
        // Recipe id, origin and week id are required; if a key is absent, the !! throws
        // NullPointerException.
        val recipeId = arguments.getString(RECIPE_ID_KEY)!!
        val recipeOrigin = arguments.getString(RECIPE_ORIGIN_KEY)!!
        val weekId = arguments.getString(WEEK_ID_KEY)!!
        // Menu id stays nullable, and the image path falls back to empty. The share flag reads
        // false when absent. These match the defaults in show.
        val menuId = arguments.getString(MENU_ID_KEY)
        val showShare = arguments.getBoolean(SHOW_SHARE_KEY)
        val imagePath = arguments.getString(IMAGE_PATH_KEY) ?: ""

        // This runs on every onViewCreated, so a recreated view sends the initial load again.
        reviewViewModel.userIntent(
            intent = RecipeReviewIntent.LoadInitialData(
                recipeId = recipeId,
                recipeRateOrigin = recipeOrigin,
                weekId = weekId,
                menuId = menuId,
                showShare = showShare,
                imagePath = imagePath
            )
        )
        addMarginOnImeChange(view)
    }

    companion object {
        private const val RECIPE_ID_KEY = "recipe_id"
        private const val RECIPE_ORIGIN_KEY = "recipe_origin"
        private const val WEEK_ID_KEY = "week_id"
        private const val MENU_ID_KEY = "menu_id"
        private const val SHOW_SHARE_KEY = "show_share"
        private const val IMAGE_PATH_KEY = "image_path"

        /**
         * Creates a new instance, stores its inputs in the arguments Bundle, which survives
         * fragment recreation, and shows it under a fixed tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            recipeId: String,
            recipeRatingOriginName: String,
            weekId: String,
            menuId: String? = null,
            showShare: Boolean,
            imagePath: String = ""
        ) {
            RecipeReviewBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    RECIPE_ID_KEY to recipeId,
                    RECIPE_ORIGIN_KEY to recipeRatingOriginName,
                    WEEK_ID_KEY to weekId,
                    MENU_ID_KEY to menuId,
                    SHOW_SHARE_KEY to showShare,
                    IMAGE_PATH_KEY to imagePath
                )
            }.show(fragmentManager, "Dialog_Fragment_TAG")
        }
    }

    private fun addMarginOnImeChange(view: View) {
        // Listens on the root view and replaces only the bottom padding with the keyboard height:
        // for example 0 while hidden and 800 px while an 800 px keyboard shows. The other sides
        // keep their current padding.
        ViewCompat.setOnApplyWindowInsetsListener(view.rootView) { _, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            view.setPadding(
                /* left = */ view.paddingLeft,
                /* top = */ view.paddingTop,
                /* right = */ view.paddingRight,
                /* bottom = */ imeHeight
            )
            // The insets are returned unconsumed, so other listeners still receive them.
            insets
        }
    }
}
