/*
 * Shows the user's cooked meals as a paged grid and passes list events to CookedMealsPresenter,
 * with two helper presenters handling favoriting and rating. On view creation the helper
 * presenters are wired first, with the main presenter as their shared list container and callback
 * target. The adapter is built next, since it receives those helpers. Scrolling to the end asks
 * the main presenter for more items. The presenter replies through the view methods, which append
 * pages, update single items or switch between progress, empty and no-internet states. The helpers
 * are detached before the view is destroyed.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FCookedMealsBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.RecipeListAdapter
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.RateRecipePreProcessorPresenter
import com.zendemex.androidapp.ui.flows.main.tabs.RateRecipePreProcessorView
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.util.EndlessRecyclerOnScrollListener
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class CookedMealsFragment :
    BaseFragment(R.layout.f_cooked_meals),
    CookedMealsContract.View,
    Injectable,
    TrackableScreen {

    @Inject
    lateinit var presenter: CookedMealsPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var rateRecipePreProcessorPresenter: RateRecipePreProcessorPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding(FCookedMealsBinding::bind)
    /**
     * Assigned only in setupView, so presenter callbacks that reach the adapter before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var recipeListAdapter: RecipeListAdapter

    /**
     * The base class receives the main presenter through this override.
     */
    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupView, because the adapter takes both helper presenters and they
        // should already have their views and container attached.
        createHelperPresenters()
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started only when the fragment is flagged visible to the user, so a
        // page that is not currently shown skips this call.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    override fun onDestroyView() {
        // Helpers are detached before super tears down the view, since their views hold a
        // reference to this fragment.
        destroyHelperPresenters()
        super.onDestroyView()
    }

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.progressView.show()
            // Showing progress also hides the no-internet layout, while hiding progress leaves
            // whichever state was already set.
            binding.noInternetLayout.root.isVisible = false
        } else {
            binding.progressView.hide()
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun appendCookedMeals(nonMenuRecipeUiModelList: List<UiModel>) {
        // A non-empty page hides both the empty and no-internet states so the list shows through,
        // and the items are added after the existing ones rather than replacing them.
        binding.noInternetLayout.root.isVisible = false
        binding.linearLayoutEmptyState.isVisible = false
        recipeListAdapter.appendList(nonMenuRecipeUiModelList)
    }

    override fun showNoCookedMealsYet() {
        showEmptyState()
    }

    /**
     * The position is the adapter index of the item the presenter changed.
     */
    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeListAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun openRecipe(recipeId: String) {
        // Opens the recipe in cooked mode from the host activity.
        requireActivity().startActivity(RecipeActivity.createCookedModeIntent(requireActivity(), recipeId))
    }

    /**
     * Helper presenters reach the main presenter through these two view methods.
     */
    override fun updateRecipe(recipe: Recipe) {
        presenter.updateRecipe(recipe)
    }

    override fun openScreen() {
        presenter.openScreen()
    }

    override fun showEmptyState() {
        binding.noInternetLayout.root.isVisible = false
        binding.linearLayoutEmptyState.isVisible = true
        // The text is looked up by key through stringProvider.
        binding.textViewNoMeals.text = stringProvider.getString("no_cooked_meals_desc")
    }

    override fun showNoInternetState() {
        binding.linearLayoutEmptyState.isVisible = false
        binding.noInternetLayout.root.isVisible = true
    }

    private fun setupView() {
        recipeListAdapter = RecipeListAdapter(
            recipeFavoritePresenter,
            presenter,
            imageLoader,
            stringProvider,
            null,
            rateRecipePreProcessorPresenter
        )

        // The span count comes from a resource, so if it resolves to 2, each grid row holds two
        // recipes.
        val layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.column_count))
        binding.recyclerViewCookedMeals.let {
            it.layoutManager = layoutManager
            it.adapter = recipeListAdapter

            it.addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.default_vertical_spacing))
            )

            // Asks the presenter for the next page once the list is scrolled to its end
            val endlessScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
                // The page number is ignored, so the presenter keeps track of paging on its own.
                override fun onLoadMore(page: Int) = presenter.onScreenEndAchieved()
            }

            it.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun createHelperPresenters() {

        val recipeFavoriteView = RecipeFavoriteView(requireActivity(), this)
        recipeFavoritePresenter.let {
            // Sharing the main presenter as list container lets the helper read and change the
            // same items the adapter shows.
            it.uiModelListContainer = presenter
            it.attachView(recipeFavoriteView)
        }

        val rateRecipePreProcessorView = RateRecipePreProcessorView(requireActivity(), this)
        rateRecipePreProcessorPresenter.let {
            it.uiModelListContainer = presenter
            // The main presenter also serves as the tracking-screen provider, the recipe-update
            // callback and the origin provider for rating.
            it.trackingScreenProvider = presenter
            it.updateRecipeCallback = presenter
            it.originProvider = presenter
            it.attachView(rateRecipePreProcessorView)
        }
    }

    private fun destroyHelperPresenters() {
        recipeFavoritePresenter.detachView()
        rateRecipePreProcessorPresenter.detachView()
    }
}
