/*
 * Binds a Function0<String> that the module's provideUserIdOrPublicId builds from a
 * CustomerRepository and a SharedPrefsHelper. Consumers get the callable, so the string is
 * produced each time they invoke it.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideUserIdOrPublicIdFactory implements Factory<Function0<String>> {
  private final TrackingModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public TrackingModule_ProvideUserIdOrPublicIdFactory(TrackingModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public Function0<String> get() {
    // The customer repository is fetched before the shared-preferences helper, following the
    // module method's parameter order.
    return provideUserIdOrPublicId(module, customerRepositoryProvider.get(), sharedPrefsHelperProvider.get());
  }

  public static TrackingModule_ProvideUserIdOrPublicIdFactory create(TrackingModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new TrackingModule_ProvideUserIdOrPublicIdFactory(module, customerRepositoryProvider, sharedPrefsHelperProvider);
  }

  public static Function0<String> provideUserIdOrPublicId(TrackingModule instance,
      CustomerRepository customerRepository, SharedPrefsHelper sharedPrefsHelper) {
    // Only the function is null-checked; the string it later returns is passed through as the
    // function gives it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserIdOrPublicId(customerRepository, sharedPrefsHelper));
  }
}
