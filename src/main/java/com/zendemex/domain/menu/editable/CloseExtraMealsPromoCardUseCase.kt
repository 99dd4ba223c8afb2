/*
 * Marks the extra-meals promo card closed in the message repository, then emits Unit once that
 * call completes.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Single

class CloseExtraMealsPromoCardUseCase(private val repository: MessageRepository) {
    fun build(params: Unit): Single<Unit> =
        repository.setExtraMealsPromoCardClosed()
            .andThen(Single.just(Unit))
}
