/*
 * Supplies DeliveryActionsPublisher objects, which need no dependencies. Each get() builds a new
 * publisher, while create() always returns the same shared factory.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions;

import dagger.internal.Factory;

public final class DeliveryActionsPublisher_Factory implements Factory<DeliveryActionsPublisher> {
  @Override
  public DeliveryActionsPublisher get() {
    return newInstance();
  }

  public static DeliveryActionsPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryActionsPublisher newInstance() {
    return new DeliveryActionsPublisher();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the one factory is
   * built lazily, once, under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final DeliveryActionsPublisher_Factory INSTANCE = new DeliveryActionsPublisher_Factory();
  }
}
