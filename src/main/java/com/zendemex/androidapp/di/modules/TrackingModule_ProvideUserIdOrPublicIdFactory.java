package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Binds the user or public id as a Function0, so the value is resolved on each invoke.
 */
public final class TrackingModule_ProvideUserIdOrPublicIdFactory implements Factory<Function0<String>> {
  public static Function0<String> provideUserIdOrPublicId(TrackingModule instance,
      CustomerRepository customerRepository, SharedPrefsHelper sharedPrefsHelper) {
    // The check applies to the function object only, not to the id it returns.
    return Preconditions.checkNotNullFromProvides(instance.provideUserIdOrPublicId(customerRepository, sharedPrefsHelper));
  }
}
