/*
 * Hands a recipe card's subscription click to the addon subscription footer feature instead of
 * turning it into a screen event. The injected mapper turns the card's addon subscription model
 * into a status. The bound week is copied into a fresh WeekId, and both go to the footer together
 * with the recipe id and the origin's name. The click handler reads the lateinit weekId field, so
 * bind has to run before any click reaches it.
 */
package com.zendemex.features.browsebycategories.ui.screen

import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.food.addonssubscription.AddonSubscriptionFooterFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.usecase.Mapper

class SubscriptionActionListener(
    private val addonSubscriptionFooterFeature: AddonSubscriptionFooterFeature,
    private val addonSubscriptionStatusMapper: Mapper<AddonSubscriptionUiModel, AddonSubscriptionStatus>
) {
    private lateinit var composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>
    private lateinit var weekId: WeekId

    fun bind(
        screen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>,
        weekId: WeekId,
    ) {
        this.composeTeaScreen = screen
        this.weekId = weekId
    }

    fun onSubscriptionClickListener(model: EditableRecipeUiModel, screen: Origin) {
        // Whatever status the mapper returns is passed on unchanged, with no checks here.
        val addOnSubscriptionStatus = addonSubscriptionStatusMapper.apply(model.addonSubscriptionUiModel)
        // Rebuilds the week from the bound id and subscriptionId. This local shadows the field, so
        // the footer call below receives the copy and not the stored instance.
        val weekId = WeekId(id = weekId.id, subscriptionId = weekId.subscriptionId)
        // Both callbacks are no-ops, so a saved item or a cart click sends nothing back to this
        // screen.
        addonSubscriptionFooterFeature.onFooterClick(
            weekId = weekId,
            recipeId = model.recipeId,
            addonSubscriptionStatus = addOnSubscriptionStatus,
            onItemSaved = {},
            onViewCartClicked = {},
            screenName = screen.name,
        )
    }
}
