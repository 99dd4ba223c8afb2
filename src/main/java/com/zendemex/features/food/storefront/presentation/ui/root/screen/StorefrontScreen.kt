/*
 * Renders StorefrontScreenUiModel with no state of its own: the toolbar forwards its clicks to
 * BrowseToolbarActions, and the widgets branch asks widgetComposableFactory for a composable per
 * widget model.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.core.browsebycategories.widgets.toolbar.composable.BrowseToolbar
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.features.food.storefront.presentation.factory.WidgetComposableFactory
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontScreenUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.features.food.storefront.presentation.ui.root.screen.tag.StorefrontScreenTestTags

/**
 * The storefront: the browse toolbar above the widgets, a loader while they load, or the error.
 */
@Composable
fun StorefrontScreen(
    uiModel: StorefrontScreenUiModel,
    toolbarActions: BrowseToolbarActions,
    widgetComposableFactory: WidgetComposableFactory,
    testTags: StorefrontScreenTestTags = StorefrontScreenTestTags()
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Outside the when, so the toolbar stays in place across loading, result and error.
        BrowseToolbar(
            uiModel = uiModel.toolbarUiModel,
            onNavigationIconClick = toolbarActions.onCloseClick,
            onShowDrawerClick = toolbarActions.onShowDrawerClick,
            onSelectedItemsBadgeClick = toolbarActions.onSelectedItemsBadgeClick
        )
        // Binding the state to a val lets each branch read its own fields after the type check.
        when (val widgetsState = uiModel.widgetsState) {
            is WidgetsState.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The tag comes from testTags, so tests can pass their own
                // StorefrontScreenTestTags to find the loader.
                ZestProgressIndicator(modifier = Modifier.testTag(testTags.loader))
            }
            is WidgetsState.Result -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keys by widget id so each item keeps its state when the list changes; LazyColumn
                // throws if two widgets share an id. A widget model for which the factory returns
                // null is skipped and draws nothing.
                items(widgetsState.widgetsUiModels, key = { it.id }) { widget ->
                    widgetComposableFactory.get(widget.widgetUiModel)?.Content(widget.widgetUiModel)
                }
            }
            is WidgetsState.Error -> StorefrontError(
                uiModel = widgetsState.errorUiModel,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
