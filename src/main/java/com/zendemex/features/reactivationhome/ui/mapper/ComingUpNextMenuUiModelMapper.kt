/*
 * Turns the domain model of the next upcoming menu into the UI model for its home card. Title,
 * subtitle and button texts come from localized string keys, and the short-formatted cutoff date
 * fills the subtitle. The delivery date string becomes epoch milliseconds, and each recipe becomes
 * a card with its name, id and image link.
 */
package com.zendemex.features.reactivationhome.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.reactivationfuturemenu.domain.model.ComingUpNextMenuModel
import com.zendemex.core.reactivationfuturemenu.domain.model.HomeRecipe
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.reactivationhome.ui.model.uimodels.ComingUpNextMenuUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.RecipeCardUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.SystemHelper

class ComingUpNextMenuUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val dateTimeUtils: DateTimeUtils,
    private val systemHelper: SystemHelper,
) {
    /**
     * Formats the cutoff date first because it is passed as the argument of the reactivate-by
     * string. The delivery date is handed on as a number, together with the app's default locale.
     */
    fun apply(model: ComingUpNextMenuModel): ComingUpNextMenuUiModel {
        val formattedCutOffDate = deliveryFormatter.formatDateShort(model.cutoffDate)
        val deliveryEpochMillis = dateTimeUtils.getEpochMilliFromString(model.deliveryDate)
        return ComingUpNextMenuUiModel(
            title = stringProvider.getString("home.reactivation.comingNext.title"),
            subtitle =
                stringProvider.getString(
                    "home.reactivation.reactivateBy",
                    formattedCutOffDate,
                ),
            viewButtonText = stringProvider.getString("reactivation.home.recipes.view"),
            recipeCards = getMappedRecipeCards(model.menu.recipes),
            locale = systemHelper.getDefaultAppLocale(),
            deliveryDate = deliveryEpochMillis,
            seeAllRecipesButtonText = stringProvider.getString("reactivation.home.recipes.show.all"),
        )
    }

    /**
     * Keeps the order and count of the recipes, so an empty list gives no cards. Each card copies
     * only the name, the id and the image link.
     */
    private fun getMappedRecipeCards(homeRecipes: List<HomeRecipe>): List<RecipeCardUiModel> {
        return homeRecipes.map { RecipeCardUiModel(title = it.name, id = it.recipeId, imageUrl = it.imageLink) }
    }

    companion object
}
