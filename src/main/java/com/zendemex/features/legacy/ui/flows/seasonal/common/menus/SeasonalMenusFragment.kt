/*
 * Hosts the seasonal menus screen: a title, one main recipe card and a two-column grid of side
 * recipes. onViewCreated reads the product family handle from the arguments and hands it to the
 * injected SeasonalMenusPresenter. The View methods write through the view binding, so they need
 * the fragment's view to exist. Tapping the main card opens RecipeActivity in editable mode, while
 * taps on sides go to the listener given to setSides. Create the fragment with newInstance so that
 * the handle is in its arguments.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.common.menus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FSeasonalMenusBinding
import com.zendemex.features.legacy.ui.flows.recipe.RecipeActivity
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalMenusFragment : Hilt_SeasonalMenusFragment(R.layout.f_seasonal_menus), SeasonalMenusContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var presenter: SeasonalMenusPresenter
    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    private val binding by viewBinding { FSeasonalMenusBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives an empty handle instead of null, so the presenter always
        // receives a string.
        val productFamilyHandle = arguments?.getString(BUNDLE_PRODUCT_FAMILY_HANDLE).orEmpty()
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
            main.imageLink,
            "SeasonalMenusFrgmt"
        )
        // The main card opens its recipe here directly, unlike the sides, whose taps go through
        // the listener given to setSides.
        binding.layoutMainMeal.setOnClickListener {
            openRecipe(main.id)
        }
    }

    override fun setSides(sides: List<SeasonalRecipe>, listener: SeasonalMenusAdapter.OnRecipeClickListener) {
        with(binding.recyclerViewSides) {
            // With two columns, five sides fill three rows, and the last row holds a single card.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = SeasonalMenusAdapter(sides, imageLoader, listener)
            isNestedScrollingEnabled = false
            val space = resources.getDimensionPixelSize(R.dimen.spacing_xs)
            // Each call adds one more SpaceItemDecoration to the same RecyclerView, so the spacing
            // builds up if setSides runs more than once on one view.
            addItemDecoration(SpaceItemDecoration(space))
        }
    }

    override fun openRecipe(recipeId: String) {
        startActivity(RecipeActivity.createEditableModeIntent(requireContext(), recipeId))
    }

    companion object {
        private const val BUNDLE_PRODUCT_FAMILY_HANDLE = "BUNDLE_PRODUCT_FAMILY_HANDLE"
        /**
         * The handle is stored under BUNDLE_PRODUCT_FAMILY_HANDLE and read back in onViewCreated.
         * A fragment built with the no-argument constructor ends up with an empty handle.
         */
        fun newInstance(productFamilyHandle: String): Fragment {
            return SeasonalMenusFragment().apply {
                arguments = bundleOf(
                    BUNDLE_PRODUCT_FAMILY_HANDLE to productFamilyHandle
                )
            }
        }
    }
}
