/*
 * Dagger factory for ProcessDeepLinksUseCase: it keeps a provider of DeepLinksProcessor and, on
 * each get(), pulls a processor from it and passes that to the use case's constructor. create()
 * wraps a provider in a new factory, and newInstance() builds a use case directly from a processor
 * already in hand.
 */
package com.zendemex.androidapp.deeplink;

import com.zendemex.androidapp.deeplink.processor.DeepLinksProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinksUseCase_Factory implements Factory<ProcessDeepLinksUseCase> {
  private final Provider<DeepLinksProcessor> deepLinksProcessorProvider;

  public ProcessDeepLinksUseCase_Factory(Provider<DeepLinksProcessor> deepLinksProcessorProvider) {
    this.deepLinksProcessorProvider = deepLinksProcessorProvider;
  }

  @Override
  public ProcessDeepLinksUseCase get() {
    // The provider is consulted on each call and a new use case is built every time, so whether
    // the processor is shared depends on the provider's scope.
    return newInstance(deepLinksProcessorProvider.get());
  }

  public static ProcessDeepLinksUseCase_Factory create(
      Provider<DeepLinksProcessor> deepLinksProcessorProvider) {
    return new ProcessDeepLinksUseCase_Factory(deepLinksProcessorProvider);
  }

  /**
   * Lets callers that already hold a processor skip the provider; it passes the processor straight
   * to the constructor without checking for null.
   */
  public static ProcessDeepLinksUseCase newInstance(DeepLinksProcessor deepLinksProcessor) {
    return new ProcessDeepLinksUseCase(deepLinksProcessor);
  }
}
