package com.zendemex.sharingpanel.di;

import com.zendemex.sharingpanel.data.datasource.ReferralInviteApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands a ReferralInviteApi to dependency injection by taking a Retrofit from its provider on each
 * get call and passing it to the module's providesReferralInviteApi method, whose result must not
 * be null.
 */
public final class SharingPanelModule_ProvidesReferralInviteApiFactory implements Factory<ReferralInviteApi> {
  private final SharingPanelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SharingPanelModule_ProvidesReferralInviteApiFactory(SharingPanelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralInviteApi get() {
    // A Retrofit is requested on every call, so whether the same one comes back depends on how its
    // provider is scoped.
    return providesReferralInviteApi(module, retrofitProvider.get());
  }

  public static SharingPanelModule_ProvidesReferralInviteApiFactory create(SharingPanelModule module, Provider<Retrofit> retrofitProvider) {
    return new SharingPanelModule_ProvidesReferralInviteApiFactory(module, retrofitProvider);
  }

  public static ReferralInviteApi providesReferralInviteApi(SharingPanelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesReferralInviteApi(retrofit));
  }
}
