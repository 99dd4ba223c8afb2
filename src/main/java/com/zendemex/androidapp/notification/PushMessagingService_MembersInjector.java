/*
 * Static setters that assign four dependencies straight into PushMessagingService fields:
 * universal toggle, configuration repository, SalesForce helper and Adjust wrapper. Each method
 * writes one field and checks nothing, so a null argument is stored as is, and the target fields
 * cannot be private for these assignments to compile.
 */
package com.zendemex.androidapp.notification;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.salesforce.wrapper.SalesForceHelper;
import com.zendemex.tracking.adjust.AdjustWrapper;

@SuppressWarnings("KotlinInternal")
public final class PushMessagingService_MembersInjector {
  public static void injectUniversalToggle(PushMessagingService instance,
      UniversalToggle universalToggle) {
    instance.universalToggle = universalToggle;
  }

  public static void injectConfigurationRepository(PushMessagingService instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectSalesForceHelper(PushMessagingService instance,
      SalesForceHelper salesForceHelper) {
    instance.salesForceHelper = salesForceHelper;
  }

  public static void injectAdjustWrapper(PushMessagingService instance, AdjustWrapper adjustWrapper) {
    instance.adjustWrapper = adjustWrapper;
  }
}
