/*
 * Renders the hello-friends screen from one HelloFriendsState as a lazy list whose items are
 * picked by state flags, with a feedback bar and an optional scroll request layered in the same
 * Box. User actions leave only through the callback and listener parameters. Apart from the
 * caller-owned LazyListState, the screen keeps no state of its own. When the state carries a
 * scroll position, ScrollToItem waits, animates the shared list state and then reports back
 * through onScrolled.
 */
package com.zendemex.features.hellofriends.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsScrollPosition
import com.zendemex.features.hellofriends.ui.model.listener.CreditAchievementListener
import com.zendemex.features.hellofriends.ui.model.listener.InviteHistoryListener
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.view.composables.FeedbackBar
import com.zendemex.features.hellofriends.ui.view.composables.HelloFriendsError
import com.zendemex.features.hellofriends.ui.view.composables.HelloFriendsGreetings
import com.zendemex.features.hellofriends.ui.view.composables.helloFriendsComponents
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener

import kotlinx.coroutines.delay

@Suppress("LongParameterList")
@Composable
fun HelloFriendsScreen(
    state: HelloFriendsState,
    listState: LazyListState,
    onFreebieCardClicked: () -> Unit,
    onHelloShareCardClicked: () -> Unit,
    freebieHistoryListener: InviteHistoryListener,
    helloShareHistoryListener: InviteHistoryListener,
    creditAchievementListener: CreditAchievementListener,
    sharingOptionsListener: SharingOptionsListener,
    onScrolled: () -> Unit,
    onFeedbackDismissed: () -> Unit,
    onRewardProgressionCardClicked: () -> Unit,
    onErrorRetryClicked: () -> Unit,
) {
    // Box stacks its children in order, so the feedback bar declared after the list draws on top
    // of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The list scrolls through the caller-owned listState, which is the same object
        // ScrollToItem reads and animates, so both work on one scroll position.
        LazyColumn(
            modifier = Modifier
                .testTag("hello-friends-components")
                .fillMaxWidth()
                .background(ZestColor.Functional.neutral100),
            state = listState,
            contentPadding = PaddingValues(bottom = ZestSpacing.small_2),
        ) {
            if (state.showGreeting) {
                // Items get fixed string keys, and ScrollToItem matches
                // HelloFriendsScrollPosition.key against the keys of visible items.
                item(key = "HelloFriendsGreetings") {
                    HelloFriendsGreetings(
                        state.greeting,
                    )
                }
            }
            // The error replaces the content only when there are no components. If there is both
            // an error and components, the components are listed and no error item is added.
            if (state.error != HelloFriendsErrorUiModel.EMPTY &&
                state.components == HelloFriendsComponentsUiModel.EMPTY
            ) {
                item(key = "HelloFriendsError") {
                    Spacer(Modifier.size(ZestSpacing.medium_3))
                    HelloFriendsError(state.error, onErrorRetryClicked = onErrorRetryClicked)
                }
            } else {
                helloFriendsComponents(
                    state.components,
                    onFreebieCardClicked,
                    onHelloShareCardClicked,
                    freebieHistoryListener,
                    helloShareHistoryListener,
                    creditAchievementListener,
                    sharingOptionsListener,
                    onRewardProgressionCardClicked,
                )
            }
            // The spinner is appended after the content rather than replacing it, so it can show
            // while components are already listed.
            if (state.hasProgress) {
                item(key = "HelloFriendsProgress") {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .padding(vertical = ZestSpacing.medium_3),
                    )
                }
            }
            // This item is added whatever the state, so even an otherwise empty list has one item,
            // and the last real item is followed by 72 dp of space.
            item(key = "HelloFriendsBottomSpaceKey") {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                )
            }
        }
        // The bar is hidden when the model equals the EMPTY instance, and dismissal is reported
        // through onFeedbackDismissed.
        if (state.feedBackUiModel != HelloFriendsFeedBackUiModel.EMPTY) {
            FeedbackBar(state.feedBackUiModel, onFeedbackDismissed)
        }
        // No scroll effect is composed while scrollPosition is null.
        state.scrollPosition?.let {
            ScrollToItem(state.scrollPosition, listState, onScrolled)
        }
    }
}

// Scrolls to the requested item if it is currently visible, then notifies the caller.
@Composable
private fun ScrollToItem(
    position: HelloFriendsScrollPosition,
    state: LazyListState,
    onScrolled: () -> Unit,
) {
    // The effect is keyed on position, so it restarts only when a non-equal position arrives. A
    // new position or leaving composition cancels it, including during the delay, and onScrolled
    // is then not called.
    LaunchedEffect(position) {
        // Only items currently laid out are searched. If the key is off screen, the effect ends
        // without scrolling and without calling onScrolled.
        val scrollToItem = state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == position.key } ?: return@LaunchedEffect
        val index = scrollToItem.index
        // A match at index 0 is neither scrolled to nor reported through onScrolled.
        if (index > 0) {
            delay(300)
            // The target is the matched index plus the offset. For example, a key found at index 4
            // with offset 2 scrolls to item 6, and the negative 350-pixel scroll offset leaves
            // that item lower than the list's top edge.
            state.animateScrollToItem(index + position.offset, -350)
            onScrolled()
        }
    }
}
