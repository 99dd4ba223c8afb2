/*
 * Completable contract for storing the card's closed state as a boolean.
 */
package com.zendemex.food.extramealpromocard.domain.usecase

import com.zendemex.usecase.CompletableUseCase

interface NotifyExtraMealsPromoCardClosedUseCase : CompletableUseCase<Boolean>
