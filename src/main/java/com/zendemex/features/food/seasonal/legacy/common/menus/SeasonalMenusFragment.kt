/*
 * Shows a seasonal box's main recipe and its sides, acting as the passive view for
 * SeasonalMenusPresenter. newInstance stores the product family handle in the arguments, and
 * onViewCreated reads it back and hands it to the presenter. The presenter then calls
 * setMenusTitle, setMain and setSides. Tapping the main recipe navigates directly through
 * openRecipe, while side taps go through the callback the presenter supplies.
 */
package com.zendemex.features.food.seasonal.legacy.common.menus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.features.food.seasonal.legacy.databinding.FSeasonalMenusBinding
import com.zendemex.legacy.mvp.DaggerActionBarFragment
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.RecipePreviewFragmentRoute.Source.SEASONAL_MENUS
import com.zendemex.sharedui.view.SpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

/**
 * Fragment for Seasonal Menus
 */
@AndroidEntryPoint
class SeasonalMenusFragment :
    Hilt_SeasonalMenusFragment(R.layout.f_seasonal_menus),
    SeasonalMenusContract.View {
    private val binding by viewBinding(FSeasonalMenusBinding::bind)

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    public lateinit var presenter: SeasonalMenusPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the handle falls back to an empty string rather than null,
        // so the presenter always receives a non-null value.
        val productFamilyHandle = arguments?.getString(BUNDLE_PRODUCT_FAMILY_HANDLE).orEmpty()
        // Starts the menu load after the view exists. The results come back through setMain and
        // setSides, which touch binding.
        presenter.onViewCreated(productFamilyHandle)
    }

    override fun setMenusTitle(titleText: String) {
        binding.textViewYouWillGet.text = titleText
    }

    override fun setMain(main: SeasonalRecipe) {
        binding.textViewMainName.text = main.name
        binding.textViewMainHeadline.text = main.headline
        imageLoader.loadImageByViewSize(
            binding.imageViewMain,
            imageUri = main.imageLink,
            screenName = KEY_METHOD,
        )
        // The main row calls openRecipe itself, unlike the sides, whose clicks go through the
        // presenter's callback.
        binding.layoutMainMeal.setOnClickListener { openRecipe(main.id) }
    }

    override fun setSides(
        sides: List<SeasonalRecipe>,
        onRecipeClick: (recipeId: String) -> Unit,
    ) {
        binding.recyclerViewSides.apply {
            // Lays out the sides in a two-column grid.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = SeasonalMenusAdapter(sides, imageLoader, onRecipeClick)
            // Nested scrolling is turned off so the grid does not take part as a nested scrolling
            // child.
            isNestedScrollingEnabled = false
            // Spacing comes from the spacing_xs dimension, converted to pixels by
            // getDimensionPixelSize.
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xs)))
        }
    }

    override fun openRecipe(recipeId: String) {
        // Tags the preview route with SEASONAL_MENUS as its source.
        routeCoordinator.navigateTo(RecipePreviewFragmentRoute(recipeId, SEASONAL_MENUS))
    }

    companion object {
        private const val KEY_METHOD = "SeasonalMenusFrgmt"
        private const val BUNDLE_PRODUCT_FAMILY_HANDLE = "BUNDLE_PRODUCT_FAMILY_HANDLE"

        /**
         * Builds the fragment with the handle argument that onViewCreated expects. A fragment
         * created without this gets an empty handle.
         */
        fun newInstance(productFamilyHandle: String): Fragment =
            SeasonalMenusFragment().apply {
                arguments =
                    bundleOf(
                        BUNDLE_PRODUCT_FAMILY_HANDLE to productFamilyHandle,
                    )
            }
    }
}
