/*
 * Builds one recipe card for a browse-by-categories list. The card shows action nudges, info tags,
 * a footer with add, increase and decrease buttons, and an optional addon subscription bar. An
 * optional unsubscribed-addon warning pill is layered over the card. Every callback gets the same
 * `uiModel` the card was built from, and only the add-meal path also reports an analytics click.
 * The checkbox tooltip comes from the caller, while the subscription info tooltip is held as local
 * Compose state inside the private control-bar wrapper.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.shared.model.ElementType
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.addonssubscription.ui.view.AddonSubscriptionControlBar
import com.zendemex.food.addonssubscription.ui.view.UnsubscribedAddonWarningPill
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipepairing.api.ui.view.nudge.RecipePairingNudge

/**
 * Each listener defaults to a no-op, and each tooltip or pill model defaults to its `EMPTY` value,
 * so callers can omit whatever they don't use. The required `imageBottomLeftContent` is handed
 * unchanged to `RecipeCard`.
 */
@Composable
fun BrowseByCategoriesRecipeCard(
    uiModel: EditableRecipeUiModel,
    analyticsActions: BrowseAnalyticsActions,
    info: BrowseClickActionInfo,
    modifier: Modifier = Modifier,
    recipeCardFooterTooltipUiModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    unsubscribedWarningPillUiModel: UnsubscribedAddonWarningPillUiModel =
        UnsubscribedAddonWarningPillUiModel.EMPTY,
    onAddMealButtonClickListener: (EditableRecipeUiModel) -> Unit = {},
    onIncreaseButtonClickListener: (EditableRecipeUiModel) -> Unit = {},
    onDecreaseButtonClickListener: (EditableRecipeUiModel) -> Unit = {},
    onSubscriptionClickListener: (EditableRecipeUiModel) -> Unit = {},
    onHideAddonSubscriptionCheckboxTooltip: (EditableRecipeUiModel) -> Unit = {},
    onHideUnsubscribeWarningPill: (EditableRecipeUiModel) -> Unit = {},
    onClickItem: (EditableRecipeUiModel) -> Unit = {},
    testTags: RecipeCardTestTags = RecipeCardTestTags(),
    imageBottomLeftContent: @Composable () -> Unit
) {
    // The Box stacks its children from the top-start corner. The warning pill is emitted after
    // `RecipeCard`, so it is drawn on top of the card instead of below it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Card clicks are turned into `onClickItem(uiModel)`, so the caller learns which recipe
        // was tapped without `RecipeCard` needing the full editable model.
        RecipeCard(
            model = uiModel.detailsUiModel,
            onClickItem = { onClickItem(uiModel) },
            testTag = testTags,
            actionIconsContent = {
                ActionIcon(uiModel)
            },
            footerContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This extra-extra-small gap separates the footer content from the card
                    // content above it.
                    Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
                    // The centred Box with an inner start-aligned Column holds the info tags,
                    // which are padded horizontally by extra-small only.
                    Box(contentAlignment = Alignment.Center) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            RecipeInfoTags(
                                modifier = Modifier.padding(
                                    horizontal = ZestSpacing.extraSmall, vertical = 0.dp
                                ),
                                uiModel = uiModel.recipeInfoTagsUiModel
                            )
                        }
                    }

                    // The extra-small gap before the footer is larger than the gap above the tags.
                    Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

                    // In the add-meal handler, the caller's listener runs first and the analytics
                    // event is sent afterwards. The event carries a new `BrowseClickActionInfo`
                    // built from `info`'s subscription preset, category label, subcategory label
                    // and position, plus the recipe id and the RecipeCard element type. The
                    // increase and decrease handlers send no analytics.
                    BrowseByCategoriesRecipeCardFooter(
                        model = uiModel.footerUiModel,
                        onAddMealButtonClickListener = {
                            onAddMealButtonClickListener(uiModel)
                            analyticsActions.onRecipeClick(
                                BrowseClickActionInfo(
                                    subscriptionPreset = info.subscriptionPreset,
                                    categoryLabel = info.categoryLabel,
                                    subcategoryLabel = info.subcategoryLabel,
                                    position = info.position,
                                ),
                                uiModel.recipeId, ElementType.RecipeCard.value
                            )
                        },
                        onIncreaseButtonClickListener = {
                            onIncreaseButtonClickListener(uiModel)
                        },
                        onDecreaseButtonClickListener = {
                            onDecreaseButtonClickListener(uiModel)
                        },
                        tooltipModel = recipeCardFooterTooltipUiModel
                    )

                    // When `isEnabled` is false, the control bar is not composed at all and takes
                    // up no space in the footer.
                    if (uiModel.addonSubscriptionUiModel.isEnabled) {
                        AddonSubscriptionControlBar(
                            uiModel = uiModel,
                            tooltipUiModel = addonSubscriptionCheckboxTooltipModel,
                            onSubscriptionClickListener = onSubscriptionClickListener,
                            onHideAddonSubscriptionCheckboxTooltip = onHideAddonSubscriptionCheckboxTooltip
                        )
                    }
                }
            },
            imageBottomLeftContent = imageBottomLeftContent
        )

        // The pill appears only when its model is not equal to `EMPTY`. Its hide callback is
        // passed this card's `uiModel`, so the caller can tell which card dismissed it.
        if (unsubscribedWarningPillUiModel != UnsubscribedAddonWarningPillUiModel.EMPTY) {
            AddonSubscriptionUnsubscribeWarningPill(
                recipeImageUiModel = uiModel.detailsUiModel.recipeImage,
                unsubscribedAddonWarningPillUiModel = unsubscribedWarningPillUiModel,
                onHideUnsubscribeWarningPill = {
                    onHideUnsubscribeWarningPill(uiModel)
                })
        }
    }
}

