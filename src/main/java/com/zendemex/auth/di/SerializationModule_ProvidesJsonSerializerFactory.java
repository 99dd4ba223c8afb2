/*
 * Asks SerializationModule for a kotlinx Json on every get, using no inputs of its own, and throws
 * a NullPointerException if the module returns null.
 */
package com.zendemex.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class SerializationModule_ProvidesJsonSerializerFactory implements Factory<Json> {
  private final SerializationModule module;

  public SerializationModule_ProvidesJsonSerializerFactory(SerializationModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return providesJsonSerializer(this.module);
  }

  public static Json providesJsonSerializer(SerializationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesJsonSerializer());
  }
}
