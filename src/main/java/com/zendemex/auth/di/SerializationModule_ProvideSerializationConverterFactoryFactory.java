/*
 * Produces a Retrofit Converter.Factory through SerializationModule from a kotlinx Json instance
 * and a DebugLogger, both resolved from their providers on each get. The Json has the type
 * SerializationModule_ProvidesJsonSerializerFactory yields. The resulting factory has the type the
 * serialization-based Retrofit factory consumes.
 */
package com.zendemex.auth.di;

import com.zendemex.debug.logger.DebugLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class SerializationModule_ProvideSerializationConverterFactoryFactory implements Factory<Converter.Factory> {
  private final SerializationModule module;

  private final Provider<Json> jsonSerializerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public SerializationModule_ProvideSerializationConverterFactoryFactory(
      SerializationModule module, Provider<Json> jsonSerializerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.module = module;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideSerializationConverterFactory(this.module, jsonSerializerProvider.get(), debugLoggerProvider.get());
  }

  public static Converter.Factory provideSerializationConverterFactory(SerializationModule instance, Json jsonSerializer,
      DebugLogger debugLogger) {
    // A null result from the module becomes a NullPointerException here, so the converter factory
    // is never absent further on.
    return Preconditions.checkNotNullFromProvides(instance.provideSerializationConverterFactory(jsonSerializer, debugLogger));
  }
}