/**
 * The pill is moved down over the recipe image by a Spacer rather than an offset, with the Column
 * aligned to the top-start corner of the outer Box.
 */
@Composable
private fun AddonSubscriptionUnsubscribeWarningPill(
    recipeImageUiModel: RecipeImageUiModel,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel,
    onHideUnsubscribeWarningPill: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer height is the image's dimension resource minus `small_2`, so the pill starts
        // `small_2` above the image's lower edge. For example, with a 120dp image and a 12dp
        // `small_2`, the pill begins 108dp down.
        val pillDimension = dimensionResource(id = recipeImageUiModel.type.size) - ZestSpacing.small_2
        Spacer(Modifier.height(pillDimension))
        UnsubscribedAddonWarningPill(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.extraSmall, vertical = 0.dp
            ),
            uiModel = unsubscribedAddonWarningPillUiModel,
            hideUnsubscribeWarningPill = onHideUnsubscribeWarningPill,
        )
    }
}

/**
 * Places the customization nudge above the pairing nudge in an end-aligned column. The column is
 * padded from the top and end so the nudges sit inside the card's corner.
 */
@Composable
private fun ActionIcon(uiModel: EditableRecipeUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.padding(
            start = 0.dp,
            top = ZestSpacing.small_1,
            end = ZestSpacing.extraSmall,
            bottom = 0.dp
        )
    ) {
        CustomizationNudge(
            uiModel = uiModel.customizationNudgeUiModel,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = ZestSpacing.extraSmall
            )
        )

        RecipePairingNudge(uiModel = uiModel.recipePairingNudgeUiModel)
    }
}

/**
 * Wraps the library control bar to attach `uiModel` to its callbacks and to own the state of the
 * info tooltip.
 */
@Composable
private fun AddonSubscriptionControlBar(
    uiModel: EditableRecipeUiModel,
    tooltipUiModel: SelectionTooltipUiModel,
    onSubscriptionClickListener: (EditableRecipeUiModel) -> Unit,
    onHideAddonSubscriptionCheckboxTooltip: (EditableRecipeUiModel) -> Unit,
) {
    // The info tooltip starts hidden. Because `remember` has no key, its state is kept across
    // recompositions for as long as this bar stays in the composition, and it is lost once
    // `isEnabled` turns false.
    var addonSubscriptionInfoTooltipModel by remember {
        mutableStateOf(
            SelectionTooltipUiModel.EMPTY
        )
    }
    // This call resolves to the imported `AddonSubscriptionControlBar`, not to this private
    // function, because it uses named parameters such as `model` and `clickListener` that only the
    // imported overload declares. One `hideTooltip` callback both clears the local info tooltip
    // and asks the caller to hide the checkbox tooltip. Tapping the info element fills the tooltip
    // with the model's `tooltipMessage`, aligned right.
    AddonSubscriptionControlBar(
        model = uiModel.addonSubscriptionUiModel,
        addonSubscriptionCheckboxTooltipModel = tooltipUiModel,
        addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltipModel,
        clickListener = { onSubscriptionClickListener(uiModel) },
        hideTooltip = {
            addonSubscriptionInfoTooltipModel = SelectionTooltipUiModel.EMPTY
            onHideAddonSubscriptionCheckboxTooltip(uiModel)
        },
        subscriptionInfoClickListener = {
            addonSubscriptionInfoTooltipModel = SelectionTooltipUiModel(
                message = uiModel.addonSubscriptionUiModel.tooltipMessage,
                tooltipAlignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT,
            )
        })
}
