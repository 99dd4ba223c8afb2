/*
 * Discards pending changes for one week of one subscription by calling the repository's
 * week-scoped reload. The resulting Completable is returned to the caller unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers

import com.zendemex.androidapp.domain.SelectionRepository

import io.reactivex.rxjava3.core.Completable

class DiscardActionHandler(private val selectionRepository: SelectionRepository) {

    data class Params(
        val weekId: String,
        val subscriptionId: String
    )

    fun execute(params: Params): Completable = selectionRepository.reload(params.weekId, params.subscriptionId)
}
