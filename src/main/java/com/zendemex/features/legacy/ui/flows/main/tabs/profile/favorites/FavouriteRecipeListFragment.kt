/*
 * Shows the user's favourite recipes in a grid and carries out the screen calls that
 * FavoriteRecipeListPresenter makes, while clicks, undo, explore and the first scroll go back to
 * that presenter. A second presenter, RecipeFavoritePresenter, backs the adapter's favourite
 * toggling. It is given the list presenter in onCreate, attached to a RecipeFavoriteView wrapping
 * this fragment in onViewCreated, and detached in onDestroyView. Loading starts in onStart only
 * while userVisibleHint is true. The list, empty and offline layouts are switched purely by
 * visibility.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecipesFavouritesBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.RecipeListAdapter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.food.analytics.TrackableScreen
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.route.MainRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteRecipeListFragment :
    Hilt_FavouriteRecipeListFragment(R.layout.f_recipes_favourites),
    FavoriteRecipeListContract.View,
    TrackableScreen {

    private val binding by viewBinding(FRecipesFavouritesBinding::bind)

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: FavoriteRecipeListPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Assigned in setupView during onViewCreated, so any adapter call made before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recipeListAdapter: RecipeListAdapter
    /**
     * Keeps the most recent undo snackbar so it can be dismissed when the fragment stops being
     * visible to the user.
     */
    private var snackbar: Snackbar? = null

    /**
     * Built on first use in setupView, which comes after Hilt has injected presenter, so the
     * method reference always binds to the injected instance.
     */
    private val firstScrollListener by lazy {
        RecyclerViewFirstScrollListener(presenter::onFirstScroll)
    }

    /**
     * Appends rather than replaces, so each call adds to the items already shown; it also hides
     * the empty and offline overlays.
     */
    override fun showFavoriteRecipes(nonMenuRecipeUiModels: List<UiModel>) {
        binding.layoutNoFavorites.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.GONE
        recipeListAdapter.appendList(nonMenuRecipeUiModels)
    }

    /**
     * Leaves the adapter's items untouched and only swaps the empty layout for the offline one.
     */
    override fun showNoInternetState() {
        binding.layoutNoFavorites.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.VISIBLE
    }

    /**
     * Starting progress hides both overlays, but stopping it does not bring either back; a later
     * show call decides the resulting state.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
            binding.noInternetLayout.root.visibility = View.GONE
            binding.layoutNoFavorites.visibility = View.GONE
        } else {
            binding.progressView.hide()
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists and passes the list presenter to the favourite presenter as
        // its UI model container.
        recipeFavoritePresenter.setUiModelListContainer(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The favourite presenter is attached before setupView, which hands it to the new adapter.
        val host = RecipeFavoriteView(requireActivity(), this)
        recipeFavoritePresenter.attachView(host)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // In a pager, a tab the user cannot see does not start loading when it reaches onStart.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    override fun onDestroyView() {
        // Detaching before super tears down the view keeps the favourite presenter from using this
        // view after the binding is gone.
        recipeFavoritePresenter.detachView()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Dismisses a pending undo snackbar once this tab is hidden, so it does not stay on screen
        // over another tab.
        if (!isVisibleToUser && snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * Only reveals the empty layout; the list and the offline layout keep their current
     * visibility.
     */
    override fun showEmptyState() {
        binding.layoutNoFavorites.visibility = View.VISIBLE
    }

    override fun showUndoUnfavourite(
        recipe: Recipe,
        removedFromFavoritesMessage: String,
        undoMessage: String
    ) {
        // While the fragment is hidden no snackbar is made, so undo is not offered for that
        // removal.
        if (!userVisibleHint) return
        snackbar = Snackbar
            .make(binding.layoutContainer, removedFromFavoritesMessage, Snackbar.LENGTH_LONG)
            .setAction(undoMessage) { presenter.onUndoUnfavourite(recipe) }
            .apply {
                setActionTextColor(resources.color(R.color.neutral_100))
            }
        snackbar?.show()
    }

    override fun scrollDown() {
        // Targets the adapter's item count, which is the end of the current list.
        binding.recyclerView.smoothScrollToPosition(recipeListAdapter.itemCount)
    }

    override fun addItem(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeListAdapter.addRecipe(nonMenuRecipeUiModel)
        // The list now holds at least one item, so the empty layout is hidden.
        binding.layoutNoFavorites.visibility = View.GONE
    }

    override fun updateItemAtPosition(
        position: Int,
        updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel
    ) = recipeListAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)

    override fun removeItemAtPosition(position: Int) = recipeListAdapter.removeRecipe(position)

    override fun gotoExplore() {
        // Goes to the explore tab by starting the main activity with a bottom-tab deeplink target.
        startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLinkTarget.BottomTab(MainRoute.NavigationTabId.EXPLORE),
                requireContext()
            )
        )
    }

    override fun openRecipe(recipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                recipeId,
                RecipePreviewFragmentRoute.Source.FAVORITE
            )
        )
    }

    override fun showError(errorMessage: String) = showToast(errorMessage)

    /**
     * Entry point from RecipeUpdateCallback; the list presenter decides how the changed recipe
     * affects the shown items.
     */
    override fun updateRecipe(recipe: Recipe) = presenter.updateRecipe(recipe)

    override fun openScreen() {
        presenter.openScreen()
    }

    private fun setupView() {
        binding.recyclerView.apply {
            // The column count comes from an integer resource, so it can differ by device
            // configuration.
            layoutManager = GridLayoutManager(
                context,
                context.resources.getInteger(R.integer.recipeColumns)
            )
            recipeListAdapter = RecipeListAdapter(
                recipeFavoritePresenter,
                imageLoader,
                presenter::onRecipeClick,
                null
            )
            adapter = recipeListAdapter
            addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xs))
            )
            // Tells the presenter only about the first vertical scroll; see
            // RecyclerViewFirstScrollListener.
            addOnScrollListener(firstScrollListener)
        }

        // Texts are looked up by key through StringProvider rather than from Android string
        // resources.
        binding.buttonOpenExplore.text = stringProvider.getString("explore.explore.title")
        binding.textViewNoFavorites.text = stringProvider.getString("no_fav_desc")
        binding.buttonOpenExplore.setOnClickListener { presenter.onExploreRecipesClick() }
    }

    companion object {
        fun newInstance() = FavouriteRecipeListFragment()
    }
}
