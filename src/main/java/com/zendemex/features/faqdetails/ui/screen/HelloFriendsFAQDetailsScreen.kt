/*
 * Draws the FAQ details page as a full-size column on a neutral 100 background, with a toolbar on
 * top and one scrolling list below it. The list's loading, content and error sections are each
 * shown or hidden on their own, so more than one can appear at once. Clicks are not handled here:
 * the back, FAQ item and error CTA callbacks go straight to the toolbar and list sections.
 */
package com.zendemex.features.faqdetails.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsState
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsUiModel
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQErrorUiModel
import com.zendemex.features.faqdetails.ui.view.composables.helloFriendsFAQDetailsHeader
import com.zendemex.features.faqdetails.ui.view.composables.helloFriendsFAQDetailsItem
import com.zendemex.features.faqdetails.ui.view.composables.helloFriendsFAQError
import com.zendemex.features.faqdetails.ui.view.composables.helloFriendsProgress

@Composable
fun HelloFriendsFAQDetailsScreen(
    state: HelloFriendsFAQDetailsState,
    listState: LazyListState,
    onBackPressed: () -> Unit,
    onFAQItemClicked: (String) -> Unit,
    onErrorCtaClicked: () -> Unit
) {
    // drawBehind paints the background rectangle beneath the column's children, so the toolbar and
    // list are drawn over it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind { drawRect(ZestColor.Functional.neutral100) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is read even while uiModel equals EMPTY, so the toolbar then shows whatever
        // title that empty model holds.
        ActionBar(state.uiModel.faqDetailsTopBarTitle, onBackPressed)
        // The caller supplies the list state, so the scroll position is kept outside this function
        // and can be read or moved from there.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = ZestSpacing.medium_1)
        ) {
            if (state.hasProgress) {
                helloFriendsProgress()
            }

            // The model is compared with equals against the EMPTY value, and the header and items
            // are added only when it differs; both receive the whole model.
            if (state.uiModel != HelloFriendsFAQDetailsUiModel.EMPTY) {
                helloFriendsFAQDetailsHeader(state.uiModel)
                helloFriendsFAQDetailsItem(state.uiModel, onFAQItemClicked)
            }

            if (state.errorUiModel != HelloFriendsFAQErrorUiModel.EMPTY) {
                helloFriendsFAQError(state.errorUiModel, onErrorCtaClicked)
            }
        }
    }
}

@Composable
private fun ActionBar(
    title: String,
    onBackPressed: () -> Unit
) {
    ZestToolbar(
        title = title,
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary
    )
}
