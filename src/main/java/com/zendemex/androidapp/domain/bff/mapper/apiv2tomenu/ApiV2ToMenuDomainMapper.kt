/*
 * Assembles the domain Menu from a raw menu by handing courses and add-ons to their mappers, while
 * id and week pass straight through.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.subscription.menu.editable.model.toDomainModel

class ApiV2ToMenuDomainMapper(
  private val coursesRawOldToMealsMapper: CoursesRawOldToMealsMapper,
  private val addonsToExtrasMapper: AddonsToExtrasMapper
) {
  /**
   * Courses travel paired with isComplete so the meals mapper can set readiness. A null modularity
   * list becomes an empty list.
   */
  fun apply(item: MenuRawOld): Menu = Menu(
    id = item.id,
    week = item.week,
    meals = coursesRawOldToMealsMapper.apply(item.courses to item.isComplete),
    extras = addonsToExtrasMapper.apply(item.addons),
    modularity = item.modularityRawOld?.toDomainModel() ?: emptyList()
  )
}
