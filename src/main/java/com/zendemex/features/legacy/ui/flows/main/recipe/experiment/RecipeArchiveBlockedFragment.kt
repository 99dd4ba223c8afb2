/*
 * Hosts the blocked recipe archive screen, showing a grid of button and recipe rows and forwarding
 * user actions to the injected archive presenter. The archive presenter also serves as list
 * container and tracking-screen provider for the favorite and share helper presenters, and as the
 * blocking-button listener. The helpers are attached in onViewCreated before the adapter is built,
 * and detached in onDestroyView. Presenter calls come back through the contract methods, which
 * fill or patch the adapter, show a popup or toast, or navigate to login or a recipe preview.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter
import com.zendemex.cookbookrecipes.share.ui.view.RecipeShareView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecipesArchiveExperimentBinding
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.LoginRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import javax.inject.Inject

@dagger.hilt.android.AndroidEntryPoint
class RecipeArchiveBlockedFragment : Hilt_RecipeArchiveBlockedFragment(R.layout.f_recipes_archive_experiment), RecipeArchiveBlockedContract.View {

    @Inject
    lateinit var archiveExperimentPresenter: RecipeArchiveBlockedPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var recipeSharePresenter: RecipeSharePresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding: FRecipesArchiveExperimentBinding by viewBinding(FRecipesArchiveExperimentBinding::bind)
    /**
     * Assigned in onViewCreated. Calling showRecipes or updateItemAtPosition before then throws,
     * because the lateinit is still uninitialised.
     */
    private lateinit var recipeArchiveBlockedAdapter: RecipeArchiveBlockedAdapter

    override fun getPresenter(): RecipeArchiveBlockedPresenter =
        archiveExperimentPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Helper presenters are wired to the archive presenter before the adapter receives them as
        // click listeners.
        createHelperPresenters()
        with(binding.recyclerView) {
            recipeArchiveBlockedAdapter = RecipeArchiveBlockedAdapter(
                recipeFavoritePresenter,
                archiveExperimentPresenter::onRecipeClick,
                recipeSharePresenter,
                archiveExperimentPresenter
            )
            // The column count comes from an integer resource, so it can differ by device
            // configuration.
            layoutManager =
                GridLayoutManager(context, context.resources.getInteger(R.integer.recipeColumns))
            adapter = recipeArchiveBlockedAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_xs)
                )
            )
        }
    }

    override fun onDestroyView() {
        // Helper views are detached before super tears down the fragment view.
        destroyHelperPresenters()
        super.onDestroyView()
    }

    override fun updateRecipe(recipe: Recipe) {
        // Forwards the updated recipe unchanged to the archive presenter.
        archiveExperimentPresenter.updateRecipe(recipe)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showRecipes(list: List<UiModel>) {
        recipeArchiveBlockedAdapter.setModels(list)
    }

    override fun showExperimentPopup(headline: String, message: String, positiveText: String, negativeText: String) {
        // The popup's two buttons report back to the presenter through onPopupConfirm and
        // onPopupClosed.
        DialogFactory.showFeatureIntroPopUpDialog(
            context = requireContext(),
            imageResId = R.drawable.img_popup_table,
            title = headline,
            message = message,
            positiveButtonText = positiveText,
            onPositiveClicked = { archiveExperimentPresenter.onPopupConfirm() },
            negativeButtonText = negativeText,
            onNegativeClicked = { archiveExperimentPresenter.onPopupClosed() },
            imageLoader = imageLoader,
            previewImageOnly = true
        )
    }

    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeArchiveBlockedAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun openLogin() {
        // requireActivity throws if the fragment is not attached, while the startActivity call
        // below is skipped when activity is null.
        val intent = LoginSignUpActivity.getDefaultIntent(
            requireActivity(),
            LoginRoute.RestartParam(MainRoute.NavigationTabId.EXPLORE)
        )
        activity?.startActivity(intent)
    }

    override fun openRecipe(recipeId: String) {
        // Recipe previews opened from here are tagged with the COOKBOOK source.
        routeCoordinator.navigateTo(RecipePreviewFragmentRoute(recipeId, RecipePreviewFragmentRoute.Source.COOKBOOK))
    }

    private fun createHelperPresenters() {
        // Each helper gets the archive presenter as its list container before its attachView call.
        recipeFavoritePresenter.setUiModelListContainer(archiveExperimentPresenter)
        recipeFavoritePresenter.attachView(RecipeFavoriteView(requireActivity(), this))

        recipeSharePresenter.setUiModelListContainer(archiveExperimentPresenter)
        recipeSharePresenter.setTrackingScreenProvider(archiveExperimentPresenter)
        recipeSharePresenter.attachView(RecipeShareView(requireActivity()))
    }

    private fun destroyHelperPresenters() {
        recipeFavoritePresenter.detachView()
        recipeSharePresenter.detachView()
    }
}
