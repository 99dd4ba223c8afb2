/*
 * Renders an addon recipe card as a Compose view that can sit in a view-based list, keeping every
 * input in Compose state so that any assignment redraws the card. Callers bind an
 * AddonUiModel.AddonRecipe with its adapter position. Binding maps that recipe into the card's own
 * model, picks a footer, and clears a warning pill that belongs to another recipe. Tooltips and
 * the pill are shown through public methods and cleared through callbacks that the card composable
 * invokes. Content passes all of this state into AddonRecipeCard under MdcTheme.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard

import android.content.Context
import android.view.ContextThemeWrapper
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard.composable.AddonRecipeCard
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard.model.AddonRecipeUiModel
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

/**
 * The given context is wrapped in the card theme style, so theme lookups through this view's
 * context resolve against that style.
 */
class AddonRecipeCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyle) {

    /**
     * The model stays EMPTY until the first bind. Because it is backed by mutableStateOf, each
     * later assignment makes Content recompose.
     */
    private var model: AddonRecipeUiModel by mutableStateOf(AddonRecipeUiModel.EMPTY)
    private var testTags: RecipeCardTestTags by mutableStateOf(RecipeCardTestTags())
    private var tooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    /**
     * The info tooltip is built with RIGHT alignment and the checkbox tooltip with LEFT alignment.
     * hideTooltip resets both of them together with the main tooltip.
     */
    private var addonSubscriptionInfoTooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    private var addonSubscriptionCheckboxTooltip: SelectionTooltipUiModel by mutableStateOf(SelectionTooltipUiModel.EMPTY)
    /**
     * The pill keeps the recipeId it was shown for, which lets bind tell whether a recycled view
     * is still showing the same recipe.
     */
    private var unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel by mutableStateOf(UnsubscribedAddonWarningPillUiModel.EMPTY)

