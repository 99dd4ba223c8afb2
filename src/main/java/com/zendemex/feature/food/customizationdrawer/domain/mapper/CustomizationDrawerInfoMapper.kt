/*
 * Turns the drawer's core info into the data it displays. The variation course picked by
 * SelectedVariationCourseProvider drives every part: the recipe details, the course surcharge, the
 * customization info from RecipeCustomizationInfoMapper and the pairing info from
 * RecipePairingInfoMapper. The selected course that matches this variation by index feeds only the
 * surcharge. There it decides whether the course counts as selected and which paired addons are
 * marked as selected.
 */
package com.zendemex.feature.food.customizationdrawer.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.feature.food.customizationdrawer.domain.model.CoreInfo
import com.zendemex.feature.food.customizationdrawer.domain.model.CustomizationDrawerInfo
import com.zendemex.food.recipecustomization.domain.mapper.RecipeCustomizationInfoMapper
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.usecase.Mapper

class CustomizationDrawerInfoMapper(
    private val getSelectedVariationCourse: SelectedVariationCourseProvider,
    private val recipeCustomizationInfoMapper: RecipeCustomizationInfoMapper,
    private val recipePairingInfoMapper: RecipePairingInfoMapper
) : Mapper<CoreInfo, CustomizationDrawerInfo> {

    override fun apply(input: CoreInfo): CustomizationDrawerInfo {
        // Throws CourseNotFound when the recipe or its chosen variation has no course, so apply
        // fails instead of returning partial info.
        val selectedVariationCourse = getSelectedVariationCourse(input)
        // Matching is by course index, not recipe id, so a variation counts as chosen only if its
        // own index is among the selected courses; the result is null when none match.
        val selectedCourse = input.selectedCourses.firstOrNull {
            it.course.index == selectedVariationCourse.index
        }
        return CustomizationDrawerInfo(
            recipe = selectedVariationCourse.recipe.run {
                CustomizationDrawerInfo.RecipeInfo(
                    id = id,
                    imageUrl = image,
                    name = name,
                    headline = headline
                )
            },
            surchargeInfo = SurchargeInfo.Course(
                country = input.country,
                courseCharge = selectedVariationCourse.charge,
                numberOfPeople = input.delivery.boxPeopleSize,
                isCourseSelected = (selectedCourse?.quantity ?: 0) > 0,
                modularAddons = selectedCourse?.getModularAddonsWithSelectionUpdated()
            ),
            customizationInfo = getRecipeCustomizationInfoMapper(input, selectedVariationCourse),
            isInteractionEnabled = input.isInteractionEnabled,
            pairingInfo = recipePairingInfoMapper.apply(
                RecipePairingInfoMapper.Input(
                    course = selectedVariationCourse,
                    selectedCourses = input.selectedCourses,
                    boxPeopleSize = input.delivery.boxPeopleSize,
                    country = input.country
                )
            )
        )
    }

    // Marks each paired addon as selected when it is among the course's selected modular addons.
    private fun SelectedCourse.getModularAddonsWithSelectionUpdated(): List<ModularAddon>? = course.addonsPairing?.addons
        ?.map {
            it.copy(
                isSelected = selectedModularAddon.any { addon -> addon.addon.index == it.addon.index }
            )
        }

    /**
     * Passes the same variation course and selection list that the surcharge and pairing info use,
     * so all three parts describe one course.
     */
    private fun getRecipeCustomizationInfoMapper(
        coreInfo: CoreInfo,
        selectedVariationCourse: Course
    ) = recipeCustomizationInfoMapper
        .apply(
            RecipeCustomizationInfoMapper.Params(
                course = selectedVariationCourse,
                boxPeopleSize = coreInfo.delivery.boxPeopleSize,
                country = coreInfo.country,
                selectedCourses = coreInfo.selectedCourses
            )
        )
}
