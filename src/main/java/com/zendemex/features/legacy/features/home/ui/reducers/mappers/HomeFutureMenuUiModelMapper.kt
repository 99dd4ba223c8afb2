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

/**
 * Turns a reactivation menu into a visible delivery built on an existing slot, marking the
 * delivery, its recipes and the trailing ShowMore item all as REACTIVATION.
 */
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
        // Recipes keep menu order and are never purchasable as add-ons here; ShowMore always comes
        // last, so an empty menu still yields one item.
        val recipe = menu
            .recipes
            .map {
                recipesUiModelMapper.apply(
                    recipe = it,
                    isAddOnPurchasable = false,
                    subscriptionId = subscriptionId,
                    deliveryType = HomeDeliveryUiModel.DeliveryType.REACTIVATION
                )
            }
            .toMutableList()
            .apply {
                val showMore = stringProvider.getString(localisation = "home.recipes.showMore")
                add(
                    HomeRecipeUiModel.ShowMore(
                        weekId = menu.weekId,
                        subscriptionId = subscriptionId,
                        name = showMore,
                        isLocked = false,
                        deliveryType = HomeDeliveryUiModel.DeliveryType.REACTIVATION
                    )
                )
            }

        // Fields not set here, such as locale and weeklyBanner, are carried over from the reused
        // slot.
        return homeDeliveryUiModel.copy(
            isVisible = true,
            recipes = recipe,
            weekId = menu.weekId,
            calendarRow = getCalendarRow(
                cutoffDate = cutoffDate,
                deliveryDate = deliveryDate,
                locale = homeDeliveryUiModel.locale
            ),
            deliveryType = HomeDeliveryUiModel.DeliveryType.REACTIVATION
        )
    }

    /**
     * Only the cutoff goes through the short date formatter; the delivery date is handed raw to
     * the calendar icon mapper, which parses it with the slot's locale.
     */
    private fun getCalendarRow(cutoffDate: String, deliveryDate: String, locale: Locale): HomeCalendarRowUiModel {
        val formattedCutoff = deliveryFormatter.formatDateShort(date = cutoffDate)
        return HomeCalendarRowUiModel(
            day = calendarIconMapper.apply(
                HomeCalendarIconMapper.Params(
                    deliveryDate = deliveryDate,
                    badge = HomeCalendarIconBadgeUiModel.Hide,
                    locale = locale,
                    style = StyleConfiguration.active
                )
            ),
            deliveryMessage = stringProvider.getString("home.reactivation.comingNext.title"),
            cutoffMessage = stringProvider.getString("home.reactivation.reactivateBy", formattedCutoff),
            actionText = stringProvider.getString("home.action.view"),
            rowStyle = HomeCalendarRowStyle.Active(isCutoffVisible = true)
        )
    }

    companion object
}
