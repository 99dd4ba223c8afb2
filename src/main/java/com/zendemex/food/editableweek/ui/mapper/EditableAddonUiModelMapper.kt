/*
 * Builds the UI model for one add-on's card in an editable week. toUiModel fills in the card, the
 * info tags, the footer and the subscription footer through injected mappers. Each helper checks
 * the delivery date status, and in a paused or donated week the footer and the subscription footer
 * are hidden. The customization and pairing nudges are always set to their empty or hidden values
 * for add-ons.
 */
package com.zendemex.food.editableweek.ui.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.extension.isPausedOrDonatedWeek
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.food.recipeselector.ui.mapper.AddAddonFooterMapper
import com.zendemex.food.recipeselector.ui.mapper.SelectedAddonFooterUiModelMapper
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.usecase.Mapper

/**
 * It holds no state beyond its injected mappers, so one instance can map any number of add-ons.
 */
class EditableAddonUiModelMapper(
    private val recipeCardUiModelMapper: RecipeCardUiModelMapper,
    private val addAddonFooterMapper: AddAddonFooterMapper,
    private val selectedAddonFooterUiModelMapper: SelectedAddonFooterUiModelMapper,
    private val addonSubscriptionUiModelMapper: Mapper<AddonSubscriptionInfo?, AddonSubscriptionUiModel>,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper
) {

    /**
     * position only feeds the test tags: an add-on at position 3 gets the tags "addon" and "3".
     * subscriptionPreset may be null and is passed straight to the info tags mapper.
     */
    fun toUiModel(
        subscriptionPreset: String?,
        position: Int,
        addonInfo: EditableWeekAddonInfo,
        deliveryDateStatus: DeliveryDate.Status
    ): EditableRecipeUiModel {
        return EditableRecipeUiModel(
            recipeId = addonInfo.recipeInfo.id,
            detailsUiModel = toRecipeCardUiModel(addonInfo, deliveryDateStatus),
            recipeInfoTagsUiModel = recipeInfoTagsUiModelMapper.apply(
                subscriptionPreset,
                addonInfo.recipeInfo,
                addonInfo.recipeTagsInfo
            ),
            footerUiModel = toFooterUiModel(addonInfo, deliveryDateStatus),
            addonSubscriptionUiModel = toAddonSubscriptionFooter(addonInfo, deliveryDateStatus),
            customizationNudgeUiModel = CustomizationNudgeUiModel.EMPTY,
            testTags = listOf("addon", position.toString()),
            recipePairingNudgeUiModel = RecipePairingNudgeUiModel.Hide
        )
    }

    /**
     * Paused or donated weeks turn off interaction, so the card is read-only in those weeks.
     */
    private fun toRecipeCardUiModel(addonInfo: EditableWeekAddonInfo, deliveryDateStatus: DeliveryDate.Status): RecipeCardUiModel {
        // The selection flag and the quantity come from the local selection. The active-week and
        // post-cut-off flags are fixed at true and false for every add-on card.
        return recipeCardUiModelMapper.apply(
            RecipeCardUiModelMapper.Input(
                recipeName = addonInfo.recipeInfo.name,
                recipeHeadline = addonInfo.recipeInfo.headline,
                recipeImage = addonInfo.recipeInfo.image,
                recipeLabel = addonInfo.recipeInfo.label,
                isSelected = addonInfo.selection.local.isSelected,
                quantity = addonInfo.selection.local.quantity,
                isSoldOut = addonInfo.recipeInfo.isSoldOut,
                isActiveWeek = true,
                isPostCutOffWeek = false,
                isInteractionEnabled = !deliveryDateStatus.isPausedOrDonatedWeek
            )
        )
    }

    /**
     * Picks one of three footers. The paused-or-donated check comes first, so it wins even over a
     * selected add-on.
     */
    private fun toFooterUiModel(addonInfo: EditableWeekAddonInfo, deliveryDateStatus: DeliveryDate.Status): EditableRecipeFooterUiModel {
        return if (deliveryDateStatus.isPausedOrDonatedWeek) {
            EditableRecipeFooterUiModel.None
        } else if (addonInfo.selection.local.isSelected) {
            selectedAddonFooterUiModelMapper.map(
                addonInfo.recipeInfo.name,
                addonInfo.selection,
                addonInfo.addonSurchargeInfo
            )
        } else {
            // An unselected add-on gets the add footer, built from the sold-out flag, canIncrease
            // from the selection, and the surcharge info.
            addAddonFooterMapper.map(
                recipeName = addonInfo.recipeInfo.name,
                isSoldOut = addonInfo.recipeInfo.isSoldOut,
                canIncrease = addonInfo.selection.canIncrease,
                addonSurchargeInfo = addonInfo.addonSurchargeInfo
            )
        }
    }

    /**
     * Hides the subscription footer in paused or donated weeks. Otherwise the injected mapper
     * decides, and its input type is nullable, so a null addonSubscriptionInfo is passed through
     * as is.
     */
    private fun toAddonSubscriptionFooter(addonInfo: EditableWeekAddonInfo, deliveryDateStatus: DeliveryDate.Status): AddonSubscriptionUiModel {
        return if (deliveryDateStatus.isPausedOrDonatedWeek) {
            AddonSubscriptionUiModel.Hide()
        } else {
            addonSubscriptionUiModelMapper.apply(addonInfo.addonSubscriptionInfo)
        }
    }
}
