/*
 * Shows a bottom-sheet scaffold around caller-supplied content, whose sheet holds a tappable
 * header row above either an empty-state message or the list of selected issues with a submit
 * action. One remembered sheet state drives the header's title, its arrow icon and its click
 * handler, so all three follow the same collapsed flag on every recomposition. The header row is
 * exactly the peek height, so a collapsed sheet shows only that row. Delete and submit callbacks
 * go straight to the issue list view.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sheet Scaffold dimensions
val SHEET_PEEK_HEIGHT = ZestSpacing.large_2

@Composable
internal fun CertReportSummaryView(
    actionTitle: String,
    noActionTitle: String,
    submitButtonTitle: String,
    emptyViewMessage: String,
    deleteIconAccessibilityText: String,
    issues: List<SelectedIssue>,
    onSubmitRequestClicked: (List<SelectedIssue>) -> Unit,
    onDeleteIssueClicked: (SelectedIssue) -> Unit,
    scaffoldContent: @Composable () -> Unit
) {
    // Kept across recompositions, so expanding or collapsing the sheet recomposes the header with
    // the new title and arrow.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
    // Expand and collapse are suspend functions and a click handler is not a coroutine, so taps
    // launch into this composition-bound scope, which is cancelled when the view leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    BottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ZestColor.Functional.neutral100),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Its height equals the sheetPeekHeight passed below, so a collapsed sheet shows
                // this row and nothing else; the test tag lets UI tests find and tap it.
                Row(
                    modifier = Modifier
                        .height(SHEET_PEEK_HEIGHT)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = updateBottomSheetState(coroutineScope, bottomSheetScaffoldState)
                        )
                        .testTag("REPORT_SUMMARY_TEST_TAG"),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With the sheet collapsed and three issues, this shows actionTitle; once
                    // expanded, or with zero issues, it shows noActionTitle.
                    Text(
                        text = getViewTitle(
                            bottomSheetScaffoldState,
                            issues.isNotEmpty(),
                            actionTitle,
                            noActionTitle
                        ),
                        modifier = Modifier.padding(start = ZestSpacing.small_2),
                        color = ZestColor.Functional.neutral800,
                        style = ZestTextStyle.bodyMediumRegular
                    )
                    // Takes all leftover width so the badge and arrow sit at the row's end,
                    // whatever the title's length.
                    Spacer(Modifier.weight(1f).fillMaxHeight())
                    Row(
                        modifier = Modifier.padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Receives the raw list size, so it gets 0 when the sheet shows the empty
                        // view.
                        CertIssuesBadgeView(issuesNumber = issues.size)
                        Image(
                            modifier = Modifier
                                .height(ZestSpacing.small_2)
                                .padding(start = ZestSpacing.small_2),
                            painter = painterResource(
                                id = when (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                                    // The arrow follows the same isCollapsed flag that the click
                                    // handler toggles, so it matches the direction of the next
                                    // tap.
                                    true -> R.drawable.ic_arrowww_up
                                    false -> R.drawable.ic_arrowww_down
                                }
                            ),
                            contentDescription = null
                        )
                    }
                }
                // With an empty list the submit action and list are not composed at all, so
                // onSubmitRequestClicked can only fire when there is at least one issue.
                when (issues.isEmpty()) {
                    true -> CertIssuesReportingEmptyView(emptyViewMessage)
                    false -> CertIssuesReportingView(
                        submitButtonTitle = submitButtonTitle,
                        issues = issues,
                        deleteIconAccessibilityText = deleteIconAccessibilityText,
                        onDeleteIssueClicked = onDeleteIssueClicked,
                        onSubmitRequestClicked = onSubmitRequestClicked
                    )
                }
            }
        },
        scaffoldState = bottomSheetScaffoldState,
        sheetPeekHeight = SHEET_PEEK_HEIGHT,
        content = { scaffoldContent() }
    )
}

/**
 * Returns a lambda instead of acting at once, so the result can be passed as onClick and runs only
 * on a tap.
 */
private fun updateBottomSheetState(
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState
): () -> Unit {
    return {
        // Each tap starts its own coroutine and reads the sheet state when it runs, not when the
        // lambda was built.
        coroutineScope.launch {
            // A collapsed sheet is expanded and any other state is collapsed, so repeated taps
            // alternate between the two.
            when (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                true -> bottomSheetScaffoldState.bottomSheetState.expand()
                false -> bottomSheetScaffoldState.bottomSheetState.collapse()
            }
        }
    }
}

// The action title is shown only while the sheet is collapsed and there are issues to act on.
private fun getViewTitle(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    hasIssues: Boolean,
    actionTitle: String,
    noActionTitle: String
): String =
    when (bottomSheetScaffoldState.bottomSheetState.isCollapsed && hasIssues) {
        true -> actionTitle
        false -> noActionTitle
    }
