/*
 * Turns a recipe's core-info stream into drawer info by passing each emission through the mapper,
 * while errors and completion from the use case flow through unchanged.
 */
package com.zendemex.feature.food.customizationdrawer.domain.usecase

import com.zendemex.feature.food.customizationdrawer.domain.mapper.CustomizationDrawerInfoMapper
import com.zendemex.feature.food.customizationdrawer.domain.model.CustomizationDrawerInfo
import com.zendemex.food.menu.api.RecipeId

import io.reactivex.rxjava3.core.Observable

class CustomizationDrawerFeature(
    private val getCoreInfoUseCase: GetCoreInfoUseCase,
    private val mapper: CustomizationDrawerInfoMapper
) {

    /**
     * Emits one drawer info per core info emitted.
     */
    fun observeCustomizationDrawerInfo(params: RecipeId): Observable<CustomizationDrawerInfo> =
        getCoreInfoUseCase.observe(params).map { mapper.apply(it) }
}
