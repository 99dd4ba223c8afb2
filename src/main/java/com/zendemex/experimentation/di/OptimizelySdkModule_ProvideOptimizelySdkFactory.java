package com.zendemex.experimentation.di;

import android.content.Context;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Both a primary and a fallback set of SDK keys are passed, together with the debug flag and
 * customer attributes.
 */
public final class OptimizelySdkModule_ProvideOptimizelySdkFactory implements Factory<OptimizelySdk> {
  public static OptimizelySdk provideOptimizelySdk(OptimizelySdkModule instance, Context applicationContext,
      boolean isDebug, OptimizelySdkKeys sdkKeys,
      OptimizelySdkKeys fallbackOptimizelySdkKeys,
      CustomerAttributesRepository customerAttributesRepository, Retrofit retrofit) {
    // The module builds the SDK from these six arguments in order; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelySdk(applicationContext, isDebug, sdkKeys, fallbackOptimizelySdkKeys, customerAttributesRepository, retrofit));
  }
}
