/*
 * Feeds LogoutModule.bindCulinaryFeedback with a CulinaryFeedbackRepository from its Provider.
 * That method returns the repository itself typed as LogoutBehaviour.Sync. get() therefore yields
 * whatever object the provider hands out, with no new wrapper, after the static method's null
 * check.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces a Sync logout behaviour from the culinary feedback repository.
 */
public final class LogoutModule_BindCulinaryFeedbackFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public LogoutModule_BindCulinaryFeedbackFactory(LogoutModule module,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    this.module = module;
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Sync get() {
    // Whether repeated calls return the same repository depends entirely on the provider, since
    // the module method adds nothing of its own.
    return bindCulinaryFeedback(module, culinaryFeedbackRepositoryProvider.get());
  }

  public static LogoutModule_BindCulinaryFeedbackFactory create(LogoutModule module,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new LogoutModule_BindCulinaryFeedbackFactory(module, culinaryFeedbackRepositoryProvider);
  }

  public static LogoutBehaviour.Sync bindCulinaryFeedback(LogoutModule instance,
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    // The null check still runs, so a null repository is rejected here rather than entering the
    // Sync set.
    return Preconditions.checkNotNullFromProvides(instance.bindCulinaryFeedback(culinaryFeedbackRepository));
  }
}
