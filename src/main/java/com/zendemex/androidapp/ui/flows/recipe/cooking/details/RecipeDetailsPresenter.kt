/*
 * Drives a recipe details screen. It copies the recipe held by a shared callback, maps it into
 * view models for the description, nutrition, allergens, tags, utensils, serving sizes and
 * ingredients, and pushes them to the view. setCallback and initWith must run before attach,
 * because onPostAttach reads both late-initialised fields and subscribes to the callback's
 * serving-size, ingredient-click and recipe-loaded streams. Ingredient lists and id-keyed maps
 * share the same model objects, so a click routed back by id can flip selection and report the row
 * position. In COOKED mode the stored rating is fetched, and rating clicks go through the rate use
 * case, with the shown stars redrawn from stored state on failure.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.OpenMode
import com.zendemex.androidapp.ui.flows.recipe.RecipeCallback
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.IngredientMapper
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.UtensilMapper
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.recipe.GetRecipeRatingUseCase
import com.zendemex.domain.recipe.RateRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.domain.recipe.repository.model.RecipeIngredient
import com.zendemex.domain.recipe.repository.model.RecipeYield
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class RecipeDetailsPresenter(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val recipeTrackingHelper: RecipeTrackingHelper,
    private val customerFeedbackTrackingHelper: CustomerFeedbackTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val ingredientMapper: IngredientMapper,
    private val recipeLabelMapper: RecipeLabelMapper,
    private val nutritionValuesMapper: NutritionValuesMapper,
    private val recipeInfoMapper: RecipeInfoMapper,
    private val recipePropertiesMapper: RecipePropertiesMapper,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper,
    private val utensilMapper: UtensilMapper,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val servingSizeMapper: ServingSizeMapper,
    private val errorHandleUtils: ErrorHandleUtils,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper
) : BasePresenter<RecipeDetailsContract.View>() {

    /**
     * Local copy taken from callback.recipe in updateRecipeInformation; null until a recipe is
     * loaded, and most handlers return early while it is null.
     */
    internal var recipe: Recipe? = null

    /**
     * Read in onPostAttach, onScreenVisible and showRecipe, so initWith must have run before any
     * of them.
     */
    internal lateinit var openMode: OpenMode
    /**
     * Re-read from the customer repository on every access rather than cached.
     */
    private val boxesReceived: Int
        get() = customerRepository.readCustomer().boxesReceived
    /**
     * Source of recipe, tick states, selected serving size and event streams; accessing it before
     * setCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: RecipeCallback
    /**
     * Holds the same instances as shippedIngredientUiModelList, so toggling isSelected through the
     * map also changes the list entry. If two ingredients share an id, the later one wins.
     */
    private val shippedIngredientIdToUiModelMap = mutableMapOf<String, IngredientUiModel>()
    private val nonShippedIngredientIdToUiModelMap = mutableMapOf<String, IngredientUiModel>()

    /**
     * onScreenVisible and onStart can both push here; the 1000 ms debounce in onPostAttach
     * collapses close calls into one tracking event.
     */
    private val eventOpenScreen = PublishSubject.create<Unit>()
    /**
     * Positions in these lists match the view's rows and are used directly by the click handlers.
     */
    private val shippedIngredientUiModelList = ArrayList<IngredientUiModel>()
    private val nonShippedIngredientUiModelList = ArrayList<IngredientUiModel>()
    private val servingSizeUiModelList = ArrayList<ServingSizeUiModel>()

    override fun onPostAttach() {
        // Ingredient amounts depend on callback.selectedServingSize, so a serving change rebuilds
        // both ingredient lists.
        subscribeToDisposeLater(callback.eventSelectedServingSizeChanged) { refreshIngredientsList() }
        subscribeToDisposeLater(callback.eventIngredientClick, ::updateIngredient)
        subscribeToDisposeLater(callback.eventRecipeLoaded) { showRecipeIfAvailable() }
        subscribeToDisposeLater(
            eventOpenScreen.debounce(1000, TimeUnit.MILLISECONDS),
            { proceedSendOpenScreenEvent() },
        )
        // Renders immediately in case the recipe was already loaded before the recipe-loaded
        // subscription existed.
        showRecipeIfAvailable()

        // The rating is only fetched in COOKED mode, and only if a recipe is present at this
        // point.
        if (openMode == OpenMode.COOKED) {
            initRating()
        }
    }

    private fun initRating() {
        recipe?.id?.let { recipeId ->
            subscribeToDisposeLater(
                getRecipeRatingUseCase
                    .build(GetRecipeRatingUseCase.Params(recipeId))
                    .withDefaultSchedulers(),
                { recipeRating ->
                    recipe = recipe?.copy(userRating = recipeRating)
                    // Storing the fetched rating in the copy lets onRateClick compare new clicks
                    // against it and lets revertRating restore it.
                    updateRating(recipeRating)
                },
                ::onRatingFetchFailure
            )
        }
    }

    private fun onRatingFetchFailure(e: Throwable) {
        view?.showRatingError(errorHandleUtils.getErrorMessage(e))
    }

    private fun updateRating(rating: RecipeRating) {
        // A rating of 0 counts as unrated; for example, rating 0 gives the beg message and the
        // "rate.recipe" description, while rating 4 gives the gratitude message.
        val hasRating = rating.rating > 0
        view?.setRating(rating.rating, getRatingContentDescription(rating.rating, hasRating))
        view?.showRatingMessageIcon(hasRating)

        if (hasRating) {
            // The comment icon is enabled only when the stored rating already has a non-empty
            // comment.
            view?.enableRatingIcon(rating.comment.isNotEmpty())
            showRatingGratitudeMessage()
        } else {
            showRatingBegMessage()
        }

        view?.setCommentContentDescription(
            contentDescription = stringProvider.getString("add.comment.accessibility")
        )
    }

    /**
     * Shows the unrated state; used by revertRating when no recipe is held.
     */
    private fun resetRating() {
        view?.showRatingMessageIcon(false)
        view?.enableRatingIcon(false)
        showRatingBegMessage()
        view?.setRating(0, getRatingContentDescription(0, false))
    }

    /**
     * The recipe is refreshed from the callback first so that showRecipe renders the current data.
     */
    private fun showRecipeIfAvailable() {
        updateRecipeInformation()
        showRecipe()
    }

    /**
     * Nothing is rendered unless both a view and a recipe exist.
     */
    private fun showRecipe() {
        view?.let { recipeDetailsView ->
            recipe?.let { recipe ->
                refreshIngredientsList()

                if (openMode == OpenMode.EDITABLE) {
                    recipeDetailsView.expandIngredientsSection()
                }

                // The section shows if either the plain or the HTML description has text, but the
                // translate button gets only the plain one, which may be empty when only HTML is
                // set.
                if (recipe.descriptionHTML.isNotEmpty() || recipe.description.isNotEmpty()) {
                    recipeDetailsView.setDescription(recipe.description, recipe.descriptionHTML)
                    recipeDetailsView.showTranslateDescriptionButton(recipe.description)
                } else {
                    recipeDetailsView.hideDescription()
                    recipeDetailsView.hideTranslateButton()
                }

                recipeDetailsView.setRecipeTitle(recipe.name)
                recipeDetailsView.setHeadline(recipe.headline)

                val country = configurationRepository.country

                if (recipe.nutritionsList.isNotEmpty()) {
                    // The Locale is built from the country's language alone, with no region.
                    val locale = Locale(country.language)
                    val nutritionsByServings = nutritionValuesMapper.toNutritionValuesPerServing(recipe.nutritionsList, country, locale)
                    // Per-100g values also need servingSize to scale from per-serving amounts.
                    val nutritionsHundredGramsAmount = nutritionValuesMapper.toNutritionValuesPer100g(recipe.nutritionsList, country, locale, recipe.servingSize)

                    recipeDetailsView.setNutrition(nutritionsByServings, nutritionsHundredGramsAmount)
                }

                // One toggle controls both the nutrition disclaimer and the allergen disclaimer
                // further down.
                val isExtraInfoToggleEnabled = universalToggle.isFeatureEnabled(configurationRepository.configuration.features.additionalNutritionalInfo)
                recipeDetailsView.showNutritionDisclaimer(isExtraInfoToggleEnabled)

                val allergens = recipePropertiesMapper.toAllergensModel(recipe)
                if (allergens.properties.isEmpty()) {
                    recipeDetailsView.hideAllergens()
                } else {
                    recipeDetailsView.showAllergens(allergens)
                }
                recipeDetailsView.showAllergensDisclaimer(isExtraInfoToggleEnabled)

                val tags = recipePropertiesMapper.toTagsModel(recipe)
                if (tags.properties.isEmpty()) recipeDetailsView.hideTags() else recipeDetailsView.showTags(tags)

                this.showPreparationTimeCaloriesAndDifficultyLevel(recipe)

                recipeDetailsView.setUtensils(utensilMapper.toUtensilStrings(recipe.utensils))
                this.showServingSizeList()

                // EDITABLE and COOKED both show the cooking section, with different titles; every
                // other mode gets footer space instead.
                when (openMode) {
                    OpenMode.EDITABLE ->
                        recipeDetailsView.showStartCookingSection(
                            title = stringProvider.getString("recipeDetails.recipe.cookingSteps")
                        )
                    OpenMode.COOKED ->
                        recipeDetailsView.showStartCookingSection(
                            title = stringProvider.getString("recipeDetails.recipe.startCooking")
                        )
                    else -> recipeDetailsView.addFooterSpace()
                }

                // The label is drawn only when the mapper returns a RecipeLabelUiModel; any other
                // UiModel is ignored.
                showLabelByRecipeLabelUiModel(recipeLabelMapper.toModelForNonMenu(recipe.label))
            }
        }
    }

    private fun showPreparationTimeCaloriesAndDifficultyLevel(recipe: Recipe) {
        val info = recipeInfoMapper.toModel(recipe)
        view?.setInfo(info)
    }

    private fun showLabelByRecipeLabelUiModel(model: UiModel) {
        if (model is RecipeLabelUiModel) {
            view?.showLabel(model.foregroundColor, model.backgroundColor, model.label)
        }
    }

    /**
     * Cleared before the null check so that no stale sizes remain when the recipe is missing.
     */
    private fun showServingSizeList() {
        servingSizeUiModelList.clear()

        val recipe = this.recipe ?: return

        // Yields of 0 or less are dropped, so list positions can differ from recipe.yields
        // indices: for yields [0, 2, 4] the list holds [2, 4], and position 0 means 2 servings.
        if (recipe.yields.isNotEmpty()) {
            servingSizeUiModelList.addAll(
                recipe.yields.asSequence().filter { it.yields > 0 }.map { servingSizeMapper.apply(it) }.toList()
            )
        }

        val recipeDetailsView = this.view ?: return

        // The serving selector for nutrition is offered only when the recipe's servingSize is
        // positive.
        recipeDetailsView.showNutritionServingOptions(recipe.servingSize > 0)
        recipeDetailsView.showServingSizes(servingSizeUiModelList)
    }

    /**
     * Replaces the local copy outright, which also discards any userRating set here by initRating.
     */
    private fun updateRecipeInformation() {
        recipe = callback.recipe
    }

    private fun getShippedIngredientUiModel(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>,
        yields: List<RecipeYield>
    ): List<IngredientUiModel> = getIngredientUiModelByShippment(ingredients, allergens, yields, isShipped = true)

    private fun getNonShippedIngredientUiModel(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>,
        yields: List<RecipeYield>
    ): List<IngredientUiModel> =
        getIngredientUiModelByShippment(ingredients, allergens, yields, isShipped = false)

    /**
     * Shipped and non-shipped lists come from the same mapper call, differing only in isShipped,
     * and use the callback's current tick states and serving count.
     */
    private fun getIngredientUiModelByShippment(
        ingredients: List<RecipeIngredient>,
        allergens: List<RecipeAllergen>,
        yields: List<RecipeYield>,
        isShipped: Boolean
    ) = ingredientMapper.toIngredientUiModel(
        ingredients,
        allergens,
        yields,
        tickStates = callback.tickStates,
        selectedServingCount = callback.selectedServingSize,
        isShipped
    )

    /**
     * COOKED and EDITABLE hide the navigation button; other modes show it as "start cooking",
     * animated only in DELIVERED.
     */
    fun onScreenVisible() {
        if (openMode in setOf(OpenMode.COOKED, OpenMode.EDITABLE)) {
            callback.showNavigationButton(show = false)
        } else {
            callback.showNavigationButton(
                show = true,
                message = stringProvider.getString("recipeDetails.recipe.startCooking"),
                animated = openMode == OpenMode.DELIVERED
            )
        }
        sendOpenScreenEvent()
    }

    fun onStart() {
        sendOpenScreenEvent()
    }

    fun onStartCookingClick() {
        callback.onStartCookingClick()
    }

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    /**
     * A null mode falls back to EDITABLE.
     */
    fun initWith(mode: OpenMode?) {
        this.openMode = mode ?: OpenMode.EDITABLE
    }

    /**
     * The translated flag only goes to tracking; the dialog always receives the plain description.
     */
    fun onTranslateClicked(translated: Boolean) {
        val recipe = this.recipe ?: return

        recipeTrackingHelper.sendTranslateRecipeDetailsClickEvent(recipe.name, translated, boxesReceived)

        view?.showTranslationDialog(recipe.description)
    }

    /**
     * A rating of 0 or equal to the stored one sends nothing; for example, stored 3 and a click on
     * 3 returns, while a click on 5 sends 5 with the existing comment kept.
     */
    fun onRateClick(rating: Int) {
        val recipe = this.recipe ?: return

        val recipeId = recipe.id
        val oldRating = recipe.userRating.rating
        val comment = recipe.userRating.comment

        if (rating == 0 || oldRating == rating) {
            return
        }

        // withProgressLoad ties a progress indicator on the view to this request.
        subscribeToDisposeLater(
            rateRecipeUseCase
                .build(
                    RateRecipeUseCase.Params(
                        recipeId = recipeId,
                        rating = rating,
                        origin = RecipeRatingOrigin.RDP,
                        comment = comment
                    )
                )
                .withDefaultSchedulers()
                .withProgressLoad(view),
            {
                onRateSuccess(rating, comment)
            },
            ::onRateError
        )
    }

    fun onRateCommentClick() {
        val recipe = this.recipe ?: return

        if (recipe.userRating == RecipeRating.EMPTY) {
            return
        }

        val rating = recipe.userRating
        view?.showRatingDialog(
            recipeId = recipe.id,
            recipeName = recipe.name,
            ratingUiModel = recipeRatingUiModelMapper.toModel(rating),
            labelId = recipe.label.id,
            isDisplayForChange = true,
            origin = RecipeRatingOrigin.RDP
        )
    }

    /**
     * The view has already moved its stars to the clicked value, so after showing the error the
     * stored rating is redrawn.
     */
    private fun onRateError(e: Throwable) {
        view?.showRatingError(rateRecipeErrorHelper.getMessage(e))
        revertRating()
    }

    private fun revertRating() {
        // With no recipe the rating shows as unrated; otherwise the stored userRating is redrawn.
        recipe?.userRating.also {
            if (it == null) resetRating() else updateRating(it)
        }
    }

    /**
     * The new rating is built only for tracking and the dialog and is not written into recipe; the
     * recipe is then re-read from the callback.
     */
    private fun onRateSuccess(rating: Int, comment: String) {
        val recipe = this.recipe ?: return

        val recipeRating = RecipeRating(
            rating = rating,
            comment = comment,
            recipeId = recipe.id
        )

        customerFeedbackTrackingHelper.sendRateRecipeEvent(
            mealType = SUBSCRIPTION_MENU_GROUP_TITLE,
            recipeName = recipe.name,
            recipeId = recipe.id,
            labelId = recipe.label.id,
            rating = recipeRating.rating
        )

        view?.showRatingDialog(
            recipeId = recipe.id,
            recipeName = recipe.name,
            ratingUiModel = recipeRatingUiModelMapper.toModel(recipeRating),
            labelId = recipe.label.id,
            isDisplayForChange = false,
            origin = RecipeRatingOrigin.RDP
        )
        updateRecipeInformation()
    }

    /**
     * The position indexes servingSizeUiModelList, which skips non-positive yields; an
     * out-of-range position throws.
     */
    fun onServingSizeChanged(position: Int) {
        val count = servingSizeUiModelList[position].count
        callback.onServingSizeChanged(count)
    }

    /**
     * Lists are rebuilt before the maps so that the maps point at the fresh objects; the view then
     * receives both lists together.
     */
    private fun refreshIngredientsList() {
        val recipe = this.recipe ?: return

        shippedIngredientUiModelList.clear()
        shippedIngredientUiModelList.addAll(
            getShippedIngredientUiModel(
                ingredients = recipe.ingredients,
                allergens = recipe.allergens,
                yields = recipe.yields
            )
        )

        nonShippedIngredientUiModelList.clear()
        nonShippedIngredientUiModelList.addAll(
            getNonShippedIngredientUiModel(
                ingredients = recipe.ingredients,
                allergens = recipe.allergens,
                yields = recipe.yields
            )
        )

        shippedIngredientIdToUiModelMap.clear()
        shippedIngredientUiModelList.forEach { shippedIngredientIdToUiModelMap[it.id] = it }

        nonShippedIngredientIdToUiModelMap.clear()
        nonShippedIngredientUiModelList.forEach { nonShippedIngredientIdToUiModelMap[it.id] = it }

        view?.showIngredients(shippedIngredientUiModelList, nonShippedIngredientUiModelList)
    }

    /**
     * Shipped ids are checked first; an id in neither map is ignored. The row index comes from
     * indexOf on the same object, so the list and the map must stay in step.
     */
    private fun updateIngredient(id: String) {
        val view = this.view ?: return

        when {
            shippedIngredientIdToUiModelMap.containsKey(id) -> {
                val updatedIngredientUiModel =
                    shippedIngredientIdToUiModelMap[id]?.apply { isSelected = !isSelected }
                view.updateShippedIngredient(shippedIngredientUiModelList.indexOf(updatedIngredientUiModel))
            }
            nonShippedIngredientIdToUiModelMap.containsKey(id) -> {
                val updatedIngredientUiModel =
                    nonShippedIngredientIdToUiModelMap[id]?.apply { isSelected = !isSelected }
                view.updateNonShippedIngredient(nonShippedIngredientUiModelList.indexOf(updatedIngredientUiModel))
            }
        }
    }

    /**
     * Only forwards to the callback; the selection flips when the callback emits
     * eventIngredientClick, which is handled by updateIngredient.
     */
    fun onShippedIngredientClick(position: Int) {
        val ingredientUiModel = shippedIngredientUiModelList[position]
        callback.onIngredientClick(ingredientUiModel.id, ingredientUiModel.name)
    }

    fun onNonShippedIngredientClick(position: Int) {
        val ingredientUiModel = nonShippedIngredientUiModelList[position]
        callback.onIngredientClick(ingredientUiModel.id, ingredientUiModel.name)
    }

    private fun showRatingGratitudeMessage() {
        view?.showRatingMessage(stringProvider.getString("recipeDetails.rating.gratitudeMessage"))
    }

    private fun showRatingBegMessage() {
        view?.showRatingMessage(stringProvider.getString("recipeDetails.rating.begMessage"))
    }

    /**
     * For a rated recipe the "[STARS]" placeholder is replaced by the number, e.g. rating 4 puts
     * "4" in its place.
     */
    private fun getRatingContentDescription(rating: Int, rated: Boolean): String {
        return if (rated) {
            stringProvider
                .getString(key = "rated.recipe.accessibility")
                .replace(oldValue = "[STARS]", newValue = rating.toString())
        } else {
            stringProvider.getString(key = "rate.recipe.accessibility")
        }
    }

    /**
     * No event is queued until a recipe exists.
     */
    private fun sendOpenScreenEvent() {
        if (recipe == null) return

        eventOpenScreen.onNext(Unit)
    }

    /**
     * Runs after the debounce; requireNotNull throws if recipe is null by then.
     */
    private fun proceedSendOpenScreenEvent() {
        recipeTrackingHelper.sendOpenScreenEvent(
            menuGroupName = SUBSCRIPTION_MENU_GROUP_TITLE,
            recipeId = requireNotNull(recipe).id,
            recipeName = requireNotNull(recipe).name
        )
    }

    companion object {

        /**
         * Used both as the menu group name for open-screen tracking and as the meal type for
         * rating tracking.
         */
        private const val SUBSCRIPTION_MENU_GROUP_TITLE = "Recipe Overview"
    }
}
