/*
 * Builds a recipe preview detail screen as one vertically scrolling column of optional sections,
 * with a close button drawn over its top end corner. PreviewDetails hands each slice of
 * RecipePreviewDetailsUiModel, with its matching callbacks from PreviewDetailsCallbacks, to a
 * private section composable in a fixed order. Most sections render nothing when their model
 * equals an EMPTY or None value, or when a flag is off, so the sections below move up. Each
 * visible section is a Column that starts with a divider above its content. The scroll state is
 * remembered once in PreviewDetails and shared by the whole column, and every section animates its
 * own size changes.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.component.iconbutton.ZestIconButtonState
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.CookingSectionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientsSectionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.PartnershipUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeHeaderUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewDetailsUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.features.food.recipepreview.ui.view.details.nutrition.NutritionFacts
import com.zendemex.features.food.recipepreview.ui.view.details.properties.RecipeProperties
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipecustomization.ui.view.carousel.RecipeCustomizationCarousel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeinfo.api.ui.view.RecipeInfo
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.recipepairing.api.ui.view.pairing.RecipePairing
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel
import com.zendemex.food.recipetags.api.ui.view.RecipeTagsFlowRow
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.food.recipeutensils.ui.view.Utensils

/**
 * Stacks two children in a Box: first the scrolling column of sections, then the close button, so
 * the button is drawn on top of the content. The nested scroll interop connection passes this
 * Compose content's scroll deltas to an enclosing Android View that supports nested scrolling, so
 * the host and the column scroll together.
 */
@Composable
fun PreviewDetails(
    bottomSpacerDetailsHeight:Dp,
    uiModel: RecipePreviewDetailsUiModel,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel,
    callbacks: PreviewDetailsCallbacks
) {
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("details_root_view_tag"),
        contentAlignment = Alignment.TopStart,
    ) {
        // background and animateContentSize come before verticalScroll in the chain, so they apply
        // to the visible viewport rather than to the full scrolled content height.
        Column(
            modifier = Modifier
                .background(Functional.neutral100)
                .animateContentSize()
                .testTag("scroll_view_tag")
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close callback goes to the header as well because the compact header draws its
            // own close control, while the full header relies on the overlaid CloseButton below.
            Header(
                uiModel.recipeHeaderUiModel,
                unsubscribedAddonWarningPillUiModel,
                callbacks.onCloseButtonClicked,
                callbacks.onAddonWarningPillHide,
                modifier = Modifier.animateContentSize()
            )
            // Sections are emitted top to bottom in this order, and each one decides for itself
            // whether to appear. Its own animateContentSize smooths the change when it appears,
            // disappears or resizes.
            Info(uiModel.infoUiModel, modifier = Modifier.animateContentSize())
            Tags(uiModel.tagsUiModel, modifier = Modifier.animateContentSize())
            Customization(
                uiModel.customizationCarouselUiModel,
                callbacks.onCustomizationTileClicked,
                callbacks.onCustomizationSwiped,
                modifier = Modifier.animateContentSize()
            )
            Pairing(
                uiModel.recipeParingUiModel,
                callbacks.onPairingTileClicked,
                callbacks.onPairingCheckBoxClicked,
                callbacks.onPairingSwiped,
                modifier = Modifier.animateContentSize()
            )
            Partnership(uiModel.partnershipUiModel, modifier = Modifier.animateContentSize())
            Description(
                uiModel.descriptionUiModel,
                callbacks.onTranslationClicked,
                modifier = Modifier.animateContentSize()
            )
            Properties(uiModel.recipePropertiesUiModel, modifier = Modifier.animateContentSize())
            Ingredients(uiModel.ingredientsSectionUiModel, modifier = Modifier.animateContentSize())
            Nutrition(uiModel.nutritionUiModel, modifier = Modifier.animateContentSize())
            UtensilsSection(uiModel.utensilsUiModel, modifier = Modifier.animateContentSize())
            CookingSteps(
                uiModel.cookingSectionUiModel,
                callbacks.onCookingStepsClicked,
                modifier = Modifier.animateContentSize()
            )
            // Keeps a trailing gap after the last section, which is never zero (see BottomSpacer).
            BottomSpacer(bottomSpacerDetailsHeight)
        }

        // The close button is shown at the top end, only for the full header layout
        if (uiModel.recipeHeaderUiModel is RecipeHeaderUiModel.Full) {
            // uiModel.isEnabled only switches the button between its enabled and disabled states;
            // the button stays visible either way.
            CloseButton(
                isEnabled = uiModel.isEnabled,
                onCloseButtonClicked = callbacks.onCloseButtonClicked,
            )
        }
    }
}

