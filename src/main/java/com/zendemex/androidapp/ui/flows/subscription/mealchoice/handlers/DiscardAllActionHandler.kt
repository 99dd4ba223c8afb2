/*
 * Discards without a week scope: the Unit parameter is ignored and the repository's argument-less
 * reload Completable is returned.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers

import com.zendemex.androidapp.domain.SelectionRepository

import io.reactivex.rxjava3.core.Completable

class DiscardAllActionHandler(private val selectionRepository: SelectionRepository) {

    fun execute(params: Unit): Completable = selectionRepository.reload()
}
