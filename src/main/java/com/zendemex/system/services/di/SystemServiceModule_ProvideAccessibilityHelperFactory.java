/*
 * Dagger factory that supplies an AccessibilityHelper by passing a Context to the system-service
 * module. The Context is fetched from its provider on each get(), and this class keeps no
 * instance, so repeated calls return whatever the module builds each time.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import com.zendemex.system.services.AccessibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideAccessibilityHelperFactory implements Factory<AccessibilityHelper> {
  private final SystemServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideAccessibilityHelperFactory(SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelper get() {
    return provideAccessibilityHelper(module, contextProvider.get());
  }

  public static SystemServiceModule_ProvideAccessibilityHelperFactory create(SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideAccessibilityHelperFactory(module, contextProvider);
  }

  /**
   * This static form lets callers skip the factory object. A null from the module throws instead
   * of being injected.
   */
  public static AccessibilityHelper provideAccessibilityHelper(SystemServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityHelper(context));
  }
}