/**
 * Picks the header layout from the model's subtype. A null model or any subtype other than Compat
 * and Full draws nothing. Only the compact variant receives the close callback, and only the full
 * variant receives the add-on warning pill model and its hide callback.
 */
@Composable
private fun Header(
    model: RecipeHeaderUiModel?,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel,
    onCloseButtonClicked: () -> Unit,
    onAddonWarningPillHide: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (model) {
        null -> Unit
        is RecipeHeaderUiModel.Compat -> RecipeCompactHeader(modifier, model, onCloseButtonClicked)
        is RecipeHeaderUiModel.Full -> RecipeFullHeader(
            modifier,
            model,
            unsubscribedAddonWarningPillUiModel,
            onAddonWarningPillHide
        )
        else -> Unit
    }
}

/**
 * Hidden only for the None variant; every other RecipeInfoUiModel is drawn below a Divider that
 * has top padding.
 */
@Composable
private fun Info(model: RecipeInfoUiModel, modifier: Modifier = Modifier) {
    if (model !is RecipeInfoUiModel.None) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()
            RecipeInfo(uiModel = model, modifier = Modifier)
        }
    }
}

/**
 * An empty tag list hides the whole section, including its divider. The divider here has no top
 * padding, the flow row adds small_2 above the tags, and a small_2 spacer closes the section.
 */
@Composable
private fun Tags(list: List<RecipeTagUiModel>, modifier: Modifier = Modifier) {
    if (list.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            RecipeTagsFlowRow(
                list,
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = ZestSpacing.small_2,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        }
    }
}

/**
 * Hidden when the model equals RecipeCustomizationCarouselUiModel.EMPTY under that type's equals.
 * Tile clicks forward a String argument unchanged, and swipes forward with no argument.
 */
@Composable
private fun Customization(
    model: RecipeCustomizationCarouselUiModel,
    onCustomizationTileClicked: (String) -> Unit,
    onCustomizationSwiped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (model != RecipeCustomizationCarouselUiModel.EMPTY) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            RecipeCustomizationCarousel(
                model,
                onTileClicked = onCustomizationTileClicked,
                onSwipe = onCustomizationSwiped,
            )
        }
    }
}

/**
 * Follows the same EMPTY rule as Customization. Card clicks pass a String, checkbox clicks pass a
 * RecipePairingSelectionState, and a small_2 spacer follows the carousel.
 */
@Composable
private fun Pairing(
    model: RecipeParingUiModel,
    onPairingTileClicked: (String) -> Unit,
    onPairingCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    onPairingSwiped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (model != RecipeParingUiModel.EMPTY) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            RecipePairing(
                uiModel = model,
                onCardClicked = onPairingTileClicked,
                onCheckBoxClicked = onPairingCheckBoxClicked,
                onSwiped = onPairingSwiped
            )
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        }
    }
}

/**
 * Uses the padded Divider, so unlike the inline dividers it leaves small_2 of space above the
 * line.
 */
@Composable
private fun Partnership(model: PartnershipUiModel, modifier: Modifier = Modifier) {
    if (model != PartnershipUiModel.EMPTY) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider()
            RecipePreviewPartnership(model = model)
        }
    }
}

/**
 * Hidden when the model equals RecipeDescriptionUiModel.EMPTY.
 */
@Composable
private fun Description(
    model: RecipeDescriptionUiModel,
    onTranslationClicked: (RecipeDescriptionUiModel.TranslationInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (model != RecipeDescriptionUiModel.EMPTY) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            // The lambda captures the model from this composition and passes its translationInfo.
            // The caller therefore receives the translation info of the description currently on
            // screen, not an argument from RecipeDescription.
            RecipeDescription(uiModel = model,
                onTranslateClickListener = { onTranslationClicked(model.translationInfo) })
        }
    }
}

