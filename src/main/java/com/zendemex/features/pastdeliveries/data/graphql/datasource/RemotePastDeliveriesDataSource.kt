/*
 * Runs the Apollo past-deliveries query for one plan and locale and maps the response into a
 * domain page.
 */
package com.zendemex.features.pastdeliveries.data.graphql.datasource

import com.apollographql.apollo3.api.Optional
import com.zendemex.errors.ServerException
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import com.zendemex.graphql.network.GetPastDeliveriesQuery
import com.zendemex.graphql.network.api.ApolloGraphQLClientQueryExecutor
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Single

class RemotePastDeliveriesDataSource(
    private val queryExecutor: ApolloGraphQLClientQueryExecutor,
    private val mapper: Mapper<GetPastDeliveriesQuery.Data, PastDeliveriesPage>
) {
    fun fetch(
        subscriptionId: String,
        locale: String,
        after: String?
    ): Single<PastDeliveriesPage> {
        return queryExecutor
            .execute(
                query = GetPastDeliveriesQuery(
                    planId = subscriptionId,
                    locale = locale,
                    after = Optional.presentIfNotNull(after)
                )
            )
            .map { response -> mapper.apply(response.dataAssertNoErrors) ?: throw error() }
    }

    private fun error() = ServerException(-1, "Error fetching past deliveries")
}
