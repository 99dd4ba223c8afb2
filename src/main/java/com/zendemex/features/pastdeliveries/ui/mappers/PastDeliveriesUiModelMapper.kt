/*
 * Flattens a history of past weekly deliveries into one list of display items: each week becomes a
 * header item followed by one recipe item per meal and add-on. apply walks the weeks in order,
 * toPastMenuList builds each week's block, and helper methods fill in the header, the recipe card,
 * the rating and the favourite state. Text comes from the StringProvider, and each header's
 * timestamp comes from parsing that week's delivery date with dateTimeUtils.
 */
package com.zendemex.features.pastdeliveries.ui.mappers

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toDate
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.food.pastdeliveries.api.domain.model.PastDelivery
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.domain.provider.RecipeFavoriteAccessibilityProvider
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.base.presentation.url.UrlPresentationFactory
import java.util.Locale

class PastDeliveriesUiModelMapper(
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val stringProvider: StringProvider,
    private val accessibilityProvider: RecipeFavoriteAccessibilityProvider,
    private val urlPresentationFactory: UrlPresentationFactory,
    private val dateTimeUtils: DateTimeUtils,
    private val localeProvider: () -> Locale,
) : UiMapper<PastDeliveriesUiModelMapperParams, PastDeliveriesUiModel> {

    /**
     * Week order is kept; for example, two weeks holding 3 and 2 recipes give 7 items: one header
     * plus its recipes for each week.
     */
    override fun apply(param: PastDeliveriesUiModelMapperParams): PastDeliveriesUiModel {
        val pastMenu = param.pastDeliveries.weeks
            .flatMap { pastDelivery ->
                toPastMenuList(
                    pastDelivery = pastDelivery,
                    dates = param.dates,
                    favoriteRecipes = param.favoriteRecipes,
                )
            }
        return PastDeliveriesUiModel(pastMenu)
    }

    private fun toPastMenuList(
        pastDelivery: PastDelivery,
        dates: Map<String, DeliveryDate>,
        favoriteRecipes: Set<String>,
    ): List<PastMenuListItem> {
        // Meals come before add-ons, and a null add-on list counts as empty, so a week with no
        // recipes still yields its header alone.
        val weekItems = pastDelivery.meals + pastDelivery.addons.orEmpty()
        return listOf(toHeaderUiModel(pastDelivery = pastDelivery, dates = dates))
            .plus(
                weekItems.map { recipeMenu ->
                    toPastMenuListItem(
                        recipeMenu = recipeMenu,
                        weekId = pastDelivery.week,
                        isFavorite = favoriteRecipes.contains(recipeMenu.id),
                    )
                },
            )
    }

    private fun toHeaderUiModel(
        pastDelivery: PastDelivery,
        dates: Map<String, DeliveryDate>,
    ): PastMenuListItem.HeaderUiModel {
        val title = stringProvider.getString(KEY_PAST_DELIVERY_RATE_TITLE)
        val subtitle = stringProvider.getString(KEY_PAST_DELIVERY_RATE_SUBTITLE)

        // dates must hold an entry keyed by this week's id, or the !! throws a
        // NullPointerException and the whole mapping fails; the locale is read afresh from
        // localeProvider for each header.
        return PastMenuListItem.HeaderUiModel(
            title = title,
            subtitle = subtitle,
            timestamp = dates[pastDelivery.week]!!.toTimeStamp(),
            style = StyleConfiguration.active,
            locale = localeProvider(),
            deliveryFeedbackButtonTitle = getDeliveryFeedbackButtonTitle(stringProvider, pastDelivery.hasDeliveryFeedback),
            weekId = pastDelivery.week,
        )
    }

    /**
     * The button title is null unless the week has delivery feedback.
     */
    private fun getDeliveryFeedbackButtonTitle(stringProvider: StringProvider, hasDeliveryFeedback: Boolean) =
        if (hasDeliveryFeedback) stringProvider.getString(KEY_PAST_DELIVERY_FEEDBACK_CTA_TITLE) else null

    /**
     * Favourite state comes from whether the recipe id is in the given favourites set; the same
     * flag and the recipe name select the accessibility text from accessibilityProvider.
     */
    private fun toPastMenuListItem(recipeMenu: RecipeMenu, weekId: String, isFavorite: Boolean) =
        PastMenuListItem.RecipeUiModel(
            recipeId = recipeMenu.id,
            weekId = weekId,
            recipeCardUiModel = toRecipeCardUiModel(recipeMenu),
            recipeRatingUiModel = toRecipeRatingUiModel(recipeMenu),
            recipeFavoriteUiModel = RecipeFavoriteUiModel(
                isFavorite = isFavorite,
                accessibility = accessibilityProvider.get(
                    isFavorite = isFavorite,
                    recipeName = recipeMenu.name,
                ),
            ),
        )

    /**
     * The image is fully opaque, the border transparent and interaction enabled; the accessibility
     * text is the content_recipe string fetched with the name and headline joined by one space as
     * its argument, so "Pasta" and "with basil" pass "Pasta with basil".
     */
    private fun toRecipeCardUiModel(recipeMenu: RecipeMenu) = RecipeCardUiModel(
        title = recipeMenu.name,
        subtitle = recipeMenu.headline,
        recipeImage = RecipeImageUiModel(
            imageUrl = urlPresentationFactory.fromValue(
                recipeMenu.image,
            ),
            imageAlpha = 1.0f,
        ),
        recipeLabelUiModel = recipeLabelUiModelMapper.toModelForMenu(
            label = recipeMenu.label,
        ),
        baseCardAccessibility = stringProvider.getString(
            KEY_REGULAR_IMAGE_CONTENT_DESCRIPTION,
            String.format(
                "%s %s",
                recipeMenu.name,
                recipeMenu.headline,
            ),
        ),
        borderStyle = RecipeCardUiModelBorderStyle.TRANSPARENT,
        isInteractionEnabled = true,
    )

    /**
     * The comment option shows only once a rating above zero exists; an empty comment string
     * counts as not commented.
     */
    private fun toRecipeRatingUiModel(recipeMenu: RecipeMenu) = RecipeRatingUiModel(
        rating = recipeMenu.feedback.rating,
        showComment = recipeMenu.feedback.rating > 0,
        isCommented = recipeMenu.feedback.comment.isNotEmpty(),
        comment = recipeMenu.feedback.comment,
    )

    /**
     * Parses calculatedDeliveryDate with the pattern below and returns that instant as
     * milliseconds from the resulting date's time.
     */
    private fun DeliveryDate.toTimeStamp(): Long =
        dateTimeUtils.fromString(
            calculatedDeliveryDate,
            DATE_FORMAT_DELIVERY_DATE,
        ).toDate().time

    /**
     * The date pattern ends in Z, so delivery date strings need a numeric offset; the remaining
     * constants are StringProvider keys.
     */
    private companion object {
        // eg. 2022-01-16T00:00:00+0000
        const val DATE_FORMAT_DELIVERY_DATE = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val KEY_REGULAR_IMAGE_CONTENT_DESCRIPTION = "content_recipe"
        const val KEY_PAST_DELIVERY_RATE_TITLE = "pastDeliveries.rate.title"
        const val KEY_PAST_DELIVERY_RATE_SUBTITLE = "pastDeliveries.rate.subtitle"
        private const val KEY_PAST_DELIVERY_FEEDBACK_CTA_TITLE = "deliveryCheckIn.deliverysupport.button"
    }
}
