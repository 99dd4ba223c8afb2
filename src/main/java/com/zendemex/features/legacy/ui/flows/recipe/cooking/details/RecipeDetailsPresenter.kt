/*
 * Presenter that shows one recipe's details: it copies the recipe from the callback and binds
 * title, description, properties, nutrition, info, utensils, serving sizes, label and two
 * ingredient lists to the view. setCallback and initWith must run before attach, because
 * onPostAttach and showRecipe read the lateinit callback and openMode. After attach, callback
 * events drive refreshes: a serving-size change rebuilds the ingredient lists, an ingredient event
 * toggles that item's selection, and a recipe-loaded event re-reads and redraws everything.
 * Ingredient models live both in position-ordered lists and in id-keyed maps that point at the
 * same instances, so a toggle by id shows up at a list index. Open-screen analytics requests pass
 * through a debounced subject, so a burst of requests becomes a single event.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details

import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.recipe.OpenMode
import com.zendemex.features.legacy.ui.flows.recipe.RecipeCallback
import com.zendemex.features.legacy.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeMapper
import com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeUiModel
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.features.legacy.ui.flows.recipe.cooking.mapper.IngredientMapper
import com.zendemex.food.recipe.api.domain.analytics.RecipeTranslationTrackingHelper
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipeinfo.ui.mapper.RecipeInfoUiModelMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipenutritionfacts.ui.mapper.NutritionUiModelMapper
import com.zendemex.features.food.recipepreview.ui.mapper.details.properties.RecipePropertiesUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertyUiModel
import com.zendemex.food.recipeutensils.ui.mapper.UtensilStringsUiModelMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsScreenSource
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class RecipeDetailsPresenter(
    private val recipeTrackingHelper: RecipeTrackingHelper,
    private val recipeTranslationTrackingHelper: RecipeTranslationTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val ingredientMapper: IngredientMapper,
    private val recipeLabelMapper: RecipeLabelUiModelMapper,
    private val recipeInfoUiModelMapper: RecipeInfoUiModelMapper,
    private val recipePropertiesUiModelMapper: RecipePropertiesUiModelMapper,
    private val utensilUiModelMapper: UtensilStringsUiModelMapper,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle,
    private val servingSizeMapper: ServingSizeMapper,
    private val nutritionUiModelMapper: NutritionUiModelMapper
) : BasePresenter<RecipeDetailsContract.View>() {

    /**
     * Assigned only by setCallback; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: RecipeCallback
    /**
     * Assigned by initWith, which turns a null mode into EDITABLE.
     */
    internal lateinit var openMode: OpenMode

    /**
     * Copy of callback.recipe, set only in updateRecipeInformation; while it is null every display
     * and tracking path returns early.
     */
    private var recipe: Recipe? = null

    /**
     * Id lookup used by updateIngredient; if two models share an id, the later one in the list
     * wins.
     */
    private val shippedIngredientIdToUiModelMap: MutableMap<String, IngredientUiModel> = LinkedHashMap()
    private val nonShippedIngredientIdToUiModelMap: MutableMap<String, IngredientUiModel> = LinkedHashMap()
    /**
     * Each onNext is one request for an open-screen event; the debounce in onPostAttach merges
     * bursts.
     */
    private val eventOpenScreen = PublishSubject.create<Unit>()

    /**
     * Reads the customer again on every access; nothing is cached.
     */
    private val boxesReceived: Int
        get() = customerRepository.readCustomer().boxesReceived

    /**
     * Adapter positions index straight into these lists, so the view must show exactly these lists
     * in this order.
     */
    private val shippedIngredientUiModelList: ArrayList<IngredientUiModel> = arrayListOf()
    private val nonShippedIngredientUiModelList: ArrayList<IngredientUiModel> = arrayListOf()
    /**
     * The position passed to onServingSizeChanged indexes this list, which holds only yields with
     * a positive count.
     */
    private val servingSizeUiModelList: ArrayList<ServingSizeUiModel> = arrayListOf()

    /**
     * Subscribes to the callback events, then draws once, which covers a recipe that the callback
     * already holds at attach time.
     */
    override fun onPostAttach() {
        subscribeToDisposeLater(callback.eventSelectedServingSizeChanged) { refreshIngredientsList() }
        subscribeToDisposeLater(callback.eventIngredientClick) { updateIngredient(it) }
        subscribeToDisposeLater(callback.eventRecipeLoaded) { showRecipeIfAvailable() }
        // Each request restarts the timer, so onStart at 0 ms followed by onScreenVisible at 300
        // ms sends one event at about 1300 ms.
        subscribeToDisposeLater(eventOpenScreen.debounce(OPEN_SCREEN_EVENT_DEBOUNCE_INTERVAL_MILLISECONDS, TimeUnit.MILLISECONDS)) {
            proceedSendOpenScreenEvent()
        }
        showRecipeIfAvailable()
    }

    /**
     * The field must be refreshed first, because showRecipe reads it.
     */
    private fun showRecipeIfAvailable() {
        updateRecipeInformation()
        showRecipe()
    }

    /**
     * Needs both a view and a recipe and does nothing silently if either is missing; the
     * ingredient lists are rebuilt before anything else is bound.
     */
    private fun showRecipe() {
        val view = view ?: return
        val recipe = recipe ?: return

        refreshIngredientsList()

        if (openMode == OpenMode.EDITABLE) {
            view.expandIngredientsSection()
        }

        // One toggle value feeds both the properties mapper and the nutrition mapper.
        val isAdditionalNutritionalInfoEnabled = universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.additionalNutritionalInfo
        )
        val recipePropertiesUiModel = recipePropertiesUiModelMapper.apply(
            recipe.tags,
            recipe.allergens,
            isAdditionalNutritionalInfoEnabled
        )
        view.bindRecipePropertiesView(recipePropertiesUiModel)

        // The description is shown if either the plain or the HTML form is non-empty; the
        // translate button gets the plain text plus the allergen line.
        if (recipe.descriptionHTML.isNotEmpty() || recipe.description.isNotEmpty()) {
            view.setDescription(recipe.description, recipe.descriptionHTML)
            view.showTranslateDescriptionButton(
                descriptionText = recipe.description,
                allergensText = getAllergensText(recipePropertiesUiModel.allergensUiModel)
            )
        } else {
            view.hideDescription()
            view.hideTranslateButton()
        }
        view.setRecipeTitle(recipe.name)
        view.setHeadline(recipe.headline)

        val isPerServingNutritionalInfoHidden = universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.hidePerServingNutritionalInfo
        )
        // Per-serving values are hidden only when the toggle is on and the recipe is an add-on;
        // "recipe_details" is passed as the screen source.
        view.bindNutritionFactsView(
            nutritionUiModelMapper.apply(
                recipe.nutritionsList, recipe.servingSize, configurationRepository.country,
                isPerServingNutritionalInfoHidden && recipe.isAddon, isAdditionalNutritionalInfoEnabled,
                "recipe_details"
            )
        )

        showPreparationTimeCaloriesAndDifficultyLevel(recipe)
        view.setUtensils(utensilUiModelMapper.apply(recipe.utensils, UtensilsScreenSource.Details))
        showServingSizeList()

        // EDITABLE and COOKED both show the cooking section, each with a different string key;
        // every other mode gets footer space instead.
        when (openMode) {
            OpenMode.EDITABLE -> view.showStartCookingSection(stringProvider.getString("recipeDetails.recipe.cookingSteps"))
            OpenMode.COOKED -> view.showStartCookingSection(stringProvider.getString("recipeDetails.recipe.startCooking"))
            else -> view.addFooterSpace()
        }

        showLabelByRecipeLabelUiModel(recipeLabelMapper.toModelForNonMenu(recipe.label))
    }

    /**
     * Example: label "Allergens" with properties "Milk, Eggs" gives "Allergens: Milk, Eggs"; empty
     * properties give an empty string whatever the label is.
     */
    private fun getAllergensText(allergensUiModel: RecipePropertyUiModel): String =
        if (allergensUiModel.properties != EMPTY_STRING) "${allergensUiModel.label}$COLON$SPACE${allergensUiModel.properties}" else EMPTY_STRING

    private fun showPreparationTimeCaloriesAndDifficultyLevel(recipe: Recipe) {
        val recipeInfoUiModel = recipeInfoUiModelMapper.toModel(recipe, addonUnitPrice = null)
        view?.setInfo(recipeInfoUiModel)
    }

    /**
     * An EMPTY label model shows nothing, and an earlier label is not hidden.
     */
    private fun showLabelByRecipeLabelUiModel(recipeLabel: RecipeLabelUiModel) {
        if (recipeLabel != RecipeLabelUiModel.EMPTY) {
            val textColor = recipeLabel.textColor
            val textBackgroundColor = recipeLabel.placeholderColor
            val label = recipeLabel.label
            view?.showLabel(textColor, textBackgroundColor, label)
        }
    }

    /**
     * The list is cleared before the null check, so no stale sizes remain, and it is rebuilt even
     * without a view. Example: yields with counts 2, 0 and 4 give two models, for 2 and 4.
     */
    private fun showServingSizeList() {
        servingSizeUiModelList.clear()
        val recipe = recipe ?: return

        if (recipe.yields.isNotEmpty()) {
            servingSizeUiModelList.addAll(
                recipe.yields
                    .filter { yield -> yield.yields > 0 }
                    .map { recipeYield -> servingSizeMapper.apply(recipeYield) }
            )
        }

        val view = view ?: return
        view.showServingSizes(servingSizeUiModelList)
    }

    private fun updateRecipeInformation() {
        recipe = callback.recipe
    }

    private fun getShippedIngredientUiModel(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>,
        yields: List<RecipeYield>
    ): List<IngredientUiModel> = getIngredientUiModelByShippment(ingredients, allergens, yields, true)

    private fun getNonShippedIngredientUiModel(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>,
        yields: List<RecipeYield>
    ): List<IngredientUiModel> = getIngredientUiModelByShippment(ingredients, allergens, yields, false)

    /**
     * The callback's tick states and selected serving size are read on each call, so every refresh
     * reflects the callback's current state; the shipped and non-shipped lists differ only by the
     * isShipped flag.
     */
    private fun getIngredientUiModelByShippment(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>,
        yields: List<RecipeYield>,
        isShipped: Boolean
    ): List<IngredientUiModel> {
        return ingredientMapper.toIngredientUiModel(
            ingredients,
            allergens,
            yields,
            callback.tickStates,
            callback.selectedServingSize,
            isShipped
        )
    }

    /**
     * COOKED and EDITABLE hide the navigation button; other modes show it with the start-cooking
     * text, and the cook-it icon appears only for DELIVERED.
     */
    fun onScreenVisible() {
        if (openMode in setOf(OpenMode.COOKED, OpenMode.EDITABLE)) {
            callback.showNavigationButton(false)
        } else {
            callback.showNavigationButton(
                show = true,
                message = stringProvider.getString("recipeDetails.recipe.startCooking"),
                showCookItIcon = openMode == OpenMode.DELIVERED
            )
        }
        sendOpenScreenEvent()
    }

    fun onStart() = sendOpenScreenEvent()

    fun onStartCookingClick() = callback.onStartCookingClick()

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    fun initWith(openMode: OpenMode?) {
        this.openMode = openMode ?: OpenMode.EDITABLE
    }

    /**
     * Does nothing until a recipe is loaded; the tracking event carries the recipe name, the
     * current year-week, the cooked flag and the customer's box count.
     */
    fun onTranslateClicked(isCooked: Boolean, allergensText: String) {
        recipe?.let { recipe ->
            recipeTranslationTrackingHelper.sendTranslateRecipeDetailsClickEvent(
                recipe.name,
                HFCalendar.YearWeek.now().toString(),
                isCooked,
                boxesReceived
            )
            view?.showTranslationDialog(recipe.description, allergensText)
        }
    }

    /**
     * The position must be valid in servingSizeUiModelList; only the selected count reaches the
     * callback.
     */
    fun onServingSizeChanged(position: Int) {
        val selectedServing = servingSizeUiModelList[position]
        callback.onServingSizeChanged(selectedServing.count)
    }

    /**
     * Lists and maps are rebuilt from scratch and hold the same instances, so toggling a map entry
     * changes the list element that the view draws.
     */
    private fun refreshIngredientsList() {
        val recipe = recipe ?: return

        shippedIngredientUiModelList.clear()
        shippedIngredientUiModelList.addAll(getShippedIngredientUiModel(recipe.ingredients, recipe.allergens, recipe.yields))

        nonShippedIngredientUiModelList.clear()
        nonShippedIngredientUiModelList.addAll(getNonShippedIngredientUiModel(recipe.ingredients, recipe.allergens, recipe.yields))

        shippedIngredientIdToUiModelMap.clear()
        for (shippedIngredientUiModel in shippedIngredientUiModelList) {
            shippedIngredientIdToUiModelMap[shippedIngredientUiModel.id] = shippedIngredientUiModel
        }

        nonShippedIngredientIdToUiModelMap.clear()
        for (nonShippedIngredientUiModel in nonShippedIngredientUiModelList) {
            nonShippedIngredientIdToUiModelMap[nonShippedIngredientUiModel.id] = nonShippedIngredientUiModel
        }

        view?.showIngredients(shippedIngredientUiModelList, nonShippedIngredientUiModelList)
    }

    /**
     * Flips isSelected in place and asks the view to redraw that index. Shipped ids are checked
     * first, so an id present in both lists toggles only the shipped one; unknown ids and a
     * missing view change nothing.
     */
    private fun updateIngredient(ingredientId: String) {
        val view = view ?: return
        when {
            shippedIngredientIdToUiModelMap.containsKey(ingredientId) -> {
                val shippedIngredientUiModel = shippedIngredientIdToUiModelMap[ingredientId]
                shippedIngredientUiModel?.apply { isSelected = !isSelected }
                view.updateShippedIngredient(shippedIngredientUiModelList.indexOf(shippedIngredientUiModel))
            }
            nonShippedIngredientIdToUiModelMap.containsKey(ingredientId) -> {
                val nonShippedIngredientUiModel = nonShippedIngredientIdToUiModelMap[ingredientId]
                nonShippedIngredientUiModel?.apply { isSelected = !isSelected }
                view.updateNonShippedIngredient(nonShippedIngredientUiModelList.indexOf(nonShippedIngredientUiModel))
            }
        }
    }

    /**
     * The click is forwarded with id and name; the selection itself changes only when the
     * callback's ingredient event comes back through updateIngredient.
     */
    fun onShippedIngredientClick(adapterPosition: Int) {
        val shippedIngredientUiModel = shippedIngredientUiModelList[adapterPosition]
        callback.onIngredientClick(shippedIngredientUiModel.id, shippedIngredientUiModel.name)
    }

    fun onNonShippedIngredientClick(adapterPosition: Int) {
        val nonShippedIngredientUiModel = nonShippedIngredientUiModelList[adapterPosition]
        callback.onIngredientClick(nonShippedIngredientUiModel.id, nonShippedIngredientUiModel.name)
    }

    /**
     * No request is queued while the recipe is null, so no event goes out before a recipe is
     * loaded.
     */
    private fun sendOpenScreenEvent() {
        if (null == recipe) {
            return
        }
        eventOpenScreen.onNext(Unit)
    }

    /**
     * Runs when the debounce fires, so id and name come from the recipe held at that moment, not
     * at request time.
     */
    private fun proceedSendOpenScreenEvent() {
        recipeTrackingHelper.sendOpenScreenEvent(ANALYTICS_SCREEN_NAME, mapOf("recipeId" to requireNotNull(recipe).id, "recipeName" to requireNotNull(recipe).name))
    }

    companion object {
        /**
         * Quiet period that must pass after the last request before the event is sent.
         */
        private const val OPEN_SCREEN_EVENT_DEBOUNCE_INTERVAL_MILLISECONDS: Long = 1000
        private const val ANALYTICS_SCREEN_NAME = "Recipe Overview"
        private const val EMPTY_STRING = ""
        private const val COLON = ":"
        private const val SPACE = " "
    }
}
