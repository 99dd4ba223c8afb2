/*
 * Builds the future-menu section: a section title, a calendar row showing the date to reactivate
 * by, and the week's recipe thumbnails. apply maps each HomeRecipe through
 * HomeRecipesUiModelMapper and then appends a show-more entry. getCalendarRow derives the next
 * cut-off date from the delivery date. It passes that date both to DeliveryFormatter for the text
 * and to HomeCalendarIconMapper for the icon.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.androidapp.ui.flows.home.models.HomeFutureMenuUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.component.HXDCalendarRow
import com.zendemex.design.component.HXDSectionTitle
import com.zendemex.domain.delivery.deliverydate.getNextCutOffDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.i18n.StringProvider

class HomeFutureMenuUiModelMapper(
    private val recipesUiModelMapper: HomeRecipesUiModelMapper,
    private val deliveryFormatter: DeliveryFormatter,
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(menu: HomeMenu, deliveryDate: DeliveryDate, subscriptionId: String): HomeFutureMenuUiModel {
        // Recipes in this section are never highlighted, and each one carries the given
        // subscription id.
        val recipes = menu.recipes.map { recipe ->
            recipesUiModelMapper.apply(item = recipe, isHighlighted = false, subscriptionId)
        }
        val showMore = stringProvider.getString("home.recipes.showMore")

        return HomeFutureMenuUiModel(
            menuId = menu.weekId,
            title = HXDSectionTitle.UiModel(stringProvider.getString("home.reactivation.futureDeliveries.title")),
            calendarModel = getCalendarRow(deliveryDate),
            recipes = recipes.toMutableList().apply {
                add(HomeRecipeUiModel.ShowMore(menu.weekId, subscriptionId, showMore, false))
            }
        )
    }

    private fun getCalendarRow(date: DeliveryDate): HXDCalendarRow.UiModel {
        // The row shows the next cut-off, not the delivery date itself. Because one computed date
        // drives both the text and the icon, the two always agree.
        val nextCutOffDate = date.getNextCutOffDate(dateTimeUtils)
        val day = deliveryFormatter.formatDateShort(nextCutOffDate)
        val calendarIconModel = calendarIconMapper.apply(nextCutOffDate)

        return HXDCalendarRow.UiModel(
            calendarModel = calendarIconModel,
            headline = stringProvider.getString("home.reactivation.comingNext.title"),
            title = stringProvider.getString("home.reactivation.reactivateBy", day),
            description = stringProvider.getString("home.action.view")
        )
    }
}
