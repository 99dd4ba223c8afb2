/*
 * Builds PreviewActionCookItMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import dagger.internal.Factory;

public final class PreviewActionCookItMapper_Factory implements Factory<PreviewActionCookItMapper> {
  @Override
  public PreviewActionCookItMapper get() {
    return newInstance();
  }

  public static PreviewActionCookItMapper_Factory create() {
    // Returns the same factory on every call. The holder class loads, and INSTANCE is built, only
    // on the first create(). get() on that shared factory still creates a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static PreviewActionCookItMapper newInstance() {
    return new PreviewActionCookItMapper();
  }

  private static final class InstanceHolder {
    private static final PreviewActionCookItMapper_Factory INSTANCE = new PreviewActionCookItMapper_Factory();
  }
}
