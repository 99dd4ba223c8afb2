/*
 * Discards pending meal selection changes for one week of one subscription by asking the
 * repository to reload that week.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.handler.ActionHandler

import io.reactivex.rxjava3.core.Completable

class DiscardActionHandler(
    private val selectionRepository: MealsSelectionRepository
) : ActionHandler<DiscardActionHandler.Params> {
    /**
     * Nothing runs until the returned Completable is subscribed, and its outcome is that of the
     * reload.
     */
    override fun execute(params: Params): Completable =
        selectionRepository.reload(params.weekId, params.subscriptionId)

    data class Params(
        val weekId: String,
        val subscriptionId: String
    )
}
