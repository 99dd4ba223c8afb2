package com.zendemex.menu.recipefeedback.di;

import com.zendemex.menu.recipefeedback.data.api.CulinaryFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory implements Factory<CulinaryFeedbackApi> {
  /**
   * Creates the feedback API from Retrofit; a null result fails at provision time rather than on
   * first use.
   */
  public static CulinaryFeedbackApi providesCulinaryFeedbackApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CulinaryFeedbackModule.Companion.providesCulinaryFeedbackApi(retrofit));
  }
}
