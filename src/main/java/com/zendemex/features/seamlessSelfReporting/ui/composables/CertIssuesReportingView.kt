/*
 * Lists the selected issues in a scrollable column with a full-width submit button below, and
 * turns taps into callbacks. Each row's delete tap reports that row's issue, and the button
 * reports the whole list from the last composition. The view keeps no state, so a deleted issue
 * disappears only after the caller passes in a new list.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

@Composable
fun CertIssuesReportingView(
    submitButtonTitle: String,
    issues: List<SelectedIssue>,
    deleteIconAccessibilityText: String,
    onSubmitRequestClicked: (List<SelectedIssue>) -> Unit,
    onDeleteIssueClicked: (SelectedIssue) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, false) caps the list at the space the button leaves, so a long list scrolls
        // while the button stays on screen, and a short list keeps its natural height.
        LazyColumn(Modifier.weight(1f, false)) {
            // Rows are keyed by index only. After a deletion, each later row is recomposed with
            // the issue that moves into its position.
            items(issues.size) { index ->
                CertIssueView(
                    issues[index],
                    deleteIconAccessibilityText,
                    deleteAction = { onDeleteIssueClicked(issues[index]) },
                )
            }
        }
        // The test tag lets UI tests find the button. onClick passes the same issues list this
        // composition received.
        ZestButton(
            text = submitButtonTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                    top = ZestSpacing.medium_2,
                    bottom = ZestSpacing.medium_1,
                )
                .testTag("ISSUE_REPORTING_BUTTON_TEST_TAG"),
            onClick = { onSubmitRequestClicked(issues) },
        )
    }
}
