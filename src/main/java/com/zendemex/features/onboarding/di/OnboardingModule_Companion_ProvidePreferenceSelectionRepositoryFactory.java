/*
 * Supplies a PreferenceSelectionRepository from the no-argument
 * OnboardingModule.Companion.providePreferenceSelectionRepository, with a null check by
 * Preconditions.checkNotNullFromProvides.
 */
package com.zendemex.features.onboarding.di;

import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_Companion_ProvidePreferenceSelectionRepositoryFactory implements Provider {
  @Override
  public PreferenceSelectionRepository get() {
    return providePreferenceSelectionRepository();
  }

  /**
   * With no dependencies to hold, every call returns the one shared factory from InstanceHolder
   * instead of creating a new one.
   */
  public static OnboardingModule_Companion_ProvidePreferenceSelectionRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceSelectionRepository providePreferenceSelectionRepository() {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providePreferenceSelectionRepository());
  }

  /**
   * The nested holder delays creating INSTANCE until create first uses it, and JVM class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final OnboardingModule_Companion_ProvidePreferenceSelectionRepositoryFactory INSTANCE = new OnboardingModule_Companion_ProvidePreferenceSelectionRepositoryFactory();
  }
}
