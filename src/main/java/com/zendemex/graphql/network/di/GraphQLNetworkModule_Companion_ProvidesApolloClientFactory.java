package com.zendemex.graphql.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class GraphQLNetworkModule_Companion_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  /**
   * The client passed here decides the HTTP stack; the endpoint helper is handed to the module,
   * which builds the Apollo client. A null result throws.
   */
  public static ApolloClient providesApolloClient(OkHttpClient client,
      CurrentEndpointHelper currentEndpointHelper) {
    return Preconditions.checkNotNullFromProvides(GraphQLNetworkModule.Companion.providesApolloClient(client, currentEndpointHelper));
  }
}