/**
 * Hidden when the model equals RecipePropertiesUiModel.EMPTY, and uses the padded Divider like
 * Info and Partnership.
 */
@Composable
private fun Properties(model: RecipePropertiesUiModel, modifier: Modifier = Modifier) {
    if (model != RecipePropertiesUiModel.EMPTY) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()
            RecipeProperties(recipePropertiesUiModel = model)
        }
    }
}

/**
 * Hidden when the model equals IngredientsSectionUiModel.EMPTY; the divider has no top padding.
 */
@Composable
private fun Ingredients(model: IngredientsSectionUiModel, modifier: Modifier = Modifier) {
    if (model != IngredientsSectionUiModel.EMPTY) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            RecipeIngredient(uiModel = model)
        }
    }
}

/**
 * Visibility depends only on tabUiModel. A model whose tab is NONE is hidden even if its other
 * fields hold data, and any other tab value shows the whole model.
 */
@Composable
private fun Nutrition(model: NutritionUiModel, modifier: Modifier = Modifier) {
    if (model.tabUiModel != NutritionUiModel.TabUiModel.NONE) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )
            NutritionFacts(model)
        }
    }
}

/**
 * Shown only while showUtensilsSection is true; the rest of the utensils model does not affect
 * visibility.
 */
@Composable
private fun UtensilsSection(
    model: UtensilsUiModel,
    modifier: Modifier = Modifier,
) {
    if (model.showUtensilsSection) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZestDivider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = 0.dp,
                        end = ZestSpacing.small_2,
                        bottom = 0.dp
                    )
            )

            Utensils(
                utensilsUiModel = model
            )
        }
    }
}

/**
 * Has no empty check, so the divider and the cooking steps block are always rendered, whatever the
 * model holds.
 */
@Composable
private fun CookingSteps(
    model: CookingSectionUiModel,
    onCookingStepsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZestDivider(
            modifier = Modifier
                .padding(
                    start = ZestSpacing.small_2,
                    top = 0.dp,
                    end = ZestSpacing.small_2,
                    bottom = 0.dp
                )
        )
        // Wraps the callback in a lambda that drops any arguments and calls onCookingStepsClicked
        // with none.
        RecipeCookingSteps(uiModel = model, onSectionClicked = { onCookingStepsClicked() })
    }
}

/**
 * Needs the BoxScope receiver so that align can pin it to the top end of the parent Box in
 * PreviewDetails. Padding comes first, so the circle sits small_2 in from the corner. Shadow comes
 * before background, so the elevation shadow is drawn under the circular neutral fill. The icon
 * button itself has a transparent background, so that circle is the only fill behind the icon.
 */
@Composable
private fun BoxScope.CloseButton(isEnabled: Boolean, onCloseButtonClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .testTag("close_Button_tag")
            .padding(ZestSpacing.small_2)
            .align(Alignment.TopEnd)
            .shadow(
                elevation = ZestElevation.medium,
                shape = CircleShape,
                spotColor = Functional.neutral300,
            )
            .background(Functional.neutral100, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        ZestIconButton(
            iconRes = R.drawable.ic_close_outline_24,
            onClick = onCloseButtonClicked,
            contentDescription = "",
            size = ZestButtonSize.Small,
            state = if (isEnabled) ZestIconButtonState.Enabled else ZestIconButtonState.Disabled,
            colors = ZestButtonColors(backgroundColor = Functional.transparent, contentColor = Functional.neutral800)
        )
    }
}

/**
 * A height of ZestSpacing.none is replaced by small_2, so the list never ends flush with the
 * bottom edge. For example, none gives small_2, and 80.dp stays 80.dp.
 */
@Composable
private fun BottomSpacer(bottomSpacerDetailsHeight: Dp) {
    Spacer(
        modifier = Modifier
            .size(if (bottomSpacerDetailsHeight == ZestSpacing.none) ZestSpacing.small_2 else bottomSpacerDetailsHeight)
    )
}

/**
 * Shared by Info, Partnership and Properties. It differs from the inline ZestDivider calls only in
 * adding small_2 of top padding, which puts more space above the line for those three sections.
 */
@Composable
private fun Divider() {
    ZestDivider(
        modifier = Modifier
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = 0.dp
            )
    )
}
