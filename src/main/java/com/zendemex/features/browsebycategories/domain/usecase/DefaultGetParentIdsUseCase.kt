/*
 * Turns the experiment's extra data into a list of cross-selling parent ids and an optional
 * cross-selling step.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.features.browsebycategories.domain.model.CrossSellingStep
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Reads the cross-selling parent category ids and step from the browse by categories experiment.
 */
class DefaultGetParentIdsUseCase(
    private val browseByCategoriesExperiment: BrowseByCategoriesExperiment
) : UseCase<Unit, DefaultGetParentIdsUseCase.ParentIds> {

    /**
     * crossSellingScreens is null when the configured step matches no known key.
     */
    data class ParentIds(
        val parentIds: List<String>,
        val crossSellingScreens: CrossSellingStep?
    )

    /**
     * Splits on commas, trims and drops blanks: " a, ,b," gives ["a", "b"]. A step string matching
     * no CrossSellingStep key maps to null, and errors from loadExtraData pass through.
     */
    override fun get(params: Unit): Single<ParentIds> =
        browseByCategoriesExperiment.loadExtraData().map { data ->
            ParentIds(
                parentIds = data.crossSellingCategories.split(",").map { it.trim() }.filter { it.isNotEmpty() },
                crossSellingScreens = CrossSellingStep.values().firstOrNull { it.key == data.crossSellingStep }
            )
        }
}
