/*
 * Runs each query by handing it to the injected Apollo client and turning the resulting call into
 * a Single through the shared toSingle extension.
 */
package com.zendemex.graphql.network.exectuor

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.zendemex.graphql.network.api.ApolloGraphQLClientQueryExecutor
import com.zendemex.graphql.network.ktx.toSingle
import io.reactivex.rxjava3.core.Single

class DefaultApolloGraphQLClientQueryExecutor(
    private val client: ApolloClient
) : ApolloGraphQLClientQueryExecutor {

    override fun <T : Query.Data> execute(query: Query<T>): Single<ApolloResponse<T>> {
        return client.query(query).toSingle()
    }
}
