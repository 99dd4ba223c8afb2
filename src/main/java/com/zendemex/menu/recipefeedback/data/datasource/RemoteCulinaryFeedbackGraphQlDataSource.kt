/*
 * Sends favorite and rating changes as Apollo GraphQL mutations through a shared executor,
 * matching the GraphQL repository's two write operations. Optional.present marks the flag, comment
 * and week as explicitly supplied. ignoreElement drops each mutation's payload, so callers get
 * only completion or an error.
 */
package com.zendemex.menu.recipefeedback.data.datasource

import com.apollographql.apollo3.api.Optional
import com.zendemex.graphql.network.FavoriteProductMutation
import com.zendemex.graphql.network.RateProductMutation
import com.zendemex.graphql.network.api.ApolloGraphQLClientMutationExecutor
import io.reactivex.rxjava3.core.Completable

/**
 * Holds only the executor, and each call builds a new mutation. When rating, recipeId is passed as
 * the mutation's productId.
 */
class RemoteCulinaryFeedbackGraphQlDataSource(
    private val apolloGraphQLClient: ApolloGraphQLClientMutationExecutor
) {
    /**
     * @see [com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository.setRecipeFavorite]
     */
    fun setRecipeFavorite(recipeId: String, isFavorite: Boolean): Completable =
        apolloGraphQLClient.execute(
            FavoriteProductMutation(
                recipeId = recipeId,
                isFavorite = Optional.present(isFavorite)
            )
        ).ignoreElement()

    /**
     * @see [com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository.rateRecipe]
     */
    fun rateRecipe(recipeId: String, rating: Int, comment: String, weekId: String): Completable =
        apolloGraphQLClient.execute(
            RateProductMutation(
                productId = recipeId,
                rating = rating,
                comment = Optional.present(comment),
                weekId = Optional.present(weekId)
            )
        ).ignoreElement()
}
