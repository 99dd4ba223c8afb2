/*
 * Produces a Tracer by calling the module's no-argument provide method, needing no other
 * providers.
 */
package com.zendemex.androidapp.platform.di;

import com.zendemex.androidapp.platform.Tracer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideTracerFactory implements Factory<Tracer> {
  private final UtilModule module;

  public UtilModule_ProvideTracerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Tracer get() {
    // Each call asks the module again, so any sharing of one Tracer must come from the module
    // itself.
    return provideTracer(module);
  }

  public static UtilModule_ProvideTracerFactory create(UtilModule module) {
    return new UtilModule_ProvideTracerFactory(module);
  }

  public static Tracer provideTracer(UtilModule instance) {
    // A null Tracer from the module is turned into a NullPointerException with the shown message.
    return Preconditions.checkNotNull(instance.provideTracer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
