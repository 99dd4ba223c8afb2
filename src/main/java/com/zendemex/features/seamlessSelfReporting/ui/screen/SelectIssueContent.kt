/*
 * Renders the issue-selection step of self-reporting. When a delivery model is present, it shows a
 * report summary view listing the currently selected issues, wrapped around a two-column grid that
 * holds a headline and subtitle header followed by one card per recipe. Selected issues arrive as
 * a map and are handed to the summary as a list of the map's values. Delete and submit actions go
 * straight to the caller's callbacks, and tapping a card hands the recipe back through
 * onClickRecipe. The composable keeps no state of its own, so each recomposition shows only what
 * its arguments hold.
 */
package com.zendemex.features.seamlessSelfReporting.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertRecipeCard
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertReportSummaryView
import com.zendemex.features.seamlessSelfReporting.ui.composables.SHEET_PEEK_HEIGHT
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingContentUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

@Composable
internal fun SelectIssueContent(
    uiModel: SeamlessSelfReportingContentUiModel.SelectIssueUiModel,
    model: CustomerDeliveryUiModel?,
    selectedIssues: Map<String, SelectedIssue>,
    onClickRecipe: (RecipeUiModel) -> Unit,
    onDeleteIssue: (SelectedIssue) -> Unit,
    onClickSubmitIssues: (List<SelectedIssue>) -> Unit
) {
    // With a null model nothing is emitted at all, not even the summary or the header.
    if (model != null) {
        // The trailing lambda is the summary view's content, so the recipe grid is drawn inside
        // it; the issue list keeps the map's iteration order.
        CertReportSummaryView(
            actionTitle = uiModel.reportSummaryUiModel.collapsedViewTitle,
            noActionTitle = uiModel.reportSummaryUiModel.expandedViewTitle,
            submitButtonTitle = uiModel.reportSummaryUiModel.submitButtonTitle,
            emptyViewMessage = uiModel.reportSummaryUiModel.emptyViewMessage,
            deleteIconAccessibilityText = uiModel.reportSummaryUiModel.deleteIconAccessibilityText,
            issues = selectedIssues.values.toList(),
            onSubmitRequestClicked = onClickSubmitIssues,
            onDeleteIssueClicked = onDeleteIssue
        ) {
            // The bottom padding equals SHEET_PEEK_HEIGHT, leaving that much space below the last
            // row of cards.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(bottom = SHEET_PEEK_HEIGHT)
            ) {
                // Header spans both grid columns
                item(span = { GridItemSpan(2) }) {
                    // The header column is left-aligned, with medium top spacing and small start
                    // and bottom spacing.
                    Column(
                        modifier = Modifier.padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.medium_1,
                            bottom = ZestSpacing.small_2
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The headline sits a very small gap above the subtitle, set by its bottom
                        // padding.
                        Text(
                            text = uiModel.headline,
                            modifier = Modifier.padding(bottom = ZestSpacing.extraExtraSmall),
                            style = ZestTextStyle.headlineMedium
                        )

                        Text(
                            text = uiModel.subtitle,
                            style = ZestTextStyle.bodyMediumRegular
                        )
                    }
                }

                // Each recipe takes one cell, so five recipes fill rows of 2, 2 and 1 below the
                // header.
                items(model.recipeUiModels) { recipe ->
                    recipe.run {
                        val selectableDisabled = selectedIssues[id] == null
                        // The card's fixed 168.dp size includes its small_1 padding, and
                        // issueCount is taken from the recipe's own noOfIssues rather than from
                        // the selectedIssues map.
                        CertRecipeCard(
                            modifier = Modifier
                                .size(168.dp)
                                .padding(ZestSpacing.small_1),
                            title = name,
                            imageUrl = getUrl(RecipeUiModel.ImageQuality.HIGH),
                            issueCount = noOfIssues,
                            onClick = {
                                onClickRecipe(recipe)
                            },
                            isClickable = true
                        )
                    }
                }
            }
        }
    }
}
