/*
 * Presenter for one cooking-step page. Once attached, it takes the recipe from the shared
 * RecipeCallback and keeps the ingredients that this step lists. It maps them to UI models using
 * the callback's tick states and serving size, then pushes ingredients, instructions, utensils and
 * timers to the view. Serving-size, ingredient-click and recipe-loaded events from the callback
 * re-run parts of that path. setCallback must come before onPostAttach, and the step index is read
 * whenever the recipe is shown. Open-screen tracking requests from onStart and onScreenVisible
 * pass through a one-second debounce.
 */
package com.zendemex.food.cookingsteps.cooking.step

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.food.cookingsteps.RecipeCallback
import com.zendemex.food.cookingsteps.cooking.CookingTrackingHelper
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.cookingsteps.cooking.mapper.IngredientMapper
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipeutensils.ui.mapper.UtensilByStepStringsUiModelMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsScreenSource
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CookingStepPresenter(
    private val trackingHelper: CookingTrackingHelper,
    private val ingredientMapper: IngredientMapper,
    private val utensilUiModelMapper: UtensilByStepStringsUiModelMapper,
    private val customerRepository: CustomerRepository,
    private val stringProvider: StringProvider,
) : BasePresenter<CookingStepContract.View>() {

    /**
     * Read from the repository on every access; only the translate tracking event uses it.
     */
    private val boxesReceived: Int
        get() = customerRepository.readCustomer().boxesReceived

    /**
     * Must be set through setCallback before onPostAttach or any other method that touches it, or
     * the lateinit access throws.
     */
    private lateinit var callback: RecipeCallback
    private var recipe: Recipe? = null
    /**
     * Stays -1 until setStepIndex is called; isCookingStepValid rejects negative values, so no
     * step-specific content is shown.
     */
    private var cookingStep: Int = -1
    /**
     * Domain ingredients for the current step, in the step's id order; the two collections below
     * are derived from it.
     */
    private val ingredientsByStep = mutableListOf<RecipeIngredient>()
    private val ingredientUiModelList = mutableListOf<IngredientUiModel>()
    /**
     * The map and the list hold the same model objects, so a toggle made through the map changes
     * the list element that indexOf later finds.
     */
    private val ingredientIdToUiModelMap = hashMapOf<String, IngredientUiModel>()
    private val eventOpenScreen = PublishSubject.create<Unit>()

    override fun onPostAttach() {
        // A new serving size only needs the existing step ingredients remapped, not a new
        // filtering pass.
        subscribeToDisposeLater(callback.eventSelectedServingSizeChanged) {
            refreshIngredientsList()
        }

        subscribeToDisposeLater(callback.eventIngredientClick) { ingredientId ->
            updateIngredient(ingredientId)
        }

        subscribeToDisposeLater(callback.eventRecipeLoaded) {
            showRecipeIfAvailable()
        }

        // Emits only after one second with no further requests, so onStart and onScreenVisible
        // firing 300 ms apart send one tracking event.
        subscribeToDisposeLater(eventOpenScreen.debounce(OPEN_SCREEN_DEBOUNCE_MS, TimeUnit.MILLISECONDS)) {
            proceedSendOpenScreenEvent()
        }

        // Covers a recipe that the callback already holds before attach; eventRecipeLoaded covers
        // one that arrives later.
        showRecipeIfAvailable()
    }

    fun setStepIndex(stepIndex: Int) {
        cookingStep = stepIndex
    }

    fun onIngredientClick(position: Int) {
        // Position indexes the list last sent to the view; a position outside it throws.
        val ingredientUiModel = ingredientUiModelList[position]
        callback.onIngredientClick(ingredientUiModel.id, ingredientUiModel.name)
    }

    fun onScreenVisible() {
        callback.showNavigationButton(true, stringProvider.getString("recipeDetails.recipe.nextStep"))
        sendOpenScreenEvent()
    }

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    fun onStart() {
        sendOpenScreenEvent()
    }

    private fun sendOpenScreenEvent() {
        // Requests are dropped until a recipe has been read, which lets the debounced handler call
        // requireNotNull on it.
        if (recipe == null) return
        eventOpenScreen.onNext(Unit)
    }

    @Suppress("MagicNumber")
    private fun proceedSendOpenScreenEvent() {
        trackingHelper.sendOpenScreenEvent(
            screenName = "Cooking Step",
            recipeId = requireNotNull(recipe).id,
            recipeName = requireNotNull(recipe).name,
            cookingStep = (cookingStep + 1).toString(),
        )
    }

    private fun showRecipeIfAvailable() {
        updateRecipeInformation()
        recipe?.let { showRecipe(it) }
    }

    private fun showRecipe(recipe: Recipe) {
        ingredientsByStep.clear()
        val recipeIngredients = recipe.ingredients
        // With no ingredients or an invalid step the list stays empty, so refreshIngredientsList
        // shows an empty ingredient list.
        if (recipeIngredients.isNotEmpty() && isCookingStepValid(recipe)) {
            val cookingStepIngredients = recipe.steps[cookingStep].ingredients
            // ingredientsByStep is cleared above, so showRecipe running again, for example on
            // eventRecipeLoaded after the attach-time call, lists the step's ingredients once.
            filterIngredientsByCookingStep(cookingStepIngredients, recipeIngredients, ingredientsByStep)
        }

        refreshIngredientsList()
        showCookingRecipeInfo(recipe)
        showRecipeCookingTimers(recipe)

        view?.showSpaceForFooter()
    }

    private fun isCookingStepValid(recipe: Recipe): Boolean {
        val recipeSteps = recipe.steps
        if (recipeSteps.isEmpty()) {
            return false
        }

        val maxStepsIndex = recipeSteps.lastIndex
        return cookingStep >= 0 && cookingStep <= maxStepsIndex
    }

    private fun filterIngredientsByCookingStep(
        ingredientIdsPerCookingStep: List<String>,
        recipeIngredients: List<RecipeIngredient>,
        ingredientsByStep: MutableList<RecipeIngredient>,
    ) {
        // Output follows the step's id order. Ids with no match are skipped, and an id listed
        // twice adds its ingredient twice; step ids [b, a] over ingredients [a, b] give [b, a].
        for (ingredientId in ingredientIdsPerCookingStep) {
            for (recipeIngredient in recipeIngredients) {
                if (ingredientId == recipeIngredient.id) {
                    ingredientsByStep.add(recipeIngredient)
                }
            }
        }
    }

    private fun getIngredientUiModel(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>?,
        yields: List<RecipeYield>?,
    ) = ingredientMapper.toIngredientUiModel(
        ingredientList = ingredients,
        allergenList = allergens.orEmpty(),
        recipeYieldList = yields.orEmpty(),
        ingredientTicksSet = callback.tickStates,
        servingSize = callback.selectedServingSize,
    )

    private fun showRecipeCookingTimers(recipe: Recipe) {
        val contractView = view ?: return
        // An invalid step hides the timers section instead of asking the callback for timers.
        if (!isCookingStepValid(recipe)) {
            contractView.showTimersSection(false)
            return
        }

        // Looked up by step index; a null result means the step has no timer, and the section is
        // hidden.
        val cookingTimer = callback.getTimersForStep(cookingStep)

        if (cookingTimer != null) {
            contractView.showTimer(cookingTimer)
            contractView.showTimersSection(true)
        } else {
            contractView.showTimersSection(false)
        }
    }

    private fun showCookingRecipeInfo(recipe: Recipe) {
        val contractView = view ?: return
        val steps = recipe.steps

        if (!isCookingStepValid(recipe)) return
        if (steps.isEmpty()) return

        val cookingInstructions = steps[cookingStep].instructions
        contractView.showRecipeDescription(cookingInstructions, steps[cookingStep].instructionsHTML)
        contractView.showTranslateDescriptionButton(cookingInstructions)

        val utensils = utensilUiModelMapper.apply(
            recipe.utensils,
            steps[cookingStep].utensils,
            UtensilsScreenSource.CookingSteps(cookingStep)
        )
        contractView.bindUtensilsView(utensils)
    }

    fun onTranslateClicked(isApplicationTranslation: Boolean) {
        @Suppress("MagicNumber")
        val cookingStepIndex = cookingStep + 1

        recipe?.let {
            if (it.steps.isNotEmpty()) {
                trackingHelper.sendTranslateStepClickEvent(
                    recipeName = it.name,
                    cookingStep = cookingStepIndex.toString(),
                    applicationTranslation = isApplicationTranslation,
                    boxesReceived = boxesReceived,
                )
                // The dialog receives the plain instructions, not the HTML version shown on the
                // page.
                view?.showTranslationDialog(it.steps[cookingStep].instructions)
            }
        }
    }

    private fun updateRecipeInformation() {
        recipe = callback.recipe
    }

    private fun refreshIngredientsList() {
        // Without a recipe the list keeps its previous contents and nothing is sent to the view.
        val recipe = recipe ?: return
        val recipeAllergens = recipe.allergens
        val recipeYields = recipe.yields

        ingredientUiModelList.clear()
        ingredientUiModelList.addAll(getIngredientUiModel(ingredientsByStep, recipeAllergens, recipeYields))
        // The map is rebuilt from the fresh models so clicks toggle the instances now shown; for
        // duplicate ids the last model wins.
        ingredientIdToUiModelMap.clear()

        ingredientUiModelList.forEach { model ->
            ingredientIdToUiModelMap[model.id] = model
        }

        view?.showIngredients(ingredientUiModelList)
    }

    private fun updateIngredient(ingredientId: String) {
        // Ids that are not shown on this step, such as ingredients that belong to other steps, are
        // ignored.
        if (!ingredientIdToUiModelMap.containsKey(ingredientId)) return

        val ingredientUiModel = ingredientIdToUiModelMap[ingredientId] ?: return
        // Flips the state in place and redraws only that row rather than remapping the whole list.
        ingredientUiModel.isSelected = !ingredientUiModel.isSelected
        val ingredientIndex = ingredientUiModelList.indexOf(ingredientUiModel)
        view?.updateIngredient(ingredientIndex)
    }

    companion object {
        private const val OPEN_SCREEN_DEBOUNCE_MS = 1_000L
    }
}
