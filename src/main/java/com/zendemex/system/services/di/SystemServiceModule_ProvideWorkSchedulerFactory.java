/*
 * Supplies a WorkScheduler by passing the module and a Context from contextProvider to
 * SystemServiceModule.provideWorkScheduler. Callers can also use the static method directly with
 * their own Context and skip the provider.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import com.zendemex.system.services.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideWorkSchedulerFactory implements Factory<WorkScheduler> {
  private final SystemServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideWorkSchedulerFactory(SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkScheduler get() {
    return provideWorkScheduler(module, contextProvider.get());
  }

  public static SystemServiceModule_ProvideWorkSchedulerFactory create(SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideWorkSchedulerFactory(module, contextProvider);
  }

  public static WorkScheduler provideWorkScheduler(SystemServiceModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkScheduler(context));
  }
}
