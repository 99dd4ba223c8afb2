/*
 * Wraps a DeepLinksProcessor provider so the graph can create ProcessDeepLinksUseCase on demand.
 * get reads the provider and passes the processor to newInstance, which calls the constructor.
 * create is the static entry point for the graph, and newInstance for direct use.
 */
package com.zendemex.androidapp.deeplink.usecase;

import com.zendemex.androidapp.deeplink.processor.DeepLinksProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessDeepLinksUseCase_Factory implements Factory<ProcessDeepLinksUseCase> {
  private final Provider<DeepLinksProcessor> deepLinksProcessorProvider;

  public ProcessDeepLinksUseCase_Factory(Provider<DeepLinksProcessor> deepLinksProcessorProvider) {
    this.deepLinksProcessorProvider = deepLinksProcessorProvider;
  }

  // The processor is fetched on each call, never when the factory is constructed, and a new use
  // case is returned each time.
  @Override
  public ProcessDeepLinksUseCase get() {
    return newInstance(deepLinksProcessorProvider.get());
  }

  public static ProcessDeepLinksUseCase_Factory create(
      Provider<DeepLinksProcessor> deepLinksProcessorProvider) {
    return new ProcessDeepLinksUseCase_Factory(deepLinksProcessorProvider);
  }

  public static ProcessDeepLinksUseCase newInstance(DeepLinksProcessor deepLinksProcessor) {
    return new ProcessDeepLinksUseCase(deepLinksProcessor);
  }
}
