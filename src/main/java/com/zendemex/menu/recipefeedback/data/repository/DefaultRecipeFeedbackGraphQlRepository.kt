/*
 * Implements RecipeFeedbackGraphQlRepository as a thin pass-through: favorite and rating calls go
 * unchanged to the remote GraphQL data source, its Completable is returned as is, and no state is
 * kept between calls.
 */
package com.zendemex.menu.recipefeedback.data.repository

import com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository
import com.zendemex.menu.recipefeedback.data.datasource.RemoteCulinaryFeedbackGraphQlDataSource

import io.reactivex.rxjava3.core.Completable

class DefaultRecipeFeedbackGraphQlRepository(
    private val dataSource: RemoteCulinaryFeedbackGraphQlDataSource,
) : RecipeFeedbackGraphQlRepository {

    override fun setRecipeFavorite(recipeId: String, isFavorite: Boolean): Completable =
        dataSource.setRecipeFavorite(recipeId, isFavorite)

    override fun rateRecipe(
        recipeId: String,
        rating: Int,
        comment: String,
        weekId: String
    ): Completable {
        return dataSource.rateRecipe(recipeId, rating, comment, weekId)
    }

    /**
     * Nothing is cached here, so clearing has nothing to release.
     */
    override fun clear() = Unit
}
