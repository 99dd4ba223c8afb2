/*
 * Reports whether a single recipe is marked as a favorite. It asks the repository for favorites
 * filtered to that one id, then checks the result for an entry that matches it.
 */
package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class CheckFavoriteRecipeUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository
) : ObservableUseCase<String, Boolean> {
    override fun observe(recipeId: String): Observable<Boolean> {
        // Emits true only when some returned favorite carries exactly this id, so an empty list
        // maps to false; each upstream emission yields one Boolean.
        return culinaryFeedbackRepository.getFavoriteRecipesByIds(listOf(recipeId))
            .map { favorites -> favorites.any { it.recipeId == recipeId } }
    }
}
