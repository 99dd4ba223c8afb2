/*
 * Builds one cooking step page from the recipe held by the shared RecipeCallback and keeps it
 * current through that callback's events. setCallback has to run before the view attaches, because
 * onPostAttach subscribes to the callback and draws the step at once. Drawing picks the step's
 * ingredients out of the recipe by id, maps them with the callback's tick states and serving size
 * into a list held here, and shows the step's instructions, utensils and timer. That list turns
 * view positions into ingredient ids on click and finds the row to redraw when a tick event
 * arrives.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.step

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.legacy.ui.flows.recipe.RecipeCallback
import com.zendemex.features.legacy.ui.flows.recipe.cooking.CookingTrackingHelper
import com.zendemex.features.legacy.ui.flows.recipe.cooking.mapper.IngredientMapper
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipeutensils.ui.mapper.UtensilByStepStringsUiModelMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsScreenSource
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider

/**
 * Presenter of one cooking step page: the step's instructions, ingredients, utensils and timer,
 * taken from the recipe that the host's callback holds.
 */
class CookingStepPresenter(
    private val trackingHelper: CookingTrackingHelper,
    private val ingredientMapper: IngredientMapper,
    private val utensilUiModelMapper: UtensilByStepStringsUiModelMapper,
    private val customerRepository: CustomerRepository,
    private val stringProvider: StringProvider,
) : BasePresenter<CookingStepContract.View>() {

    private lateinit var callback: RecipeCallback
    /**
     * Stays -1 until setStepIndex runs; getOrNull then finds no step, so only an empty ingredient
     * list, a hidden timer section and the footer space are shown.
     */
    private var cookingStep: Int = -1
    /**
     * Kept in the order last sent to view.showIngredients, so view positions index straight into
     * it.
     */
    private val ingredientUiModelList = mutableListOf<IngredientUiModel>()

    /**
     * Read from the callback on each use; every method that needs the recipe returns early while
     * it is null.
     */
    private val recipe: Recipe? get() = callback.recipe

    override fun onPostAttach() {
        // A serving-size change rebuilds only the ingredients, while a loaded recipe redraws the
        // whole step; the direct showRecipe call covers a recipe that was already there at attach.
        subscribeToDisposeLater(callback.eventSelectedServingSizeChanged) { showIngredients() }
        subscribeToDisposeLater(callback.eventIngredientClick) { updateIngredient(it) }
        subscribeToDisposeLater(callback.eventRecipeLoaded) { showRecipe() }
        showRecipe()
    }

    fun setCallback(callback: RecipeCallback?) {
        this.callback = requireNotNull(callback)
    }

    fun setStepIndex(stepIndex: Int) {
        cookingStep = stepIndex
    }

    fun onStart() = sendOpenScreenEvent()

    fun onScreenVisible() {
        callback.showNavigationButton(true, stringProvider.getString("recipeDetails.recipe.nextStep"))
        sendOpenScreenEvent()
    }

    fun onIngredientClick(position: Int) {
        val ingredientUiModel = ingredientUiModelList[position]
        // The local list is not changed here; updateIngredient flips the tick once
        // eventIngredientClick delivers the id.
        callback.onIngredientClick(ingredientUiModel.id, ingredientUiModel.name)
    }

    fun onTranslateClicked(isApplicationTranslation: Boolean) {
        val recipe = recipe ?: return
        val step = recipe.steps.getOrNull(cookingStep) ?: return
        trackingHelper.sendTranslateStepClickEvent(
            recipeName = recipe.name,
            cookingStep = (cookingStep + 1).toString(),
            applicationTranslation = isApplicationTranslation,
            boxesReceived = customerRepository.readCustomer().boxesReceived,
        )
        view?.showTranslationDialog(step.instructions)
    }

    private fun sendOpenScreenEvent() {
        val recipe = recipe ?: return
        trackingHelper.sendOpenScreenEvent("Cooking Step", recipe.id, recipe.name, (cookingStep + 1).toString())
    }

    private fun showRecipe() {
        val recipe = recipe ?: return
        val view = view ?: return
        val step = recipe.steps.getOrNull(cookingStep)
        showIngredients()
        if (step != null) {
            view.showRecipeDescription(step.instructions, step.instructionsHTML)
            view.showTranslateDescriptionButton(step.instructions)
            view.bindUtensilsView(
                utensilUiModelMapper.apply(recipe.utensils, step.utensils, UtensilsScreenSource.CookingSteps(cookingStep))
            )
        }
        val timer = if (step != null) callback.getTimersForStep(cookingStep) else null
        timer?.let { view.showTimer(it) }
        view.showTimersSection(timer != null)
        view.showSpaceForFooter()
    }

    private fun showIngredients() {
        val recipe = recipe ?: return
        val stepIngredientIds = recipe.steps.getOrNull(cookingStep)?.ingredients.orEmpty()
        val stepIngredients: List<RecipeIngredient> =
            stepIngredientIds.flatMap { id -> recipe.ingredients.filter { it.id == id } }
        ingredientUiModelList.clear()
        ingredientUiModelList.addAll(
            ingredientMapper.toIngredientUiModel(
                ingredientList = stepIngredients,
                allergenList = recipe.allergens,
                recipeYieldList = recipe.yields,
                ingredientTicksSet = callback.tickStates,
                servingSize = callback.selectedServingSize,
            )
        )
        view?.showIngredients(ingredientUiModelList)
    }

    private fun updateIngredient(ingredientId: String) {
        val position = ingredientUiModelList.indexOfFirst { it.id == ingredientId }
        if (position < 0) return
        // Flips the tick only for an id on this step, then rebinds just that row.
        ingredientUiModelList[position].isSelected = !ingredientUiModelList[position].isSelected
        view?.updateIngredient(position)
    }
}
