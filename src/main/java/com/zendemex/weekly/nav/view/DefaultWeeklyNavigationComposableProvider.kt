/*
 * Renders a horizontally scrollable row of delivery tabs from a WeeklyNavUiModel and reports week
 * selection and badge animation events through callbacks. ProvideComposable works out the selected
 * position from selectedWeekId, and WeekTabItem sends each delivery to the past-deliveries or
 * calendar-week layout by its subtype. Every tab click goes through one remembered lambda that
 * drops clicks on the tab already selected. The underline indicator takes its colour from the
 * selected tab's type. Each tab gets a selected flag and a "Tab_<index>" test tag, so tests can
 * find tabs by position.
 */
package com.zendemex.weekly.nav.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.calendaricon.SizeConfiguration
import com.zendemex.design.component.calendaricon.ZestCalendarIcon
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.weekly.nav.api.WeeklyNavUiModel
import com.zendemex.weekly.nav.api.WeeklyNavigationComposableProvider

/**
 * Implements the module's WeeklyNavigationComposableProvider and keeps no state of its own; all
 * data arrives per call in the ui model.
 */
class DefaultWeeklyNavigationComposableProvider : WeeklyNavigationComposableProvider {

    @Composable
    override fun ProvideComposable(
        modifier: Modifier,
        uiModel: WeeklyNavUiModel,
        onSelectedWeekChanged: (weekId: String) -> Unit,
        onBadgeAnimationStart: (weekId: String) -> Unit
    ) {
        // An empty list draws nothing; without this return, the selected index would be -1 and the
        // indicator would index tabPositions and deliveries with it.
        if (uiModel.deliveries.isEmpty()) return

        // Keyed only on selectedWeekId, so the position is recalculated when the selected week
        // changes but not when only the deliveries list changes. indexOfFirst gives -1 when no
        // delivery carries that id, and the -1 is used unchanged as the selected index.
        val selectedTabIndex = remember(uiModel.selectedWeekId) {
            mutableStateOf(uiModel.deliveries.indexOfFirst { it.weekId == uiModel.selectedWeekId })
        }

        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex.value,
            modifier = modifier
                .testTag("weeklyNavigation")
                .semantics {
                    // The row count is the number of deliveries and the column count is -1, which
                    // Compose semantics treats as unknown; five deliveries give CollectionInfo(5,
                    // -1).
                    collectionInfo = CollectionInfo(uiModel.deliveries.size, -1)
                }
                .fillMaxWidth(),
            backgroundColor = ZestColor.Functional.transparent,
            edgePadding = ZestSpacing.small_1,
            indicator = { tabPositions -> Indicator(tabPositions, selectedTabIndex.value, uiModel) },
            tabs = {
                uiModel.deliveries.forEachIndexed { index: Int, tab: WeeklyNavUiModel.DeliveryTab ->
                    WeekTabItem(
                        tab,
                        index,
                        selectedTabIndex.value,
                        uiModel,
                        onBadgeAnimationStart,
                        remember(selectedTabIndex, onSelectedWeekChanged) {
                            { weekId: String, index: Int ->
                                if (index != selectedTabIndex.value) {
                                    // Only a different tab is reported. With tab 2 selected, a
                                    // click on tab 2 does nothing, while a click on tab 4 passes
                                    // tab 4's weekId up; the lambda is rebuilt only when the state
                                    // holder or the callback changes.
                                    onSelectedWeekChanged(weekId)
                                }
                            }
                        }
                    )
                }
            },
        )
    }

    /**
     * The past-deliveries tab is drawn as a fixed-size image tile framed by a divider on each
     * side, filled with the tab's background colour only while selected.
     */
    @Composable
    private fun PastDeliveries(
        index: Int,
        isSelected: Boolean,
        tab: WeeklyNavUiModel.DeliveryTab.PastDeliveriesTab,
        onClick: (weekId: String, index: Int) -> Unit
    ) {
        // IntrinsicSize.Min gives the row a bounded height equal to its content's minimum
        // intrinsic height, which the vertical dividers lay out against.
        Row(
            modifier = Modifier
                .semanticsForTesting(index, isSelected)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            VerticalDivider()
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp, minHeight = 64.dp)
                    .requiredSize(98.dp, 84.dp)
                    .padding(ZestSpacing.extraSmall)
                    .padding(bottom = ZestSpacing.extraExtraSmall)
                    .clip(RoundedCornerShape(ZestCornerRadius.medium))
                    .background(if (isSelected) tab.backgroundColor else ZestColor.Functional.transparent)
                    .clickable {
                        // Sends the tab's own weekId and position back, so the shared click lambda
                        // can compare the position with the current selection.
                        onClick(tab.weekId, index)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // contentDescription is null, so the image carries no spoken label of its own. The
                // align modifier centres the image even though the box's contentAlignment is
                // TopStart.
                Image(
                    painter = painterResource(tab.drawableResId),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    colorFilter = ColorFilter.tint(tab.foregroundColor)
                )
            }
            VerticalDivider()
        }
    }

    /**
     * A calendar-week tab wraps its calendar icon in a badged box labelled with the tab position.
     * The badge's animation start is reported with the week's id, and a divider follows only on
     * the trailing side.
     */
    @Composable
    private fun TabItem(
        index: Int,
        isSelected: Boolean,
        model: WeeklyNavUiModel,
        tab: WeeklyNavUiModel.DeliveryTab.WeekTab,
        onBadgeAnimationStart: (weekId: String) -> Unit,
        onClick: (weekId: String, index: Int) -> Unit
    ) {
        Row(
            modifier = Modifier
                .semanticsForTesting(index, isSelected)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CalendarIconBadgedBox(
                isSelected,
                tab.badge,
                index.toString(),
                { onBadgeAnimationStart(tab.weekId) }
            ) {
                CalendarIcon(index, isSelected, model, tab, onClick)
            }
            VerticalDivider()
        }
    }

    /**
     * Picks the layout by tab subtype and works out selection by comparing this tab's position
     * with the selected position, so at most one tab is drawn as selected.
     */
    @Composable
    internal fun WeekTabItem(
        tab: WeeklyNavUiModel.DeliveryTab,
        index: Int,
        selectedTabIndex: Int,
        model: WeeklyNavUiModel,
        onBadgeAnimationStart: (weekId: String) -> Unit,
        onClick: (weekId: String, index: Int) -> Unit
    ) {
        when (tab) {
            is WeeklyNavUiModel.DeliveryTab.PastDeliveriesTab -> {
                PastDeliveries(index, index == selectedTabIndex, tab, onClick)
            }

            is WeeklyNavUiModel.DeliveryTab.WeekTab -> {
                TabItem(
                    index,
                    index == selectedTabIndex,
                    model,
                    tab,
                    onBadgeAnimationStart,
                    onClick
                )
            }
        }
    }

    /**
     * Draws the selected tab's underline with rounded top corners. tabPositions[selectedTabIndex]
     * needs a valid position, which ProvideComposable ensures only by returning early on an empty
     * list.
     */
    @Composable
    private fun DefaultWeeklyNavigationComposableProvider.Indicator(
        tabPositions: List<TabPosition>,
        selectedTabIndex: Int,
        model: WeeklyNavUiModel
    ) {
        with(TabRowDefaults) {
            // The with block brings TabRowDefaults' tabIndicatorOffset extension into scope, so
            // the underline follows the selected tab's offset and width.
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
                    .clip(RoundedCornerShape(topStart = ZestCornerRadius.small, topEnd = ZestCornerRadius.small)),
                height = ZestSpacing.extraExtraSmall,
                color = getIndicatorColor(model, selectedTabIndex)
            )
        }
    }

    /**
     * A past-deliveries tab holds its foreground as a Color and returns it directly. A week tab
     * holds a colour resource id in its selected style, which colorResource resolves, so the
     * underline always uses the selected style even for the current tab.
     */
    @Composable
    private fun getIndicatorColor(
        model: WeeklyNavUiModel,
        index: Int
    ): Color {
        return when (val tab = model.deliveries[index]) {
            is WeeklyNavUiModel.DeliveryTab.PastDeliveriesTab -> tab.foregroundColor
            is WeeklyNavUiModel.DeliveryTab.WeekTab -> colorResource(tab.selectedStyle.foregroundColor)
        }
    }

    /**
     * Chooses the selected or unselected style by the flag and sizes the icon at 64 by 90 dp. The
     * index string is prefixed, so position 3 becomes "_INDEX_3".
     */
    @Composable
    private fun CalendarIcon(
        index: Int,
        isSelected: Boolean,
        model: WeeklyNavUiModel,
        tab: WeeklyNavUiModel.DeliveryTab.WeekTab,
        onClick: (weekId: String, index: Int) -> Unit
    ) {
        ZestCalendarIcon(
            date = tab.date,
            locale = model.locale,
            style = if (isSelected) tab.selectedStyle else tab.unSelectedStyle,
            modifier = Modifier
                .padding(ZestSpacing.extraSmall)
                .padding(bottom = ZestSpacing.extraExtraSmall),
            size = SizeConfiguration(
                width = 64.dp,
                height = 90.dp,
            ),
            index = "_INDEX_$index",
            onClick = { onClick(tab.weekId, index) }
        )
    }

    /**
     * Adds less padding on top than on the bottom, so the divider's ends are inset unevenly within
     * the row height.
     */
    @Composable
    private fun VerticalDivider() {
        ZestDivider(
            modifier = Modifier.padding(
                top = ZestSpacing.extraExtraSmall,
                bottom = ZestSpacing.small_1
            ),
            style = Style.VERTICAL
        )
    }

    /**
     * Both tab layouts apply this, so every tab exposes the same test tag scheme and selected
     * state to accessibility services and tests.
     */
    private fun Modifier.semanticsForTesting(index: Int, isSelected: Boolean): Modifier {
        return this.semantics {
            testTag = getTestTagForTab(index)
            selected = isSelected
        }
    }

    companion object {

        /**
         * Builds the tag from the tab position, so position 0 gives "Tab_0". It is internal, so
         * code in the same module can build the same tag to find a tab.
         */
        internal fun getTestTagForTab(index: Int): String {
            return "Tab_$index"
        }
    }
}
