/*
 * Builds the body of the full-page cross-selling screen: an optional feedback bar sits above a
 * padded box that layers the recipe list, a confirmation toast at the bottom and an optional
 * progress indicator. The constructor captures every input, so invoke() only reads them. The
 * caller's paddingValues apply only to the box, not to the feedback bar above it. Null models hide
 * their sections instead of failing.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable.FeedbackBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.features.browsebycategories.ui.shared.progress.composable.ProgressIndicator
import com.zendemex.features.browsebycategories.ui.shared.recipecard.model.BrowseRecipeActions
import com.zendemex.features.browsebycategories.ui.shared.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider

/**
 * categoryTabIndicatorUiModel reaches the list as its parentCategoryTabViewModel, and both scroll
 * callbacks are passed on unchanged.
 */
private class CrossSellingContentLambda(
    private val feedbackBarUiModel: FeedbackBarUiModel?,
    private val onFeedbackBarDismiss: () -> Unit,
    private val onFeedbackBarRetryClick: () -> Unit,
    private val categoriesRecipesUiModel: CategoriesRecipesUiModel?,
    private val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    private val browseRecipeAction: BrowseRecipeActions,
    private val analyticsActions: BrowseAnalyticsActions,
    private val onScrollToSubcategory: (String) -> Unit,
    private val onPostScrollToSubcategory: () -> Unit,
    private val confirmationToastProvider: ConfirmationToastProvider,
    private val confirmationToastUiModel: ConfirmationToastUiModel,
    private val showProgress: Boolean,
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Visibility follows whether the feedback model is non-null, so the bar animates in
            // and out as the model is set or cleared. During the exit animation the content is
            // composed with a null model, which is why FeedbackBar takes the nullable value.
            AnimatedVisibility(visible = feedbackBarUiModel != null) {
                FeedbackBar(
                    feedbackBarUiModel = feedbackBarUiModel,
                    onDismissed = onFeedbackBarDismiss,
                    onRetryClick = onFeedbackBarRetryClick,
                )
            }
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // With no recipes model, no list is drawn, but the toast and the progress
                // indicator below still render in the box.
                if (categoriesRecipesUiModel != null) {
                    CrossSellingRecipeList(
                        parentCategoryTabViewModel = categoryTabIndicatorUiModel,
                        uiModel = categoriesRecipesUiModel,
                        onRecipeClicked = browseRecipeAction,
                        analyticsActions = analyticsActions,
                        onScrollToSubcategory = onScrollToSubcategory,
                        onPostScrollToSubcategory = onPostScrollToSubcategory
                    )
                }
                // It comes after the list so the Box draws it on top. It is pinned to the bottom
                // centre and inset horizontally and vertically.
                CrossSellingConfirmationToast(
                    confirmationToastProvider = confirmationToastProvider,
                    confirmationToastUiModel = confirmationToastUiModel,
                    modifier = Modifier
                        .padding(
                            horizontal = ZestSpacing.medium_1,
                            vertical = ZestSpacing.extraSmall,
                        )
                        .align(Alignment.BottomCenter)
                )
                // As the last child of the box, the indicator covers both the list and the toast
                // while showProgress is true.
                if (showProgress) {
                    ProgressIndicator()
                }
            }
        }
    }
}
