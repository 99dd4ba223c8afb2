package com.zendemex.data.reactivationsubscription.di;

import com.zendemex.data.reactivationsubscription.ReactivationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies ReactivationApi to the graph through the module's companion, with no module instance
 * needed.
 */
public final class ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory implements Factory<ReactivationApi> {
  public static ReactivationApi providesReactivationApi(Retrofit retrofit) {
    // A null result from the companion method throws NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ReactivationSubscriptionModule.Companion.providesReactivationApi(retrofit));
  }
}
