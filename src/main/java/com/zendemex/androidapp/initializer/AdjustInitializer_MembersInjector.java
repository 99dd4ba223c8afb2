package com.zendemex.androidapp.initializer;

import com.zendemex.features.legacy.util.Crypter;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.MembersInjector;

/**
 * Field setters for the initializer; each writes straight into a field, so those fields are null
 * until injected.
 */
public final class AdjustInitializer_MembersInjector implements MembersInjector<AdjustInitializer> {
  /**
   * The token is stored as given; nothing here checks it for null or empty.
   */
  public static void injectApplicationToken(AdjustInitializer instance, String applicationToken) {
    instance.applicationToken = applicationToken;
  }

  public static void injectAdjustWrapper(AdjustInitializer instance, AdjustWrapper adjustWrapper) {
    instance.adjustWrapper = adjustWrapper;
  }

  public static void injectCrypter(AdjustInitializer instance, Crypter crypter) {
    instance.crypter = crypter;
  }

  /**
   * A primitive flag, so it defaults to false until this runs.
   */
  public static void injectIsDebug(AdjustInitializer instance, boolean isDebug) {
    instance.isDebug = isDebug;
  }
}
