/*
 * Drives a recipe preview screen: init stores the recipe id and whether the meal is editable, then
 * loads preview data, maps it to a UI model and pushes each section to the view. The loaded data
 * can replace the stored recipe id, and later actions such as opening the modularity dialog,
 * selecting or unselecting add-ons and confirming sold-out removal use that updated id. When the
 * preview holds an add-on modularity model, the presenter subscribes to selection updates for the
 * week and subscription and mirrors selection state or errors on the view. init must run before
 * any other method, because recipe is lateinit.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.domain.ModularityAddonsSelector
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagPreviewUiModel
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientsSectionRecipePreviewUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.GetRecipePreviewUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.model.SoldOutConfirmation
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class RecipePreviewPresenter(
    private val customerRepository: CustomerRepository,
    private val getRecipePreviewUseCase: GetRecipePreviewUseCase,
    private val recipePreviewMapper: RecipePreviewMapper,
    private val trackingHelper: RecipeTrackingHelper,
    private val errorHandleUtils: ErrorHandleUtils,
    private val modularityAddonsSelector: ModularityAddonsSelector,
    private val myMenuAnalytics: MyMenuAnalytics,
    private val stringProvider: StringProvider
) : BasePresenter<RecipePreviewContract.View>() {

    /**
     * Set in init and overwritten after loading; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipe: RecipeId
    private var isEditable: Boolean = false

    fun init(params: RecipePreviewContract.Params) {
        recipe = params.recipeId
        // Only an EditableMeal action button makes the preview editable; the flag feeds both the
        // mapper and the modularity dialog.
        isEditable = params.actionButtonInfo is PreviewActionButtonInfo.EditableMeal
        loadRecipePreviewData()
    }

    fun onStartCookingClick(recipeId: String) {
        view?.openCookingSteps(recipeId)
    }

    fun onTranslateClicked(recipeName: String, recipeDescription: String, isNameTranslated: Boolean) {
        // The customer is read synchronously on each click only to pass boxesReceived to tracking.
        val customer = customerRepository.readCustomer()
        trackingHelper.sendTranslateRecipeDetailsClickEvent(
            recipeName,
            isNameTranslated,
            customer.boxesReceived
        )
        view?.showTranslationDialog(recipeDescription)
    }

    fun onAddOnsModularitySelectionChanged(viewIndex: Int?) {
        // A non-null index selects that add-on for the current recipe, e.g. viewIndex 2 gives
        // Select(..., AddonIndex(2)); null unselects.
        val action = viewIndex?.let {
            ModularityAddonsSelector.Action.Select(
                recipe.weekId,
                recipe.subscriptionId,
                recipe.id,
                SelectedAddon.AddonIndex(it)
            )
        } ?: ModularityAddonsSelector.Action.Unselect(recipe.weekId, recipe.subscriptionId, recipe.id)

        // The outcome is not observed here; the view learns it through the subscription started in
        // initModularitySelectorUpdates.
        modularityAddonsSelector.perform(action)
    }

    fun onRecipeModularityClicked() {
        // Uses the id as updated by loading, not necessarily the one passed to init.
        view?.showRecipeModularityDialog(recipe.id, isEditable)
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.RecipeModularityEvents.OpenFromPreview(recipe.id)
        )
    }

    private fun loadRecipePreviewData() {
        // doOnNext runs before the mapped result reaches onRecipeLoadSuccess, so the recipe id is
        // already updated when the success handler and later selector calls read it.
        getRecipePreviewUseCase.build(recipe)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .doOnNext { recipe = recipe.copy(id = it.recipeData.recipe.id) }
            .map { recipePreviewMapper.toModel(it, isEditable) }
            .subscribeToDisposeLater(::onRecipeLoadSuccess, ::onRecipeLoadFail)
    }

    internal fun onRecipeLoadSuccess(recipePreviewUiModel: RecipePreviewUiModel) {
        // apply returns the non-null view, so the elvis return only triggers when no view is
        // attached, and then no selection subscription is started.
        view?.apply {
            setupDefaultViews(recipePreviewUiModel)
            showRecipe(recipePreviewUiModel)
        } ?: return

        // Selection updates are subscribed only for the AddOn variant; other modularity models
        // never start them.
        if (recipePreviewUiModel.addOnsModularityUiModel is AddOnsModularityUiModel.AddOn) {
            initModularitySelectorUpdates()
        }
    }

    internal fun onRecipeLoadFail(error: Throwable) {
        // The error message is shown before the screen is closed; nothing happens without an
        // attached view.
        view?.run {
            showError(errorHandleUtils.getErrorMessage(error))
            close()
        }
    }

    /**
     * The last three calls sit outside run because they are presenter helpers that check the view
     * themselves.
     */
    private fun showRecipe(recipePreviewUiModel: RecipePreviewUiModel) {
        view?.run {
            setRecipeImage(recipePreviewUiModel.imageUrl, recipePreviewUiModel.imageAlpha)
            setRecipeTitle(recipePreviewUiModel.title)
            setHeadline(recipePreviewUiModel.headline)
            showLabel(recipePreviewUiModel.labelUiModel)
            setInfo(recipePreviewUiModel.infoUiModel)
            setUtensils(recipePreviewUiModel.utensils)
            showStartCookingSection(
                recipePreviewUiModel.startCookingSectionTitle,
                recipePreviewUiModel.enableCookingSteps
            )
            renderDescription(recipePreviewUiModel)
            setNutrition(recipePreviewUiModel.nutritionUiModel, recipePreviewUiModel.showNutritionalInfo)
            showAddonsModularity(recipePreviewUiModel.addOnsModularityUiModel)
            showRecipeModularity(recipePreviewUiModel.recipeModularityUiModel)
            setPartnership(recipePreviewUiModel.partnershipUiModel)
        }
        setAllergens(recipePreviewUiModel)
        setTags(recipePreviewUiModel.tagsUiModel)
        setIngredientsList(recipePreviewUiModel.ingredientsSectionRecipePreviewUiModel)
    }

    private fun setAllergens(recipePreviewUiModel: RecipePreviewUiModel) {
        view?.apply {
            when {
                // An empty property list hides the allergen section, while the disclaimer below is
                // always forwarded with its own visibility flag.
                recipePreviewUiModel.allergensUiModel.properties.isEmpty() -> hideAllergens()
                else -> showAllergens(recipePreviewUiModel.allergensUiModel)
            }
            showAllergensDisclaimer(
                recipePreviewUiModel.allergensDisclaimer,
                recipePreviewUiModel.showAllergensDisclaimer
            )
        }
    }

    private fun setTags(tags: List<RecipeTagPreviewUiModel>) {
        view?.apply {
            when {
                // An empty tag list hides the section instead of showing an empty one.
                tags.isEmpty() -> hideTags()
                else -> showTags(tags)
            }
        }
    }

    private fun setIngredientsList(ingredientsSectionRecipePreviewUiModel: IngredientsSectionRecipePreviewUiModel) {
        // Shipped and non-shipped ingredients are passed as separate lists along with the servings
        // header.
        view?.showIngredients(
            ingredientsSectionRecipePreviewUiModel.shippedIngredientList,
            ingredientsSectionRecipePreviewUiModel.nonShippedIngredientList,
            ingredientsSectionRecipePreviewUiModel.servingsHeader
        )
    }

    private fun initModularitySelectorUpdates() {
        // Subscribes only if the observer never received a subscription (get() is null) or is
        // disposed; a live subscription is left as is, so a repeated successful load does not
        // subscribe twice.
        if (addonsModularitySelectionObserver.get() == null || addonsModularitySelectionObserver.isDisposed) {
            // A disposed LambdaObserver cannot be subscribed again, so a fresh one replaces it
            // first.
            if (addonsModularitySelectionObserver.isDisposed) {
                addonsModularitySelectionObserver = createAddonsModularitySelectionObserver()
            }
            modularityAddonsSelector
                .subscribeToUpdates(recipe.weekId, recipe.subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(addonsModularitySelectionObserver)
        }
    }

    private fun handleModularityAddonsSelectorStates(state: ModularityAddonsSelector.SelectionState) {
        // Success and None both carry a selection list and are rendered the same way; any other
        // state is ignored.
        when (state) {
            is ModularityAddonsSelector.SelectionState.Success -> handleAddonsModularitySelectionUpdates(state.modularitySelection)
            is ModularityAddonsSelector.SelectionState.None -> handleAddonsModularitySelectionUpdates(state.modularitySelection)
            is ModularityAddonsSelector.SelectionState.Error -> handleAddonsModularityError(state)
            else -> Unit // Do nothing
        }
    }

    private fun handleAddonsModularitySelectionUpdates(modularitySelection: List<SelectedModularityAddon>) {
        // Looks the current recipe up in the week's selections and sets the view's selection flag
        // from the result.
        val isSelected = isAddonSelected(modularitySelection, recipe.id)
        view?.setAddonModularitySelection(isSelected)
    }

    private fun handleAddonsModularityError(state: ModularityAddonsSelector.SelectionState.Error) {
        // Only SoldOut asks for confirmation, but every Error subtype toggles the view's
        // selection.
        if (state is ModularityAddonsSelector.SelectionState.Error.SoldOut) {
            showSoldOutConfirmationDialog()
        }
        view?.toggleAddonModularitySelection()
    }

    fun onSoldOutUnselectionConfirmed(confirmation: SoldOutConfirmation) {
        // Confirmations that are not ModularAddon return early; the unselect uses the recipe id
        // carried by the confirmation rather than the current one.
        when (val previewConfirmation =
            (confirmation as? SoldOutConfirmation.ModularAddon) ?: return) {
            is SoldOutConfirmation.ModularAddon -> modularityAddonsSelector.perform(
                ModularityAddonsSelector.Action.ConfirmUnselect(
                    recipe.weekId,
                    recipe.subscriptionId,
                    previewConfirmation.recipeId
                )
            )
        }
    }

    private fun showSoldOutConfirmationDialog() {
        // The confirmation holds recipe.id at the time the dialog opens and comes back through
        // onSoldOutUnselectionConfirmed.
        view?.showSoldOutConfirmation(
            title = stringProvider.getString("myMenu.soldOut.alert.title"),
            description = stringProvider.getString("myMenu.soldOut.alert.description"),
            confirmButtonText = stringProvider.getString("myMenu.soldOut.alert.remove"),
            cancelButtonText = stringProvider.getString("myMenu.soldOut.alert.keep"),
            confirmation = SoldOutConfirmation.ModularAddon(recipe.id)
        )
    }

    /**
     * Takes the first entry for the recipe: no entry gives null and false, an entry with
     * SelectedAddon.None gives false, and an entry with AddonIndex(0) gives true.
     */
    private fun isAddonSelected(modularitySelection: List<SelectedModularityAddon>, recipeId: String) =
        modularitySelection.firstOrNull { it.recipeId == recipeId }?.selectedAddon.let {
            it != null && it != SelectedAddon.None
        }

    // Errors from the selection updates are ignored
    private var addonsModularitySelectionObserver = createAddonsModularitySelectionObserver()

    /**
     * Arguments are onNext, onError, onComplete and onSubscribe in that order; only onNext does
     * work.
     */
    private fun createAddonsModularitySelectionObserver() = LambdaObserver<ModularityAddonsSelector.SelectionState>(
        ::handleModularityAddonsSelectorStates,
        { },
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )
}
