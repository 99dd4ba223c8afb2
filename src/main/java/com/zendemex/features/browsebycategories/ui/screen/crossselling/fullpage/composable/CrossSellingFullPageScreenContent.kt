/*
 * Builds the screen body as a composable lambda that receives padding values and lays its parts
 * out in a column. A feedback bar animates in and out above a box that takes the padding. Inside
 * that box the recipe list, the confirmation toast and an optional progress indicator are stacked,
 * and later children draw over earlier ones. All state and callbacks come in as parameters.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.AddonSubscriptionTooltipUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.features.browsebycategories.ui.shared.progress.composable.ProgressIndicator
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider

/**
 * Returns a lambda instead of drawing at once, so the padding is only known when the caller
 * invokes it; every parameter is captured and read at that point.
 */
@Composable
@Suppress("LongMethod")
internal fun CrossSellingFullPageScreenContent(
    feedbackBarUiModel: FeedbackBarUiModel?,
    onFeedbackBarDismiss: () -> Unit,
    onFeedbackBarRetryClick: () -> Unit,
    categoriesRecipesUiModel: CategoriesRecipesUiModel?,
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    addonSubscriptionCheckboxTooltipUiModel: AddonSubscriptionTooltipUiModel,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel?,
    browseRecipeAction: BrowseRecipeActions,
    analyticsActions: BrowseAnalyticsActions,
    onScrollToSubcategory: (String) -> Unit,
    onPostScrollToSubcategory: () -> Unit,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToastUiModel: ConfirmationToastUiModel?,
    showProgress: Boolean
): @Composable
(PaddingValues) -> Unit = {
    Column(modifier = Modifier) {
        // The bar shows while the model is non-null; during the exit animation the content still
        // composes but receives null, so the bar content has to accept a null model.
        AnimatedVisibility(visible = feedbackBarUiModel != null) {
            CrossSellingFeedbackBarContent(
                feedbackBarUiModel = feedbackBarUiModel,
                onFeedbackBarDismiss = onFeedbackBarDismiss,
                onFeedbackBarRetryClick = onFeedbackBarRetryClick
            )
        }

        // Only the box gets the padding, so the feedback bar above sits outside those insets.
        Box(modifier = Modifier.padding(it)) {
            // Inside this block, it is the non-null recipes model and hides the padding value;
            // with a null model no list is drawn, but the toast and the progress indicator still
            // are.
            categoriesRecipesUiModel?.also {

                CrossSellingRecipeList(
                    categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                    categoriesRecipesUiModel = it,
                    addonSubscriptionCheckboxTooltipUiModel = addonSubscriptionCheckboxTooltipUiModel,
                    unsubscribedAddonWarningPillUiModel = unsubscribedAddonWarningPillUiModel,
                    browseRecipeAction = browseRecipeAction,
                    analyticsActions = analyticsActions,
                    onScrollToSubcategory = onScrollToSubcategory,
                    onPostScrollToSubcategory = onPostScrollToSubcategory
                )
            }

            // Declared after the list so it draws above it, pinned to the bottom centre with its
            // own spacing.
            CrossSellingConfirmationToast(
                confirmationToastProvider = confirmationToastProvider,
                confirmationToastUiModel = confirmationToastUiModel,
                modifier = Modifier
                    .padding(
                        horizontal = ZestSpacing.medium_1,
                        vertical = ZestSpacing.extraSmall
                    )
                    .align(Alignment.BottomCenter)
            )

            // Last child of the box, so when shown it draws over both the list and the toast.
            if (showProgress) {
                ProgressIndicator()
            }
        }
    }
}
