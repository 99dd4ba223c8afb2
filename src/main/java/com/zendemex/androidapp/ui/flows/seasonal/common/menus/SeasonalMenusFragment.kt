/*
 * Fragment screen for a seasonal product family, showing one main meal and a two-column grid of
 * sides. newInstance stores the family handle in the arguments. onViewCreated reads it back and
 * hands it to the presenter, which then calls setMenusTitle, setMain and setSides on this view. A
 * tap on the main card, or on a side card through the presenter, ends in openRecipe, which starts
 * RecipeActivity in editable mode. presenter and imageLoader are injected fields and must be set
 * before onViewCreated runs.
 */
package com.zendemex.androidapp.ui.flows.seasonal.common.menus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FSeasonalMenusBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.di.Injectable
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class SeasonalMenusFragment :
    BaseFragment(R.layout.f_seasonal_menus),
    SeasonalMenusContract.View,
    Injectable {

    private val binding: FSeasonalMenusBinding by viewBinding(FSeasonalMenusBinding::bind)

    @Inject
    lateinit var presenter: SeasonalMenusPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no stored handle, the presenter receives an empty string.
        val productFamilyHandle = arguments?.getString(BUNDLE_PRODUCT_FAMILY_HANDLE).orEmpty()
        presenter.onViewCreated(productFamilyHandle)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun setMenusTitle(titleText: String) {
        binding.textViewYouWillGet.text = titleText
    }

    override fun setMain(main: SeasonalRecipe) {
        binding.apply {
            textViewMainName.text = main.name
            textViewMainHeadline.text = main.headline
            imageLoader.loadImageByViewSize(imageViewMain, main.imageLink, "SeasonalMenusFrgmt")
            // The main card opens the recipe directly. Side taps take the longer route of adapter,
            // then listener, then presenter.onRecipeClick and back to openRecipe.
            layoutMainMeal.setOnClickListener {
                openRecipe(main.id)
            }
        }
    }

    override fun setSides(sides: List<SeasonalRecipe>, listener: SeasonalMenusAdapter.OnRecipeClickListener) {
        binding.recyclerViewSides.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = SeasonalMenusAdapter(sides, imageLoader, listener)
            // With nested scrolling off, the grid does not scroll on its own and moves with the
            // surrounding layout instead.
            isNestedScrollingEnabled = false
        }

        // The R.dimen.space size, in pixels, sets the gap that SpaceItemDecoration puts between
        // side cards.
        val space = binding.recyclerViewSides.resources.getDimensionPixelSize(R.dimen.space)
        binding.recyclerViewSides.addItemDecoration(SpaceItemDecoration(space))
    }

    override fun openRecipe(recipeId: String) {
        startActivity(RecipeActivity.createEditableModeIntent(requireContext(), recipeId))
    }

    companion object {
        /**
         * Argument key shared by newInstance, which writes it, and onViewCreated, which reads it.
         */
        private const val BUNDLE_PRODUCT_FAMILY_HANDLE = "BUNDLE_PRODUCT_FAMILY_HANDLE"

        /**
         * Creates a new instance of [SeasonalMenusFragment].
         *
         * @param productFamilyHandle The productFamilyHandle is the product handle of the seasonal product family.
         */
        fun newInstance(productFamilyHandle: String): Fragment {
            return SeasonalMenusFragment().apply {
                arguments = bundleOf(BUNDLE_PRODUCT_FAMILY_HANDLE to productFamilyHandle)
            }
        }
    }
}
