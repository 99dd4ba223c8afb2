package com.zendemex.usercentrics.di;

import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.tracking.DataTrackingTrackingHelper;
import com.zendemex.tracking.datatracking.DataTrackingManager;
import com.zendemex.tracking.firebase.events.FirebaseAnalyticsProvider;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for UsercentricsClientWrapper, which the consent collector and initializer
 * factories both depend on.
 */
public final class UsercentricsClientModule_ProvidesUsercentricsWrapperFactory implements Factory<UsercentricsClientWrapper> {
  public static UsercentricsClientWrapper providesUsercentricsWrapper(UsercentricsClientModule instance,
      SharedPrefsHelper sharedPrefsHelper, DataTrackingTrackingHelper dataTrackingTrackingHelper,
      DataTrackingManager dataTrackingManager, Function0<Boolean> optIn,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    // The opt-in value comes as Function0, so it is read when invoked rather than at construction;
    // a null wrapper throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesUsercentricsWrapper(sharedPrefsHelper, dataTrackingTrackingHelper, dataTrackingManager, optIn, firebaseAnalyticsProvider));
  }
}
