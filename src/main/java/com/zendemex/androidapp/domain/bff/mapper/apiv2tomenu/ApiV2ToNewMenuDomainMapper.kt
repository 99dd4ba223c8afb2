/*
 * Builds the domain NewMenuModel from an API Menu. Courses and isComplete go to
 * CoursesToMealsMapper as a pair, addons go to AddonsToExtrasMapper, and id and week are copied
 * unchanged.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.Menu
import com.zendemex.androidapp.domain.menu.bff.model.NewMenuModel
import com.zendemex.androidapp.domain.subscription.menu.editable.model.toDomainModel

class ApiV2ToNewMenuDomainMapper(
    private val coursesToMealsMapper: CoursesToMealsMapper,
    private val addonsToExtrasMapper: AddonsToExtrasMapper
) {

    fun apply(item: Menu): NewMenuModel {
        return NewMenuModel(
            id = item.id,
            week = item.week,
            meals = coursesToMealsMapper.apply(item.courses to item.isComplete),
            extras = addonsToExtrasMapper.apply(item.addons),
            modularity = item.modularityRawOld?.toDomainModel().orEmpty()
        )
    }
}
