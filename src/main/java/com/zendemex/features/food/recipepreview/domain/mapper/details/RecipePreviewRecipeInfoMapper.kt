/*
 * Builds the preview model for a single recipe by finding it in the delivery menu and returning an
 * add-on, course or not-found variant. The lookup checks the menu extras before the meal courses.
 * For an add-on, it combines the sold-out flag and selected quantity with a partnership, a
 * promotional label and a unit price from injected helpers. For a course, it also builds pairing,
 * customization and surcharge data from the same Params and the matched course. The mapper keeps
 * no state of its own, so each call depends only on its Params and what the injected helpers
 * return.
 */
package com.zendemex.features.food.recipepreview.domain.mapper.details

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.features.food.recipepreview.domain.model.details.PartnershipInfo
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeLabel
import com.zendemex.food.recipe.api.domain.model.RecipePartnership
import com.zendemex.food.recipecustomization.domain.mapper.RecipeCustomizationInfoMapper
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo
import com.zendemex.food.recipeinfo.api.domain.mapper.AddonUnitPriceProvider
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipepairing.api.domain.mapper.EditableRecipePairingItemMapper
import com.zendemex.food.recipepairing.api.domain.mapper.RecipePairingDataMapper
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingData
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

class RecipePreviewRecipeInfoMapper(
    private val recipePartnershipInfoMapper: RecipePartnershipInfoMapper,
    private val recipePairingDataMapper: RecipePairingDataMapper,
    private val addonUnitPriceProvider: AddonUnitPriceProvider,
    private val addonPromotionalProvider: AddonLabelProvider,
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val customizationInfoMapper: RecipeCustomizationInfoMapper,
    private val addonModularityItemMapper: EditableRecipePairingItemMapper,
) {

    /**
     * Because the add-on lookup runs first, a recipe id that appears both in extras and in courses
     * is mapped as an add-on. When neither lookup matches, the result is NotFoundInMenuRecipe. The
     * course variant swaps in the image URL from the menu's course recipe, so that image replaces
     * the one on params.recipe.
     */
    fun apply(params: Params): RecipePreviewRecipeInfo {
        val menuRecipeItem = getAddOn(params.menu.extras, params.recipe.id)
            ?: getCourse(params.menu.meals.courses, params.recipe.id)

        // The when branches on the runtime type of the matched item, which is Addon, Course or
        // null. Null falls to the else branch.
        return when (menuRecipeItem) {
            is Addon -> RecipePreviewRecipeInfo.AddonRecipe(
                recipe = params.recipe,
                isSoldOut = menuRecipeItem.isSoldOut,
                quantity = getAddonQuantity(params.selectedRecipes, params.recipe.id),
                partnershipInfo = getPartnershipInfo(params.recipe.partnership),
                recipeLabel = getAddonPromotionalLabel(params.recipe, menuRecipeItem),
                unitPricePerVolumeInfo = getAddonUnitPricePerVolumeInfo(menuRecipeItem),
            )

            is Course -> RecipePreviewRecipeInfo.CourseRecipe(
                recipe = params.recipe.copy(imageUrl = menuRecipeItem.recipe.imageUrl),
                isSoldOut = menuRecipeItem.isSoldOut,
                quantity = getCourseQuantity(params.selectedRecipes, params.recipe.id),
                partnershipInfo = getPartnershipInfo(params.recipe.partnership),
                recipePairingInfo = getAddonModularityData(params, menuRecipeItem),
                customizationInfo = getCustomizationInfo(params, menuRecipeItem),
                surchargeModel = getSurchargeModel(params),
            )

            else -> RecipePreviewRecipeInfo.NotFoundInMenuRecipe(
                recipe = params.recipe,
            )
        }
    }

    /**
     * Passes the matched course, the box size, every selected course and the country through to
     * the customization mapper. The result may be null, and the course variant stores it
     * unchanged.
     */
    private fun getCustomizationInfo(params: Params, course: Course): RecipeCustomizationInfo? {
        return customizationInfoMapper.apply(
            params = RecipeCustomizationInfoMapper.Params(
                course = course,
                boxPeopleSize = params.people,
                selectedCourses = params.selectedRecipes.selectedCourses,
                country = params.country,
            ),
        )
    }

    /**
     * Finds the course a second time by recipe id instead of taking the course matched in apply.
     * If nothing matches, it returns SurchargeUiModel.EMPTY and never calls the surcharge mapper.
     */
    private fun getSurchargeModel(params: Params): SurchargeUiModel {
        val course = params.menu.meals.courses.firstOrNull { it.recipe.id == params.recipe.id }
        return if (course == null) {
            SurchargeUiModel.EMPTY
        } else {
            // modularAddons is null when the course has no addonsPairing, and the null is passed
            // on to the surcharge mapper as it stands.
            courseSurchargeMapper.apply(
                SurchargeInfo.Course(
                    country = params.country,
                    courseCharge = course.charge,
                    numberOfPeople = params.people,
                    isCourseSelected = course.isSelected,
                    modularAddons = course.addonsPairing?.addons,
                ),
            )
        }
    }

    /**
     * If several add-ons share the id, the first one in list order is used.
     */
    private fun getAddOn(extras: Extras, recipeId: String): Addon? =
        extras.addons.firstOrNull { it.recipe.id == recipeId }

    /**
     * Same first-match rule as the add-on lookup, applied to the meal courses.
     */
    private fun getCourse(courses: List<Course>, recipeId: String): Course? =
        courses.firstOrNull { it.recipe.id == recipeId }

    /**
     * Returns 0 when the course is not among the selected courses. For example, a course that was
     * never picked yields quantity 0.
     */
    private fun getCourseQuantity(selectedRecipes: SelectedRecipes, recipeId: String): Int =
        selectedRecipes.selectedCourses.firstOrNull { it.course.recipe.id == recipeId }?.quantity ?: 0

    /**
     * Returns the quantity of the first selected add-on entry with this recipe id, or 0 when there
     * is none.
     */
    private fun getAddonQuantity(selectedRecipes: SelectedRecipes, recipeId: String): Int =
        selectedRecipes.selectedAddons.firstOrNull { it.addon.recipe.id == recipeId }?.quantity ?: 0

    private fun getPartnershipInfo(partnership: RecipePartnership): PartnershipInfo? {
        return recipePartnershipInfoMapper.apply(partnership)
    }

    private fun getAddonUnitPricePerVolumeInfo(addon: Addon) =
        addonUnitPriceProvider.getUnitPrice(addon)

    /**
     * Combines the recipe's own label with the add-on's price catalog. The provider may return
     * null, in which case the add-on variant has no label.
     */
    private fun getAddonPromotionalLabel(recipe: Recipe, addon: Addon): RecipeLabel? {
        return addonPromotionalProvider.getAddonLabel(recipe.label, addon.priceCatalog)
    }

    /**
     * The chosen modular add-ons come from the selected-course entry for this recipe. When the
     * course is not selected, that entry is missing and orEmpty supplies an empty list, so the
     * pairing items are built with nothing chosen. A course without addonsPairing likewise gives
     * an empty add-on list and a null headline.
     */
    private fun getAddonModularityData(params: Params, course: Course): RecipePairingInfo? {
        val selectedModularAddons = params.selectedRecipes.selectedCourses.firstOrNull {
            it.course.recipe.id == params.recipe.id
        }?.selectedModularAddon

        return recipePairingDataMapper.apply(
            data = RecipePairingData(
                modularAddonItems = addonModularityItemMapper.apply(
                    modularAddons = course.addonsPairing?.addons.orEmpty(),
                    selectedAddons = selectedModularAddons.orEmpty(),
                ),
                people = params.people,
                isDeliveryRunning = params.deliveryStatus == DeliveryDate.Status.RUNNING,
                isCourseSelected = course.isSelected,
                isCourseSoldOut = course.isSoldOut,
                country = params.country,
                addOnsHeadline = course.addonsPairing?.headline,
            ),
        )
    }

    /**
     * Holds all the inputs for one mapping. people sets the box size that the customization,
     * surcharge and pairing data each receive.
     */
    data class Params(
        val recipe: Recipe,
        val menu: Menu,
        val selectedRecipes: SelectedRecipes,
        val deliveryStatus: DeliveryDate.Status,
        val people: Int,
        val country: Country,
    )
}
