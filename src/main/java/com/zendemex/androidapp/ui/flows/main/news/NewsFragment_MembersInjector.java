/*
 * Fills the trackingHelper and brazeHelper fields of an existing NewsFragment, one static method
 * per field. Each method is a plain assignment with no null check, so the fragment must already be
 * constructed.
 */
package com.zendemex.androidapp.ui.flows.main.news;

import com.zendemex.androidapp.tracking.BrazeHelper;
import com.zendemex.tracking.ScreenNameTracker;

public final class NewsFragment_MembersInjector {
  public static void injectTrackingHelper(NewsFragment instance,
      ScreenNameTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectBrazeHelper(NewsFragment instance, BrazeHelper brazeHelper) {
    instance.brazeHelper = brazeHelper;
  }
}
