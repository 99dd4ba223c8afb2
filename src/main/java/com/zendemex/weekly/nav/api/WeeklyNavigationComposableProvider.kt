/*
 * Declares a composable that renders weekly navigation from a WeeklyNavUiModel and reports
 * selected-week changes and badge animation starts by week id.
 */
package com.zendemex.weekly.nav.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface WeeklyNavigationComposableProvider {
    @Composable
    fun ProvideComposable(
        modifier: Modifier,
        uiModel: WeeklyNavUiModel,
        onSelectedWeekChanged: (weekId: String) -> Unit,
        onBadgeAnimationStart: (weekId: String) -> Unit,
    )
}
