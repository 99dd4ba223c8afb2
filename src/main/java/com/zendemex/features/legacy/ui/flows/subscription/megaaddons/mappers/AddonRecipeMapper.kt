/*
 * Builds the list row for a single add-on recipe from the domain add-on, its wrapping info model,
 * the country and whether the week is skipped. The public apply reads the raw fields, then hands
 * labels, footers, image alpha, info tags and subscription state to injected mappers and
 * providers, and assembles one AddonRecipe. A skipped week changes two outputs: the border is
 * hidden and the subscription info is zeroed out. Selection limits of 0 are widened to
 * Int.MAX_VALUE before they reach the row.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonModelProvider
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipetags.api.domain.mapper.AddonTagsInfoMapper
import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.usecase.Mapper

// A selection limit of 0 means there is no limit
private const val DEFAULT_SELECTION_LIMIT = 0

@Suppress("LongParameterList")
class AddonRecipeMapper(
    private val imageAlphaMapper: ImageAlphaMapper,
    private val addonModelProvider: AddonModelProvider,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val addonSubscriptionMapper: Mapper<AddonSubscriptionInfo, AddonSubscriptionUiModel>,
    private val addonPromotionalProvider: AddonLabelProvider,
    private val addonTagsInfoMapper: AddonTagsInfoMapper,
    private val urlPresentationFactory: UrlPresentationFactory,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper
) {

    /**
     * subscriptionPreset is only forwarded to the info tags mapper, and country is only used for
     * the two footers.
     */
    fun apply(subscriptionPreset: String, item: AddonInfoModel, country: Country, isSkippedWeek: Boolean): AddonUiModel.AddonRecipe {
        val addon = item.addon
        val recipe = addon.recipe
        val id = recipe.id
        val sku = addon.sku
        val name = recipe.name
        val headline = recipe.headline
        val quantityChosen = addon.quantityChosen
        val quantityOptions = addon.quantityOptions
        val priceCatalog = addon.priceCatalog
        val image = recipe.image
        // The image value is wrapped by the URL presentation factory rather than passed on as a
        // raw string.
        val presentation = urlPresentationFactory.fromValue(image)
        // The image alpha mapper derives alpha from both sold-out and selected state.
        val imageAlpha = imageAlphaMapper.map(addon.isSoldOut, addon.isSelected)
        val addonLabelUiModel = getLabelUiModel(addon)
        val addMealFooter = getAddMealFooter(item, country)
        val quantityFooter = addonModelProvider.getQuantityFooter(addon, country)
        val isSoldOut = addon.isSoldOut
        val defaultQuantity = addon.defaultQuantity
        val type = addon.type
        val isNew = addon.isNew
        val isPseudoCategory = addon.isPseudoCategory
        // The per-box limit comes from the info model and the per-type limit from the add-on. For
        // example, a per-box limit of 0 becomes Int.MAX_VALUE, while 3 stays 3.
        val selectionLimitPerBox: Int = item.selectionLimitPerBox.getValueOrIntMaxValue()
        val selectionLimitPerType: Int = addon.selectionLimitPerType.getValueOrIntMaxValue()
        val isChosen = addon.isSelected
        // Selected rows get neutral_100 and unselected rows get neutral_200.
        val backgroundColor = addon.isSelected.getBackgroundColor()
        val ribbonHint = getRecipeInfoTagsUiModel(subscriptionPreset, addon)
        val tags = recipe.tags
        // The border shows only for a selected add-on in a week that is not skipped, so a selected
        // add-on in a skipped week has none.
        val addOnSubscriptionStatus = addon.isSelected && !isSkippedWeek
        val preselectedQuantity = addon.preselectedQuantity
        // The subscription model is built from the skipped-week-aware info below, so in a skipped
        // week it sees zero quantities whatever the add-on holds.
        val addonSubscriptionInfo = addonSubscriptionMapper.apply(addon.toAddonSubscriptionInfo(isSkippedWeek, item))
        return AddonUiModel.AddonRecipe(
            recipeId = id,
            sku = sku,
            title = name,
            subtitle = headline,
            selectedQuantity = quantityChosen,
            quantityOptions = quantityOptions,
            priceCatalog = priceCatalog,
            imageUrl = presentation,
            imageAlpha = imageAlpha,
            recipeLabelUiModel = addonLabelUiModel,
            addMealFooterUiModel = addMealFooter,
            quantityFooterUiModel = quantityFooter,
            isSoldOut = isSoldOut,
            defaultQuantity = defaultQuantity,
            groupType = type,
            isNew = isNew,
            isPseudoCategory = isPseudoCategory,
            maxUnits = selectionLimitPerBox,
            maxUnitsType = selectionLimitPerType,
            isSkippedWeek = isSkippedWeek,
            isSelected = isChosen,
            backgroundColor = backgroundColor,
            recipeInfoTagsUiModel = ribbonHint,
            ageVerificationTags = tags,
            shouldDisplayBorder = addOnSubscriptionStatus,
            addOnsSubscriptionUiModel = addonSubscriptionInfo,
            preselectedQuantity = preselectedQuantity
        )
    }

    /**
     * In a skipped week every field is reset: quantities are 0, the add-on is not preselectable
     * and not sold out, and the date is empty. Otherwise the add-on's own values are used, with
     * the date taken from the info model.
     */
    private fun Addon.toAddonSubscriptionInfo(isSkippedWeek: Boolean, item: AddonInfoModel): AddonSubscriptionInfo {
        return if (isSkippedWeek) {
            AddonSubscriptionInfo(
                quantityChosen = 0,
                preselectedQuantity = 0,
                isPreSelectable = false,
                addonSubscriptionDate = "",
                isSoldOut = false
            )
        } else {
            AddonSubscriptionInfo(
                quantityChosen = quantityChosen,
                preselectedQuantity = preselectedQuantity,
                isPreSelectable = isPreselectable,
                addonSubscriptionDate = item.addonSubscriptionDate,
                isSoldOut = isSoldOut
            )
        }
    }

    /**
     * Average rating is forced to 0 on the copied recipe info before mapping. The add-on's tags
     * are converted separately and passed alongside.
     */
    private fun getRecipeInfoTagsUiModel(subscriptionPreset: String, addon: Addon): RecipeInfoTagsUiModel {
        return recipeInfoTagsUiModelMapper.apply(
            subscriptionPreset,
            addon.recipe.toRecipeInfo(
                isSoldOut = addon.isSoldOut,
                isSelected = addon.isSelected
            ).copy(averageRating = 0f),
            addonTagsInfoMapper.apply(addon.addOnTags)
        )
    }

    /**
     * The add footer is always requested as enabled, regardless of sold-out or selection state;
     * only the add-on and country vary.
     */
    private fun getAddMealFooter(addonInfoModel: AddonInfoModel, country: Country): EditableRecipeFooterUiModel.Add {
        return with(addonInfoModel) {
            addonModelProvider.getAddMealFooter(
                addon = addon,
                country = country,
                isEnabled = true
            )
        }
    }

    /**
     * The promotional provider picks the label from the recipe label and price catalog, and the
     * result may be null. The UI mapper then receives it along with the sold-out and selected
     * state.
     */
    private fun getLabelUiModel(addon: Addon): RecipeLabelUiModel {
        return with(addon) {
            val label: RecipeMenu.Label? = addonPromotionalProvider.getAddonLabel(
                recipeLabel = recipe.label,
                priceCatalog = priceCatalog
            )
            recipeLabelUiModelMapper.toModelForMenu(
                label = label,
                isSoldOut = isSoldOut,
                isSelected = isSelected
            )
        }
    }

    private fun Boolean.getBackgroundColor(): Int {
        return if (this) R.color.neutral_100 else R.color.neutral_200
    }

    /**
     * Values other than 0, including negatives, pass through unchanged.
     */
    private fun Int.getValueOrIntMaxValue(): Int {
        return if (this == DEFAULT_SELECTION_LIMIT) Int.MAX_VALUE else this
    }
}
