/*
 * Mapper that turns a future menu into a visible REACTIVATION delivery for the home screen, built
 * on top of an existing HomeDeliveryUiModel. apply maps each recipe through
 * HomeRecipesUiModelMapper and appends a show-more tile. It then copies the base model with the
 * new recipes, week id, delivery type and a calendar row. getCalendarRow formats the cutoff date,
 * builds the row text from localised strings and uses the base model's locale for the calendar
 * icon.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowStyle
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.localisation.StringProvider
import java.util.Locale

class HomeFutureMenuUiModelMapper(
    private val recipesUiModelMapper: HomeRecipesUiModelMapper,
    private val deliveryFormatter: DeliveryFormatter,
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val stringProvider: StringProvider
) {
    fun apply(
        menu: HomeMenu,
        cutoffDate: String,
        deliveryDate: String,
        subscriptionId: String,
        homeDeliveryUiModel: HomeDeliveryUiModel
    ): HomeDeliveryUiModel {
        // Recipes keep the menu's order and are never marked disabled. The subscription id is
        // passed through so each tile is tied to the state's subscription.
        val recipe = menu
            .recipes
            .map {
                recipesUiModelMapper.apply(
                    item = it,
                    isWeekDisabled = false,
                    subscriptionId = subscriptionId,
                    deliveryType = HomeRecipesUiModelMapper.DeliveryType.Reactivation
                )
            }
            .toMutableList<HomeRecipeUiModel>()
            .apply {
                // The show-more tile is always added last, even when the menu has no recipes, so
                // the resulting list holds at least one item.
                val showMore = stringProvider.getString(key = "home.recipes.showMore")
                add(
                    HomeRecipeUiModel.ShowMore(
                        weekId = menu.weekId,
                        subscriptionId = subscriptionId,
                        showMoreTitle = showMore,
                        isDisabled = false,
                        deliveryType = HomeDeliveryUiModel.DeliveryType.REACTIVATION
                    )
                )
            }

        // Fields not named here, such as locale, keep the base model's values. isVisible is forced
        // to true, which undoes a hide done by HomeFutureMenuReducer.
        return homeDeliveryUiModel.copy(
            isVisible = true,
            recipes = recipe,
            weekId = menu.weekId,
            calendarRowUiModel = getCalendarRow(
                cutoffDate = cutoffDate,
                deliveryDate = deliveryDate,
                locale = homeDeliveryUiModel.locale
            ),
            deliveryType = HomeDeliveryUiModel.DeliveryType.REACTIVATION
        )
    }

    private fun getCalendarRow(cutoffDate: String, deliveryDate: String, locale: Locale): HomeCalendarRowUiModel {
        // Only the cutoff date is formatted here. The delivery date is handed raw to the calendar
        // icon mapper, which gets no badge and the active style.
        val formattedCutoff = deliveryFormatter.formatDateShort(dateAsString = cutoffDate)
        return HomeCalendarRowUiModel(
            calendarIcon = calendarIconMapper.apply(
                HomeCalendarIconMapper.Params(
                    deliveryDate = deliveryDate,
                    badge = HomeCalendarIconBadgeUiModel.Hide,
                    locale = locale,
                    styleConfiguration = StyleConfiguration.active
                )
            ),
            title = stringProvider.getString("home.reactivation.comingNext.title"),
            subtitle = stringProvider.getString("home.reactivation.reactivateBy", formattedCutoff),
            ctaText = stringProvider.getString("home.action.view"),
            style = HomeCalendarRowStyle.Active(isCtaVisible = true)
        )
    }

    companion object
}
