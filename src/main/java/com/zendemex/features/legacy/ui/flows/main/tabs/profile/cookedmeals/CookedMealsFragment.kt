/*
 * Shows cooked meals as a paged recipe grid driven by CookedMealsPresenter. The presenter pushes
 * items, empty, offline and progress states through the View methods. Scrolling near the end asks
 * it for more, and taps go to presenter::onRecipeClick. A favourites presenter is attached to a
 * RecipeFavoriteView in onViewCreated, uses the main presenter as its list container, and is
 * detached in onDestroyView. openScreen and updateRecipe only forward to the main presenter.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FCookedMealsBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.RecipeListAdapter
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.features.legacy.ui.flows.recipe.RecipeActivity
import com.zendemex.features.legacy.util.EndlessRecyclerOnScrollListener
import com.zendemex.features.legacy.util.TrackableScreen
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CookedMealsFragment :
    Hilt_CookedMealsFragment(R.layout.f_cooked_meals),
    CookedMealsContract.View,
    TrackableScreen {

    @Inject
    lateinit var presenter: CookedMealsPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Assigned in setupView. Any adapter call made through the View methods before onViewCreated
     * would throw for an uninitialised property.
     */
    private lateinit var recipeListAdapter: RecipeListAdapter

    private val binding by viewBinding(FCookedMealsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createHelperPresenters runs first, so recipeFavoritePresenter is already attached and
        // linked to presenter when setupView passes it to the adapter.
        createHelperPresenters()
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // presenter.onStart runs only when userVisibleHint is true. A tab that its pager has not
        // marked visible does not start the presenter here.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    override fun onDestroyView() {
        // Pairs with attachView in createHelperPresenters. It runs before super so the favourites
        // presenter lets go of its view first.
        destroyHelperPresenters()
        super.onDestroyView()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun appendCookedMeals(nonMenuRecipeUiModelList: List<UiModel>) {
        // Both placeholders are hidden so the grid shows again after an empty or offline state.
        // New items are added after the existing ones rather than replacing them.
        binding.noInternetLayout.root.visibility = View.GONE
        binding.linearLayoutEmptyState.visibility = View.GONE
        recipeListAdapter.appendList(nonMenuRecipeUiModelList)
    }

    override fun showEmptyState() {
        binding.noInternetLayout.root.visibility = View.GONE
        binding.linearLayoutEmptyState.visibility = View.VISIBLE
        // The text is looked up by key through stringProvider.
        binding.textViewNoMeals.text = stringProvider.getString("no_cooked_meals_desc")
    }

    override fun showNoInternetState() {
        binding.linearLayoutEmptyState.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.VISIBLE
    }

    /**
     * Uses the same UI as the generic empty state.
     */
    override fun showNoCookedMealsYet() = showEmptyState()

    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeListAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun openRecipe(recipeId: String) {
        // Opens RecipeActivity in delivered mode for the given id, with false as its third
        // argument.
        requireActivity().run {
            startActivity(
                RecipeActivity.createDeliveredMode(
                    this,
                    recipeId,
                    false
                )
            )
        }
    }

    override fun updateRecipe(recipe: Recipe) {
        presenter.updateRecipe(recipe)
    }

    override fun showProgress(visible: Boolean) {
        if (visible) {
            binding.progressView.show()
            // Showing progress hides the offline view. Hiding progress leaves both placeholders as
            // they are.
            binding.noInternetLayout.root.visibility = View.GONE
        } else {
            binding.progressView.hide()
        }
    }

    override fun openScreen() {
        presenter.openScreen()
    }

    private fun setupView() {
        recipeListAdapter = RecipeListAdapter(
            recipeFavoritePresenter,
            imageLoader,
            presenter::onRecipeClick,
            null
        )

        // The column count comes from the recipeColumns integer resource, so resource qualifiers
        // can change it per configuration.
        val gridLayoutManager = GridLayoutManager(context, resources.getInteger(R.integer.recipeColumns))
        binding.recyclerViewCookedMeals.apply {
            layoutManager = gridLayoutManager
            adapter = recipeListAdapter
        }
        binding.recyclerViewCookedMeals
            .addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xs)))
        val scrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(gridLayoutManager) {
            // The page index passed in is ignored, and the presenter decides what to load next.
            override fun onLoadMore(i: Int) {
                presenter.onScreenEndAchieved()
            }
        }
        binding.recyclerViewCookedMeals.addOnScrollListener(scrollListener)
    }

    private fun createHelperPresenters() {
        val recipeFavoriteView = RecipeFavoriteView(requireActivity(), this)
        // The main presenter acts as the list container for the favourites presenter.
        recipeFavoritePresenter.setUiModelListContainer(presenter)
        recipeFavoritePresenter.attachView(recipeFavoriteView)
    }

    private fun destroyHelperPresenters() {
        recipeFavoritePresenter.detachView()
    }
}
