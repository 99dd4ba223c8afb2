/*
 * Maps one API Course to a domain NewCourse. The recipe goes through RecipeToNewRecipeMapper, and
 * the charge setting and surcharge go to ChargeSettingToNewChargeMapper as a pair. The selection
 * limit and quantity become a CourseSelection.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.CourseSelection
import com.zendemex.androidapp.domain.menu.bff.model.NewCourse

class CourseToNewCourseMapper(
    private val recipeToNewRecipeMapper: RecipeToNewRecipeMapper,
    private val chargeSettingToNewChargeMapper: ChargeSettingToNewChargeMapper,
) {

    fun apply(item: Course): NewCourse {
        return NewCourse(
            index = item.index,
            charge = chargeSettingToNewChargeMapper.apply(item.chargeSetting to item.surcharge),
            selection = selectionToCourseSelection(item.selectionLimit, item.quantity),
            recipe = recipeToNewRecipeMapper.apply(item.recipe),
            isSoldOut = item.isSoldOut
        )
    }

    // A missing or zero limit means the selection is unlimited
    private fun selectionToCourseSelection(
        max: Int?,
        min: Int,
    ): CourseSelection {
        // The course quantity arrives as min. For example, limit 3 with quantity 1 gives
        // Limited(3, 1), while limit 0 or null with quantity 1 gives Unlimited(1).
        return if (max == 0 || max == null) {
            CourseSelection.Unlimited(min)
        } else {
            CourseSelection.Limited(max, min)
        }
    }
}
