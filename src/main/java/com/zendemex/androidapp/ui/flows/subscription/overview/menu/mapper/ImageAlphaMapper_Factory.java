/*
 * Dagger factory with no dependencies: each get() builds a new ImageAlphaMapper, and create()
 * returns one shared factory from a lazily initialized holder class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import dagger.internal.Factory;

public final class ImageAlphaMapper_Factory implements Factory<ImageAlphaMapper> {
  @Override
  public ImageAlphaMapper get() {
    return newInstance();
  }

  public static ImageAlphaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAlphaMapper newInstance() {
    return new ImageAlphaMapper();
  }

  private static final class InstanceHolder {
    private static final ImageAlphaMapper_Factory INSTANCE = new ImageAlphaMapper_Factory();
  }
}
