/*
 * Fills an AutoSaveOnboardDialogFragment's mapper, onboarding flag and session flag from three
 * Dagger providers. injectMembers reads each provider once, in mapper, flag, session-flag order.
 * It writes each result straight into the fragment's field through a static setter, which needs
 * those fields to be reachable from this package. The setters are public and static, so a test or
 * another injector can set a single field alone.
 */
package com.zendemex.features.food.autosave.onboarding.ui.view;

import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag;
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag;
import com.zendemex.features.food.autosave.onboarding.ui.model.OnboardingPreferenceUiModel;
import com.zendemex.usecase.Mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

public final class AutoSaveOnboardDialogFragment_MembersInjector implements MembersInjector<AutoSaveOnboardDialogFragment> {
  /**
   * Resolved again on every injectMembers call, so each injected fragment gets whatever instance
   * the provider returns at that moment.
   */
  private final Provider<Mapper<Unit, OnboardingPreferenceUiModel>> mapperProvider;

  private final Provider<AutoSaveOnboardingFlag> flagProvider;

  private final Provider<AutoSaveOnboardingSessionFlag> sessionFlagProvider;

  public AutoSaveOnboardDialogFragment_MembersInjector(
      Provider<Mapper<Unit, OnboardingPreferenceUiModel>> mapperProvider,
      Provider<AutoSaveOnboardingFlag> flagProvider,
      Provider<AutoSaveOnboardingSessionFlag> sessionFlagProvider) {
    this.mapperProvider = mapperProvider;
    this.flagProvider = flagProvider;
    this.sessionFlagProvider = sessionFlagProvider;
  }

  @Override
  public void injectMembers(AutoSaveOnboardDialogFragment instance) {
    // Order matters only when a provider throws: fields set before the failure stay set and the
    // rest stay unset.
    injectMapper(instance, mapperProvider.get());
    injectFlag(instance, flagProvider.get());
    injectSessionFlag(instance, sessionFlagProvider.get());
  }

  public static void injectMapper(AutoSaveOnboardDialogFragment instance,
      Mapper<Unit, OnboardingPreferenceUiModel> mapper) {
    instance.mapper = mapper;
  }

  public static void injectFlag(AutoSaveOnboardDialogFragment instance, AutoSaveOnboardingFlag flag) {
    instance.flag = flag;
  }

  public static void injectSessionFlag(AutoSaveOnboardDialogFragment instance,
      AutoSaveOnboardingSessionFlag sessionFlag) {
    instance.sessionFlag = sessionFlag;
  }
}
