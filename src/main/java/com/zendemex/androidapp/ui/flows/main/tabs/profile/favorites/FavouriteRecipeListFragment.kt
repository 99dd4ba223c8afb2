/*
 * Shows the user's favourite recipes in a grid and acts as the view for
 * FavoriteRecipeListPresenter, while RecipeFavoritePresenter handles favourite actions on the same
 * list. In onCreate the favourite presenter is given the list presenter as its container. Each new
 * view gets a RecipeFavoriteView wrapping this fragment, which is detached again in onDestroyView.
 * The list presenter then drives the screen through contract callbacks: progress, empty,
 * no-internet and full-list states, plus insert, update and remove at adapter positions. The undo
 * snackbar for an unfavourite appears only while the fragment is marked visible to the user, and
 * it is dismissed when the fragment is hidden.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecipesFavouritesBinding
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.recipe.RecipeListAdapter
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import javax.inject.Inject

class FavouriteRecipeListFragment : BaseFragment(R.layout.f_recipes_favourites),
    FavoriteRecipeListContract.View, Injectable, TrackableScreen {

    @Inject
    lateinit var presenter: FavoriteRecipeListPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var deepLinksIntentFactory: DeepLinksIntentFactory

    private val binding by viewBinding(FRecipesFavouritesBinding::bind)

    private lateinit var recipeListAdapter: RecipeListAdapter

    private var snackbar: Snackbar? = null

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view is attached in onViewCreated, so the
        // favourite presenter already has its container when views arrive.
        recipeFavoritePresenter.setUiModelListContainer(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with detachView in onDestroyView, so the favourite presenter's attached view
        // follows the fragment's view lifecycle rather than the fragment's.
        recipeFavoritePresenter.attachView(RecipeFavoriteView(requireActivity(), this))
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started only when the fragment is marked visible, so a fragment started
        // while hidden skips this call here.
        if (userVisibleHint) presenter.onStart()
    }

    override fun onDestroyView() {
        recipeFavoritePresenter.detachView()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding the fragment dismisses a pending or showing undo snackbar, so its action cannot
        // fire for a screen the user has left.
        if (!isVisibleToUser) {
            snackbar?.let {
                if (it.isShownOrQueued) {
                    it.dismiss()
                }
            }
        }
    }

    private fun setupView() {
        with(binding.recyclerView) {
            layoutManager =
                GridLayoutManager(context, context.resources.getInteger(R.integer.grid_spam))
            // Both presenters are handed to the adapter, and the two trailing arguments are passed
            // as null.
            recipeListAdapter = RecipeListAdapter(
                recipeFavoritePresenter,
                presenter,
                imageLoader,
                stringProvider,
                null,
                null
            )
            adapter = recipeListAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_homepage)
                )
            )
        }
        // Labels are looked up by key through StringProvider rather than from Android string
        // resources.
        binding.buttonOpenExplore.setText(stringProvider.getString("explore.explore.title"))
        binding.textViewNoFavorites.setText(stringProvider.getString("no_fav_desc"))
        binding.buttonOpenExplore.setOnClickListener {
            presenter.onExploreRecipesClick()
        }
    }

    override fun showProgress(show: Boolean) {
        // Showing progress hides both placeholder layouts. Hiding it leaves them untouched, so the
        // state callback that follows decides what appears.
        if (show) {
            binding.progressView.show()
            binding.noInternetLayout.root.visibility = View.GONE
            binding.layoutNoFavorites.visibility = View.GONE
        } else {
            binding.progressView.hide()
        }
    }

    override fun showEmptyState() {
        // Only reveals the empty layout and does not hide the no-internet layout.
        binding.layoutNoFavorites.visibility = View.VISIBLE
    }

    override fun showNoInternetState() {
        binding.layoutNoFavorites.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showFavoriteRecipes(nonMenuRecipeUiModels: List<UiModel>) {
        binding.layoutNoFavorites.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.GONE
        // Both placeholders are cleared first so they never overlap the list content.
        recipeListAdapter.appendList(nonMenuRecipeUiModels)
    }

    override fun gotoExplore() {
        startActivity(
            deepLinksIntentFactory.createMainIntent(
                requireContext(), DeepLink.ExploreTab.OpenRecipesList()
            )
        )
    }

    override fun openRecipe(recipeId: String) {
        with(requireActivity()) {
            startActivity(RecipeActivity.createCookedModeIntent(this, recipeId))
        }
    }

    override fun updateRecipe(recipe: Recipe) {
        presenter.updateRecipe(recipe)
    }

    override fun openScreen() {
        presenter.openScreen()
    }

    override fun showUndoUnfavourite(
        recipe: Recipe,
        removedFromFavoritesMessage: String,
        undoMessage: String
    ) {
        // Returns early when the fragment is not visible, so no snackbar is created and the
        // previous reference is kept.
        if (userVisibleHint.not()) return
        snackbar = Snackbar.make(
            binding.layoutContainer, removedFromFavoritesMessage, Snackbar.LENGTH_LONG
        ).apply {
            setAction(undoMessage) { _ ->
                presenter.onUndoUnfavourite(recipe)
            }
            setActionTextColor(resources.color(R.color.orange))
            show()
        }
    }

    override fun scrollDown() {
        // Targets the adapter's item count, which points at the end of the list; with 5 items the
        // target is position 5.
        binding.recyclerView.smoothScrollToPosition(recipeListAdapter.itemCount)
    }

    override fun addItem(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeListAdapter.addRecipe(nonMenuRecipeUiModel)
        // The empty layout is hidden because the list now holds at least one recipe.
        binding.layoutNoFavorites.visibility = View.GONE
    }

    override fun updateItemAtPosition(
        position: Int,
        updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel
    ) {
        recipeListAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun removeItemAtPosition(position: Int) {
        recipeListAdapter.removeRecipe(position)
    }

    companion object
}
