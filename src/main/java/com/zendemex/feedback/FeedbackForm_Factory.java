package com.zendemex.feedback;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

/**
 * Builds a FeedbackForm through its constructor. Field injection is done separately by
 * FeedbackForm_MembersInjector.
 */
public final class FeedbackForm_Factory implements Factory<FeedbackForm> {
  public static FeedbackForm newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new FeedbackForm(configurationRepository, universalToggle);
  }
}
