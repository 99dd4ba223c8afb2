/*
 * Shows archived recipes in a grid and passes presenter-driven updates, errors, a feature-intro
 * popup and navigation to the login or recipe screens. The fragment keeps no list state of its
 * own: RecipeArchiveBlockedPresenter holds the models and pushes them through showRecipes and
 * updateItemAtPosition. The adapter sends retry and remove clicks back to that presenter, and
 * favorite and share clicks to two helper presenters. The helpers read and change the same model
 * list because the archive presenter is set as their list container. They are wired in
 * onViewCreated and detached in onDestroyView, before the base teardown runs.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecipesArchiveExperimentBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeSharePresenter
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeShareView
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

internal class RecipeArchiveBlockedFragment :
    BaseFragment(R.layout.f_recipes_archive_experiment),
    RecipeArchiveBlockedContract.View,
    Injectable {

    /**
     * Returns the injected instance, so the base class and the adapter listeners work with the
     * same presenter object.
     */
    override val presenter: RecipeArchiveBlockedPresenter
        get() = archiveExperimentPresenter

    @Inject lateinit var archiveExperimentPresenter: RecipeArchiveBlockedPresenter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var errorHandleUtils: ErrorHandleUtils
    @Inject lateinit var recipeFavoritePresenter: RecipeFavoritePresenter
    @Inject lateinit var recipeSharePresenter: RecipeSharePresenter

    private val binding by viewBinding(FRecipesArchiveExperimentBinding::bind)
    /**
     * Set only in onViewCreated, so showRecipes or updateItemAtPosition called before the view
     * exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var recipeArchiveBlockedAdapter: RecipeArchiveBlockedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects the helpers to the archive presenter's list before the adapter can deliver
        // favorite or share clicks to them.
        createHelperPresenters()
        val recyclerView = binding.recyclerView
        // The archive presenter is passed twice, as the retry listener and as the remove listener.
        val blockedArchiveAdapter = RecipeArchiveBlockedAdapter(
            imageLoader = imageLoader,
            stringProvider = stringProvider,
            recipeFavoriteUpdateListener = recipeFavoritePresenter,
            errorRetryListener = archiveExperimentPresenter,
            recipeShareListener = recipeSharePresenter,
            recipeRemoveListener = archiveExperimentPresenter
        )
        this.recipeArchiveBlockedAdapter = blockedArchiveAdapter
        recyclerView.apply {
            // The column count comes from an integer resource, so it can differ between resource
            // configurations.
            layoutManager = GridLayoutManager(context, context.resources.getInteger(R.integer.recipes_columns))
            adapter = blockedArchiveAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    space = resources.getDimensionPixelSize(R.dimen.margin_medium)
                )
            )
        }
    }

    override fun onDestroyView() {
        // The helper views are detached before super.onDestroyView and attached again on the next
        // onViewCreated, so each view lifecycle gets its own view.
        destroyHelperPresenters()
        super.onDestroyView()
    }

    override fun updateRecipe(recipe: Recipe) = archiveExperimentPresenter.updateRecipe(recipe)

    /**
     * The throwable is first turned into a message by errorHandleUtils and then shown as a toast.
     */
    override fun showError(throwable: Throwable) = showToast(errorHandleUtils.handleErrorThrowable(throwable))

    override fun showRecipes(list: List<UiModel>) = recipeArchiveBlockedAdapter.setModels(list)

    override fun showExperimentPopup(
        headline: String,
        message: String,
        positiveText: String,
        negativeText: String
    ) {
        // Both buttons only report back to the presenter through onPopupConfirm or onPopupClosed,
        // and the presenter decides what happens next.
        DialogFactory.showFeatureIntroPopUpDialog(
            context = requireContext(),
            imageResIdInt = R.drawable.ic_empty_archive,
            headlineText = headline,
            messageText = message,
            positiveButtonText = positiveText,
            positiveButtonClickListener = { archiveExperimentPresenter.onPopupConfirm() },
            negativeButtonText = negativeText,
            negativeButtonClickListener = { archiveExperimentPresenter.onPopupClosed() },
            imageLoader = imageLoader,
            isBackdropMaterialCardTranslucent = true
        )
    }

    /**
     * The position indexes the adapter's current model list as last set by showRecipes.
     */
    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) =
        recipeArchiveBlockedAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)

    override fun openLogin() {
        // The safe call skips the whole intent construction when the fragment has no activity, so
        // requireActivity is reached only when one exists.
        activity?.startActivity(
            CombinedLoginSignUpActivity.getDefaultIntent(
                requireActivity(),
                true,
                NavigationTabId.EXPLORE
            )
        )
    }

    override fun openRecipe(recipeId: String) {
        // Unlike openLogin, this throws IllegalStateException through requireActivity if the
        // fragment is not attached.
        startActivity(RecipeActivity.createDefaultIntent(requireActivity(), recipeId))
    }

    private fun createHelperPresenters() {
        // The list container is set before attachView on both helpers.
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