    var onRecipeClickListener: (() -> Unit)? by mutableStateOf(null)
    var onAddMealButtonClickListener: (() -> Unit)? by mutableStateOf(null)
    var onIncreaseButtonClickListener: (() -> Unit)? by mutableStateOf(null)
    var onDecreaseButtonClickListener: (() -> Unit)? by mutableStateOf(null)
    /**
     * This listener is public and set by the caller. The info listener below is private and only
     * ever set in init.
     */
    var onSubscriptionClickListener: ((String) -> Unit)? by mutableStateOf(null)
    private var onSubscriptionInfoClickListener: ((String) -> Unit)? by mutableStateOf(null)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // An info click shows the info tooltip with the text the card passes in. Callers cannot
        // replace this behaviour because the property is private.
        onSubscriptionInfoClickListener = { tooltipText -> showAddonSubscriptionInfoTooltip(tooltipText) }
    }

    @Composable
    override fun Content() {
        MdcTheme {
            AddonRecipeCard(
                model = model,
                tooltipModel = tooltip,
                addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltip,
                addonSubscriptionCheckboxTooltipModel = addonSubscriptionCheckboxTooltip,
                unsubscribedAddonWarningPillUiModel = unsubscribedAddonWarningPillUiModel,
                onRecipeClickListener = onRecipeClickListener,
                onAddMealButtonClickListener = onAddMealButtonClickListener,
                onIncreaseButtonClickListener = onIncreaseButtonClickListener,
                onDecreaseButtonClickListener = onDecreaseButtonClickListener,
                onSubscriptionClickListener = onSubscriptionClickListener,
                onSubscriptionInfoClickListener = onSubscriptionInfoClickListener,
                hideTooltip = ::hideTooltip,
                hideUnsubscribeWarningPill = ::hideAddonUnsubscribedWarningPill,
                testTags = testTags,
            )
        }
    }

    fun bind(
        model: AddonUiModel.AddonRecipe,
        adapterPosition: Int,
    ) {
        this.model = toAddonRecipeUiModel(model)
        // Test tags are rebuilt from the adapter position on every bind, so they follow the view's
        // current slot.
        testTags = RecipeCardTestTags(adapterPosition)

        // Example: if a pill is shown for recipe "a" and the view is rebound to "b", the pill is
        // cleared. If the view is rebound to "a", the pill stays. When the pill is EMPTY, the
        // comparison is skipped.
        if (unsubscribedAddonWarningPillUiModel != UnsubscribedAddonWarningPillUiModel.EMPTY &&
            model.recipeId != unsubscribedAddonWarningPillUiModel.recipeId
        ) {
            hideAddonUnsubscribedWarningPill()
        }
    }

    /**
     * The tooltip stays visible until the card calls hideTooltip.
     */
    fun showTooltip(uiModel: SelectionTooltipUiModel) {
        tooltip = uiModel
    }

    private fun showAddonSubscriptionInfoTooltip(tooltipMessage: String) {
        addonSubscriptionInfoTooltip = SelectionTooltipUiModel(
            tooltipMessage,
            SelectionTooltipUiModel.TooltipAlignment.RIGHT,
        )
    }

    fun showAddonSubscriptionCheckboxTooltip(tooltipMessage: String) {
        addonSubscriptionCheckboxTooltip = SelectionTooltipUiModel(
            tooltipMessage,
            SelectionTooltipUiModel.TooltipAlignment.LEFT,
        )
    }

    /**
     * One call clears all three tooltips, whichever of them is showing.
     */
    private fun hideTooltip() {
        tooltip = SelectionTooltipUiModel.EMPTY
        addonSubscriptionInfoTooltip = SelectionTooltipUiModel.EMPTY
        addonSubscriptionCheckboxTooltip = SelectionTooltipUiModel.EMPTY
    }

    /**
     * This replaces any pill already shown. The pill only survives a later bind for the same
     * recipeId.
     */
    fun showAddonUnsubscribedWarningPill(
        recipeId: String,
        message: String,
    ) {
        unsubscribedAddonWarningPillUiModel = UnsubscribedAddonWarningPillUiModel(
            recipeId,
            message,
        )
    }

    @VisibleForTesting
    fun hideAddonUnsubscribedWarningPill() {
        unsubscribedAddonWarningPillUiModel = UnsubscribedAddonWarningPillUiModel.EMPTY
    }

    /**
     * The accessibility text is always set to empty and interaction is always enabled, whatever
     * the addon holds.
     */
    private fun toAddonRecipeUiModel(addonRecipe: AddonUiModel.AddonRecipe) = AddonRecipeUiModel(
        recipeId = addonRecipe.recipeId,
        backgroundColor = addonRecipe.backgroundColor,
        recipeCardUiModel = RecipeCardUiModel(
            title = addonRecipe.title,
            subtitle = addonRecipe.subtitle,
            recipeImage = RecipeImageUiModel(addonRecipe.imageUrl, addonRecipe.imageAlpha),
            recipeLabelUiModel = addonRecipe.recipeLabelUiModel,
            baseCardAccessibility = "",
            borderStyle = toBorderStyle(addonRecipe.shouldDisplayBorder),
            isInteractionEnabled = true,
        ),
        recipeInfoTagsUiModel = addonRecipe.recipeInfoTagsUiModel,
        footerUiModel = toSelectionFooter(addonRecipe),
        addOnsSubscriptionUiModel = addonRecipe.addOnsSubscriptionUiModel,
    )

    /**
     * A true flag gives a GREEN border and false gives a TRANSPARENT one.
     */
    private fun toBorderStyle(shouldDisplayBorder: Boolean) =
        if (shouldDisplayBorder) RecipeCardUiModelBorderStyle.GREEN else RecipeCardUiModelBorderStyle.TRANSPARENT

    /**
     * Order matters here. A selected recipe gets the quantity footer even in a skipped week. An
     * unselected recipe gets the add-meal footer, unless the week is skipped, in which case no
     * footer is shown.
     */
    private fun toSelectionFooter(addonRecipe: AddonUiModel.AddonRecipe) = when {
        addonRecipe.isSelected -> addonRecipe.quantityFooterUiModel
        !addonRecipe.isSkippedWeek -> addonRecipe.addMealFooterUiModel
        else -> EditableRecipeFooterUiModel.None
    }
}
