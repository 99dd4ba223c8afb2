/*
 * Completable use case that submits rate-and-review input; here weekId is a plain string, and
 * rating and comment may be null.
 */
package com.zendemex.food.pastdeliveries.api.domain.usecase

import com.zendemex.usecase.CompletableUseCase

interface UpdatePastDeliveriesRateAndReviewUseCase : CompletableUseCase<UpdatePastDeliveriesRateAndReviewUseCase.Params> {
    data class Params(val weekId: String, val recipeId: String, val rating: Int?, val comment: String?)
}
