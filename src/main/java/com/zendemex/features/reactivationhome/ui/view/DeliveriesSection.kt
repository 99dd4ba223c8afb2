/*
 * Renders the deliveries section of the reactivation home screen from a DeliveriesSectionUiModel.
 * It shows a header with a more button, a summary of the coming-up-next menu, and a horizontal row
 * of recipe cards that ends in a see-all button. The public composable holds no state of its own.
 * Each click becomes an analytics event, followed by a navigation request, both passed up through
 * the two callbacks. Most actions lead to ReactivationMyMenuRoute, while a recipe card opens
 * RecipePreviewFragmentRoute for that card's id.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.domain.reactivation.tracking.ReactivationHomeAnalyticsEvent
import com.zendemex.features.reactivationhome.ui.model.uimodels.DeliveriesSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.RecipeCardUiModel
import com.zendemex.navigation.Route
import com.zendemex.route.ReactivationMyMenuRoute
import com.zendemex.route.RecipePreviewFragmentRoute

/**
 * Every tracked tap handler here calls onAnalyticsEvent before onRouteNavigationRequested within
 * the same click.
 */
@Composable
fun DeliveriesSection(
    uiModel: DeliveriesSectionUiModel,
    onRouteNavigationRequested: (Route) -> Unit,
    onAnalyticsEvent: (ReactivationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The title and action button text come from sectionHeaderUiModel, and the fixed test tags let
    // UI tests find the section and its more button.
    Section(
        modifier = modifier,
        title = uiModel.sectionHeaderUiModel.title,
        actionButtonClick = {
            onAnalyticsEvent(ReactivationHomeAnalyticsEvent.DeliveriesSectionMoreButtonClick)
            onRouteNavigationRequested(ReactivationMyMenuRoute)
        },
        actionButtonText = uiModel.sectionHeaderUiModel.actionButtonText,
        actionButtonTestTag = "moreButtonTag",
        sectionTestTag = "deliveriesSectionTag"
    ) {
        // The info click navigates without sending an analytics event, while the view button first
        // sends ComingUpNextMenuViewButtonClick.
        DeliverySummaryHeader(
            modifier = Modifier.padding(start = ZestSpacing.small_2)
                .fillMaxWidth(),
            title = uiModel.comingUpNextMenuUiModel.title,
            onInfoClicked = { onRouteNavigationRequested(ReactivationMyMenuRoute) },
            deliveryDate = uiModel.comingUpNextMenuUiModel.deliveryDate,
            viewButtonText = uiModel.comingUpNextMenuUiModel.viewButtonText,
            onViewButtonClick = {
                onAnalyticsEvent(
                    ReactivationHomeAnalyticsEvent.ComingUpNextMenuViewButtonClick
                )
                onRouteNavigationRequested(ReactivationMyMenuRoute)
            },
            subtitle = uiModel.comingUpNextMenuUiModel.subtitle,
            locale = uiModel.comingUpNextMenuUiModel.locale
        )
        // The carousel reports only the raw recipe id. This lambda wraps it in a RecipeCardClicked
        // event and in a preview route marked with the REACTIVATION_HOME source.
        RecipeCarousel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_2),
            recipeCards = uiModel.comingUpNextMenuUiModel.recipeCards,
            onRecipeClick = { recipeCardId ->
                onAnalyticsEvent(ReactivationHomeAnalyticsEvent.RecipeCardClicked(recipeCardId))
                onRouteNavigationRequested(
                    RecipePreviewFragmentRoute(
                        recipeId = recipeCardId,
                        source = RecipePreviewFragmentRoute.Source.REACTIVATION_HOME
                    )
                )
            },
            onSeeAllClick = {
                onAnalyticsEvent(ReactivationHomeAnalyticsEvent.SeeAllRecipesButtonClick)
                onRouteNavigationRequested(ReactivationMyMenuRoute)
            },
            seeAllButtonText = uiModel.comingUpNextMenuUiModel.seeAllRecipesButtonText
        )
    }
}

/**
 * Lays out every card in one LazyRow with the see-all button as the final item, so an empty
 * recipeCards list yields a row holding only that button.
 */
@Composable
private fun RecipeCarousel(
    recipeCards: List<RecipeCardUiModel>,
    seeAllButtonText: String,
    onRecipeClick: (String) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier.testTag("recipeRowTag"),
        horizontalArrangement = Arrangement.spacedBy(space = ZestSpacing.extraSmall),
        contentPadding = PaddingValues(horizontal = ZestSpacing.small_2)
    ) {
        // Keying by id keeps each item's state attached to its card when the list changes. Ids
        // must be unique, because a lazy list throws on duplicate keys.
        items(
            items = recipeCards,
            key = { it.id }
        ) {
            OverlayRecipeCard(
                imageUrl = it.imageUrl,
                modifier = Modifier.testTag("recipeCardTestTeg"),
                title = it.title,
                size = CardSize,
                onClick = {
                    onRecipeClick(it.id)
                }
            )
        }
        // Added after all cards and given the same CardSize, so the button matches the cards in
        // the row.
        item {
            SeeAllButton(
                onClick = onSeeAllClick,
                modifier = Modifier.testTag("seeAllTag"),
                text = seeAllButtonText,
                size = CardSize
            )
        }
    }
}

/**
 * One size shared by every recipe card and the see-all button, keeping all items in the row the
 * same size.
 */
private val CardSize = 185.dp
