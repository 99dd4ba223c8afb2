/*
 * Converts one raw course into a menu Course by combining the charge mapper, the recipe mapper and
 * its own selection rule.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.CourseRawOld
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.CourseSelection

class CourseRawOldToCourseMapper(
  private val recipeRawOldToRecipeMenuMapper: RecipeRawOldToRecipeMenuMapper,
  private val chargeSettingToNewChargeMapper: ChargeSettingToNewChargeMapper
) {

  fun apply(item: CourseRawOld): Course {
    // chargeSetting goes first and surcharge second, the order the charge mapper reads them in.
    val charge = chargeSettingToNewChargeMapper.apply(item.chargeSetting to item.surcharge)
    val selection = selectionToCourseSelection(item.selectionLimit, item.quantity)
    val recipe = recipeRawOldToRecipeMenuMapper.apply(item.recipe)
    return Course(
      index = item.index,
      isSoldOut = item.isSoldOut,
      charge = charge,
      selection = selection,
      recipe = recipe
    )
  }

  /**
   * A null or zero limit means Unlimited, keeping the quantity. For example, limit 0 with quantity
   * 2 gives Unlimited(2), while limit 3 with quantity 1 gives Limited(3, 1).
   */
  private fun selectionToCourseSelection(limit: Int?, quantity: Int): CourseSelection =
    when {
      limit == null || limit == 0 -> CourseSelection.Unlimited(quantity)
      else -> CourseSelection.Limited(limit, quantity)
    }
}
