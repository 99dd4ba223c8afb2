/*
 * Bundles the section models of a recipe preview into one read-only value with field-by-field
 * equals, hashCode and toString, as a data class would give. The private id and servingSize cannot
 * be read from outside, but they still count in all three methods. So two previews with identical
 * sections but serving sizes of 2 and 4 are unequal. Whether a section counts as changed depends
 * on that section model's own equals.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipemodularity.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.food.recipetags.ui.model.RecipeTagPreviewUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel

/**
 * All sixteen fields are vals and there is no copy function, so changing one section means
 * building a new instance with every argument passed again.
 */
class RecipePreviewUiModel(
    private val id: String,
    private val servingSize: Int,
    val recipeHeaderUiModel: RecipeHeaderUiModel,
    val recipePropertiesUiModel: RecipePropertiesUiModel,
    val descriptionUiModel: RecipeDescriptionUiModel,
    val tagsUiModel: List<RecipeTagPreviewUiModel>,
    val infoUiModel: RecipeInfoUiModel,
    val nutritionUiModel: NutritionUiModel,
    val ingredientsSectionUiModel: IngredientsSectionUiModel,
    val utensilsUiModel: UtensilsUiModel,
    val cookingSectionUiModel: CookingSectionUiModel,
    val previewAddonModularityUiModel: PreviewAddonModularityUiModel,
    val recipeModularityUiModel: RecipeModularityUiModel,
    val customizationCarouselUiModel: RecipeCustomizationCarouselUiModel,
    val partnershipUiModel: PartnershipUiModel,
    val recipeParingUiModel: RecipeParingUiModel
) {
    /**
     * Compares fields in declaration order and returns false at the first mismatch; a field added
     * to the constructor is ignored by comparisons unless it is also added here, in hashCode and
     * in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipePreviewUiModel) return false

        if (id != other.id) return false
        if (servingSize != other.servingSize) return false
        if (recipeHeaderUiModel != other.recipeHeaderUiModel) return false
        if (recipePropertiesUiModel != other.recipePropertiesUiModel) return false
        if (descriptionUiModel != other.descriptionUiModel) return false
        // List equality is element by element and depends on order, so the same tags in a
        // different order make the previews unequal.
        if (tagsUiModel != other.tagsUiModel) return false
        if (infoUiModel != other.infoUiModel) return false
        if (nutritionUiModel != other.nutritionUiModel) return false
        if (ingredientsSectionUiModel != other.ingredientsSectionUiModel) return false
        if (utensilsUiModel != other.utensilsUiModel) return false
        if (cookingSectionUiModel != other.cookingSectionUiModel) return false
        if (previewAddonModularityUiModel != other.previewAddonModularityUiModel) return false
        if (recipeModularityUiModel != other.recipeModularityUiModel) return false
        if (customizationCarouselUiModel != other.customizationCarouselUiModel) return false
        if (partnershipUiModel != other.partnershipUiModel) return false
        if (recipeParingUiModel != other.recipeParingUiModel) return false

        return true
    }

    /**
     * Folds each field as result = 31 * result + hash, in the same order as equals; with two
     * fields a then b this gives 31 * a.hashCode() + b.hashCode(), and Int overflow wraps around
     * without error.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // An Int's hashCode is its own value, so a servingSize of 4 adds exactly 4 at this step.
        result = 31 * result + servingSize.hashCode()
        result = 31 * result + recipeHeaderUiModel.hashCode()
        result = 31 * result + recipePropertiesUiModel.hashCode()
        result = 31 * result + descriptionUiModel.hashCode()
        result = 31 * result + tagsUiModel.hashCode()
        result = 31 * result + infoUiModel.hashCode()
        result = 31 * result + nutritionUiModel.hashCode()
        result = 31 * result + ingredientsSectionUiModel.hashCode()
        result = 31 * result + utensilsUiModel.hashCode()
        result = 31 * result + cookingSectionUiModel.hashCode()
        result = 31 * result + previewAddonModularityUiModel.hashCode()
        result = 31 * result + recipeModularityUiModel.hashCode()
        result = 31 * result + customizationCarouselUiModel.hashCode()
        result = 31 * result + partnershipUiModel.hashCode()
        result = 31 * result + recipeParingUiModel.hashCode()
        return result
    }

    /**
     * Prints the private id and servingSize too, and the nested parts appear as their own toString
     * output.
     */
    override fun toString(): String {
        return "RecipePreviewUiModel(id=$id, servingSize=$servingSize, recipeHeaderUiModel=$recipeHeaderUiModel, recipePropertiesUiModel=$recipePropertiesUiModel, descriptionUiModel=$descriptionUiModel, tagsUiModel=$tagsUiModel, infoUiModel=$infoUiModel, nutritionUiModel=$nutritionUiModel, ingredientsSectionUiModel=$ingredientsSectionUiModel, utensilsUiModel=$utensilsUiModel, cookingSectionUiModel=$cookingSectionUiModel, previewAddonModularityUiModel=$previewAddonModularityUiModel, recipeModularityUiModel=$recipeModularityUiModel, customizationCarouselUiModel=$customizationCarouselUiModel, partnershipUiModel=$partnershipUiModel, recipeParingUiModel=$recipeParingUiModel)"
    }
}
