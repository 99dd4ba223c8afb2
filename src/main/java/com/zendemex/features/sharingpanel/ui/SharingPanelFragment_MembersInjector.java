package com.zendemex.features.sharingpanel.ui;

import com.zendemex.features.sharingpanel.ui.mvi.SharingPanelReducer;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelMiddlewareDelegate;

import dagger.MembersInjector;

/**
 * Static field setters for SharingPanelFragment. They do no null checks and just overwrite what is
 * already assigned.
 */
public final class SharingPanelFragment_MembersInjector implements MembersInjector<SharingPanelFragment> {
  public static void injectReducer(SharingPanelFragment instance, SharingPanelReducer reducer) {
    instance.reducer = reducer;
  }

  /**
   * The middleware delegate is set on its own, so callers decide the order relative to the
   * reducer.
   */
  public static void injectMiddlewareDelegate(SharingPanelFragment instance,
      SharingPanelMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
