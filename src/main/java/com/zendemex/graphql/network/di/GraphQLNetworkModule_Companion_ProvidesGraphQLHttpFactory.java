package com.zendemex.graphql.network.di;

import com.zendemex.graphql.network.performance.GraphQLRequestPerformanceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory implements Factory<OkHttpClient> {
  /**
   * Takes an existing OkHttpClient plus the performance interceptor and returns whatever the
   * module builds from them; null is rejected.
   */
  public static OkHttpClient providesGraphQLHttp(OkHttpClient client,
      GraphQLRequestPerformanceInterceptor graphQLRequestPerformanceInterceptor) {
    return Preconditions.checkNotNullFromProvides(GraphQLNetworkModule.Companion.providesGraphQLHttp(client, graphQLRequestPerformanceInterceptor));
  }
}
