/*
 * Turns analytics UI events from the browse-by-categories screen into tracking commands without
 * touching screen state. The reducer is handed the event and three callbacks: one for reading
 * state, one for updating it and one for emitting commands, and it uses only the command callback.
 * For each matched event type it copies the event's fields into a tracking event, wraps that in an
 * AnalyticsCommand, and adds it through the OperationsBuilder's unary plus. What happens to the
 * emitted commands is decided by the code that runs this reducer, so tracking follows the order in
 * which events arrive here.
 */
package com.zendemex.features.browsebycategories.ui.feature.analytics.reducer

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.CategoryDrawerClickTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.CrossSellCarrouselsBrowseAllClickTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.CrossSellingCarouselSwipeTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.OnConfirmOrderTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.ParentCategoryPageTrackingClickEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.ParentCategorySwipeTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.RecipeSelectionClickEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.ScrollEntirePageTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.SubCategoryPageTrackingClickEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.SubCategorySwipeTrackingEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Holds no fields, so one instance can reduce any number of events, and each result depends only
 * on the event passed in.
 */
class AnalyticsUiReducer : BrowseCategoryReducerComponent<AnalyticsUiEvent, BrowseState, AnalyticsCommand> {
    /**
     * currentState and state are never called, so reducing an analytics event neither reads nor
     * changes BrowseState; a new case that needs state must call them itself. Each branch calls
     * commands once with a block that adds one command, so one event yields exactly one
     * AnalyticsCommand. Some fields are renamed on the way: parentCategoryId becomes categoryId
     * for the carousel swipe, subscriptionPreset becomes presetSubscription for recipes, and
     * confirmOrderInfo becomes confirmOrder.
     */
    override fun reduce(
        event: AnalyticsUiEvent,
        currentState: () -> BrowseState,
        state: ((BrowseState) -> BrowseState) -> Unit,
        commands: (OperationsBuilder<AnalyticsCommand>.() -> Unit) -> Unit
    ) {
        // Branches differ in how they pass the week: the drawer, browse-all, swipe and scroll
        // cases unwrap weekId.id, while the parent-category, subcategory, recipe and confirm-order
        // cases pass weekId as it is. Screen is forwarded in all cases except the parent-category
        // swipe and click. The parent-category click builds BrowseClickActionInfo without
        // parentPosition or subcategoryLabel, both of which the subcategory click fills. For
        // example, a tap on item 2 under parent 1 carries both numbers only when it is a
        // subcategory click.
        when (event) {
            is AnalyticsUiEvent.CategoryDrawerTapped ->
                commands {
                    +AnalyticsCommand(
                        event = CategoryDrawerClickTrackingEvent(
                            event.weekId.id,
                            screen = event.screen
                        )
                    )
                }

            is AnalyticsUiEvent.CrossSellCarrouselBrowseAllTapped ->
                commands {
                    +AnalyticsCommand(
                        event = CrossSellCarrouselsBrowseAllClickTrackingEvent(
                            weekId = event.weekId.id,
                            parentCategoryLabel = event.parentCategoryLabel,
                            subCategoryLabel = event.subCategoryLabel,
                            screen = event.screen
                        )
                    )
                }

            is AnalyticsUiEvent.ParentCategorySwiped ->
                commands {
                    +AnalyticsCommand(
                        event = ParentCategorySwipeTrackingEvent(
                            weekId = event.weekId.id
                        )
                    )
                }

            is AnalyticsUiEvent.SubCategorySwiped ->
                commands {
                    +AnalyticsCommand(
                        event = SubCategorySwipeTrackingEvent(
                            weekId = event.weekId.id,
                            screen = event.screen
                        )
                    )
                }

            is AnalyticsUiEvent.CrossSellingCarouselSwiped ->
                commands {
                    +AnalyticsCommand(
                        event = CrossSellingCarouselSwipeTrackingEvent(
                            weekId = event.weekId.id,
                            categoryId = event.parentCategoryId,
                            subcategoryId = event.subcategoryId,
                            screen = event.screen
                        )
                    )
                }

            is AnalyticsUiEvent.ScrolledToEnd ->
                commands {
                    +AnalyticsCommand(
                        event = ScrollEntirePageTrackingEvent(
                            weekId = event.weekId.id,
                            screen = event.screen
                        )
                    )
                }

            is AnalyticsUiEvent.ParentCategoryClick ->
                commands {
                    +AnalyticsCommand(
                        event = ParentCategoryPageTrackingClickEvent(
                            weekId = event.weekId,
                            info = BrowseClickActionInfo(
                                subscriptionPreset = event.subscriptionPreset,
                                categoryLabel = event.categoryLabel,
                                categoryId = event.categoryId,
                                position = event.position
                            )
                        )
                    )
                }

            is AnalyticsUiEvent.SubCategoryClick ->
                commands {
                    +AnalyticsCommand(
                        event = SubCategoryPageTrackingClickEvent(
                            weekId = event.weekId,
                            info = BrowseClickActionInfo(
                                categoryLabel = event.categoryLabel,
                                categoryId = event.categoryId,
                                parentPosition = event.parentPosition,
                                position = event.position,
                                subcategoryLabel = event.subcategoryLabel,
                                subscriptionPreset = event.subscriptionPreset
                            ),
                            screen = event.screen
                        )
                    )
                }

            is AnalyticsUiEvent.RecipeClick ->
                commands {
                    +AnalyticsCommand(
                        event = RecipeSelectionClickEvent(
                            weekId = event.weekId,
                            categoryLabel = event.categoryLabel,
                            subcategoryLabel = event.subcategoryLabel,
                            position = event.position,
                            presetSubscription = event.subscriptionPreset,
                            recipeId = event.recipeId,
                            uiElement = event.uiElement,
                            screen = event.screen
                        )
                    )
                }
            is AnalyticsUiEvent.ConfirmOrder ->
                commands {
                    +AnalyticsCommand(
                        event = OnConfirmOrderTrackingEvent(
                            weekId = event.weekId,
                            confirmOrder = event.confirmOrderInfo,
                            screen = event.screen
                        )
                    )
                }

        }
    }
}
