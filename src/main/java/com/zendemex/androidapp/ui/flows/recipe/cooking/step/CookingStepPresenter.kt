/*
 * Presents one cooking step of a recipe. It reads the recipe from a shared RecipeCallback, keeps
 * only the ingredients that step lists, maps them to UI models and shows the step's instructions,
 * utensils and timers on the attached view. setCallback must run before attach, because
 * onPostAttach subscribes to the callback's serving-size, ingredient-click and recipe-loaded
 * streams. The step index should be set before the recipe is shown, since every step lookup uses
 * cookingStep. Screen-open tracking from onStart and onScreenVisible passes through a one-second
 * debounce, and ingredient ticks are flipped in place on the cached UI models.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.step

import com.zendemex.androidapp.ui.flows.recipe.RecipeCallback
import com.zendemex.androidapp.ui.flows.recipe.cooking.CookingTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.IngredientMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.UtensilMapper
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.domain.recipe.repository.model.RecipeIngredient
import com.zendemex.domain.recipe.repository.model.RecipeYield
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class CookingStepPresenter(
    private val trackingHelper: CookingTrackingHelper,
    private val ingredientMapper: IngredientMapper,
    private val utensilMapper: UtensilMapper,
    private val customerRepository: CustomerRepository,
    private val stringProvider: StringProvider,
) : BasePresenter<CookingStepContract.View>() {

    companion object;

    /**
     * lateinit, so any use before setCallback throws UninitializedPropertyAccessException,
     * including in onPostAttach.
     */
    private lateinit var callback: RecipeCallback
    private var recipe: Recipe? = null
    /**
     * The current step's ingredients, rebuilt by showRecipe. refreshIngredientsList remaps this
     * same subset when the serving size changes.
     */
    private val ingredientsByStep: MutableList<RecipeIngredient> = mutableListOf()
    private val ingredientUiModelList: MutableList<IngredientUiModel> = mutableListOf()
    /**
     * Lookup by id into ingredientUiModelList, rebuilt together with it. If two models share an
     * id, the later one wins.
     */
    private val ingredientIdToUiModelMap: HashMap<String, IngredientUiModel> = hashMapOf()

    /**
     * Receives a value only once a recipe is known. Subscribers see it debounced in onPostAttach.
     */
    private val eventOpenScreen: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Read from the repository on every access, not cached.
     */
    private val boxesReceived get() = customerRepository.readCustomer().boxesReceived
    /**
     * Stays -1 until setStepIndex runs. That value fails isCookingStepValid, so no ingredients or
     * instructions are shown and the timers section is hidden.
     */
    private var cookingStep: Int = -1

    override fun onPostAttach() {
        subscribeToDisposeLater(callback.eventSelectedServingSizeChanged) { refreshIngredientsList() }
        subscribeToDisposeLater(callback.eventIngredientClick) { updateIngredient(it) }
        subscribeToDisposeLater(callback.eventRecipeLoaded) { showRecipeIfAvailable() }
        // With a 1000 ms debounce, onStart followed by onScreenVisible within a second yields a
        // single tracking call, sent one second after the last trigger.
        subscribeToDisposeLater(
            eventOpenScreen.debounce(1000, TimeUnit.MILLISECONDS),
        ) { proceedSendOpenScreenEvent() }

        // Covers a recipe that was already loaded before attach, when eventRecipeLoaded would not
        // fire again.
        showRecipeIfAvailable()
    }

    fun setStepIndex(step: Int) {
        cookingStep = step
    }

    fun onIngredientClick(position: Int) {
        // position comes from the view and indexes the last list shown. An out-of-range value
        // throws.
        ingredientUiModelList[position].let { callback.onIngredientClick(it.id, it.name) }
    }

    fun onScreenVisible() {
        callback.showNavigationButton(
            true,
            stringProvider.getString("recipeDetails.recipe.nextStep"),
        )
        sendOpenScreenEvent()
    }

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    fun onStart() {
        sendOpenScreenEvent()
    }

    private fun sendOpenScreenEvent() {
        // Skips tracking until the recipe has been read from the callback.
        if (recipe == null) return
        eventOpenScreen.onNext(Unit)
    }

    private fun proceedSendOpenScreenEvent() {
        trackingHelper.sendOpenScreenEvent(
            screenName = "Cooking Step",
            recipeId = requireNotNull(recipe).id,
            recipeName = requireNotNull(recipe).name,
            step = (cookingStep + 1).toString(),
        )
    }

    private fun showRecipeIfAvailable() {
        // Re-reads the recipe from the callback on each call, so a later load replaces the cached
        // one.
        updateRecipeInformation()
        recipe?.let { showRecipe(it) }
    }

    private fun showRecipe(recipe: Recipe) {
        ingredientsByStep.clear()
        recipe.ingredients.let { ingredients ->
            if (ingredients.isNotEmpty() && isCookingStepValid(recipe)) {
                // Refills ingredientsByStep, which is cleared above. Ingredients are added in
                // the step's id order, and an id listed twice in the step is added twice.
                filterIngredientsByCookingStep(
                    ingredientsList = ingredients,
                    stepIngredientIdList = recipe.steps[cookingStep].ingredients,
                    filteredIngredientArray = ingredientsByStep,
                )
            }
        }
        refreshIngredientsList()
        showCookingRecipeInfo(recipe = recipe)
        showRecipeCookingTimers(recipe = recipe)
        view?.run { showSpaceForFooter() }
    }

    private fun isCookingStepValid(recipe: Recipe): Boolean {
        if (recipe.steps.isEmpty()) return false
        val maxIndex = (recipe.steps.size - 1)
        // For example, with 3 steps only indices 0 to 2 pass.
        return cookingStep >= 0 && cookingStep <= maxIndex
    }

    private fun filterIngredientsByCookingStep(
        stepIngredientIdList: List<String>,
        ingredientsList: List<RecipeIngredient>,
        filteredIngredientArray: MutableList<RecipeIngredient>,
    ) {
        // The outer loop follows the step's id order. For step ids [b, a] and recipe ingredients
        // [a, b], the result is [b, a]. An id that matches several recipe ingredients adds each of
        // them.
        stepIngredientIdList.forEach { stepIngredientId ->
            ingredientsList.forEach { ingredient ->
                if (stepIngredientId == ingredient.id) filteredIngredientArray.add(ingredient)
            }
        }
    }

    private fun getIngredientUiModel(
        ingredients: List<RecipeIngredient>,
        allergenList: List<RecipeAllergen>?,
        yieldList: List<RecipeYield>?,
    ): List<IngredientUiModel> =
        ingredientMapper.toIngredientUiModel(
            ingredients = ingredients,
            allergenList = allergenList ?: emptyList(),
            yieldList = yieldList ?: emptyList(),
            tickStates = callback.tickStates,
            selectedServingSize = callback.selectedServingSize,
        )

    private fun showRecipeCookingTimers(recipe: Recipe) {
        val view = this.view ?: return
        if (!isCookingStepValid(recipe)) {
            view.showTimersSection(visible = false)
            return
        }
        // A null model means this step has no timers, so the section is hidden.
        val cookingStepModel = callback.getTimersForStep(cookingStep)
        if (cookingStepModel != null) {
            view.showTimer(cookingStepModel)
            view.showTimersSection(visible = true)
        } else {
            view.showTimersSection(visible = false)
        }
    }

    private fun showCookingRecipeInfo(recipe: Recipe) {
        val view = this.view ?: return
        val steps = recipe.steps
        // When the step is invalid, nothing is sent to the view, so earlier text and utensils stay
        // on screen.
        if (isCookingStepValid(recipe) && steps.isNotEmpty()) {
            val description = steps[cookingStep].instructions
            val descriptionHtml = steps[cookingStep].instructionsHTML
            view.run {
                showRecipeDescription(description, descriptionHtml)
                showTranslateDescriptionButton(description)
                setUtensils(
                    utensilsList = utensilMapper.toUtensilByStepStrings(
                        list = recipe.utensils,
                        utensilIds = steps[cookingStep].utensils,
                    ),
                )
            }
        }
    }

    /**
     * isFromUser is reported as isTranslated in the tracking event.
     */
    fun onTranslateClicked(isFromUser: Boolean) {
        recipe?.run {
            if (steps.isNotEmpty()) {
                trackingHelper.sendTranslateStepClickEvent(
                    recipeName = name,
                    step = (cookingStep + 1).toString(),
                    isTranslated = isFromUser,
                    boxesReceived = boxesReceived,
                )
                view?.showTranslationDialog(steps[cookingStep].instructions)
            }
        }
    }

    private fun updateRecipeInformation() {
        recipe = callback.recipe
    }

    private fun refreshIngredientsList() {
        // Does nothing until a recipe is known. Without a view, the lists are still rebuilt for a
        // later showIngredients.
        val recipe = this.recipe ?: return
        ingredientUiModelList.clear()
        ingredientUiModelList.addAll(getIngredientUiModel(ingredientsByStep, recipe.allergens, recipe.yields))
        ingredientIdToUiModelMap.clear()
        ingredientUiModelList.forEach { ingredientIdToUiModelMap[it.id] = it }
        view?.showIngredients(ingredientUiModelList)
    }

    private fun updateIngredient(ingredientId: String) {
        // Ids from the shared click stream that are not in this step are ignored.
        if (!ingredientIdToUiModelMap.containsKey(ingredientId)) return
        val ingredientUiModel = ingredientIdToUiModelMap[ingredientId] ?: return
        ingredientUiModel.isSelected = !ingredientUiModel.isSelected
        // indexOf finds the model's row so the view can redraw only that item.
        val position = ingredientUiModelList.indexOf(ingredientUiModel)
        view?.updateIngredient(position)
    }
}
