/*
 * Exposes the rating stored for one recipe as an Observable, passing the recipe id straight to the
 * repository without any filtering or mapping.
 */
package com.zendemex.androidapp.domain.culinaryfeedback

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRating
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository

import io.reactivex.rxjava3.core.Observable

class GetRecipeRatingUseCase(private val culinaryFeedbackRepository: CulinaryFeedbackRepository) {

    fun build(params: Params): Observable<CustomerRecipeRating> =
        culinaryFeedbackRepository.getRecipeRatingById(params.recipeId)

    class Params(internal val recipeId: String)
}
