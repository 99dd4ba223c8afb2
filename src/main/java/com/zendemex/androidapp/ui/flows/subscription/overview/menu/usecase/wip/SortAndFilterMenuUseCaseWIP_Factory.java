/*
 * Builds SortAndFilterMenuUseCaseWIP, which takes no dependencies. The factory therefore holds no
 * state, and create returns one shared instance kept in InstanceHolder, while get still builds a
 * new use case on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip;

import dagger.internal.Factory;

public final class SortAndFilterMenuUseCaseWIP_Factory implements Factory<SortAndFilterMenuUseCaseWIP> {
  @Override
  public SortAndFilterMenuUseCaseWIP get() {
    return newInstance();
  }

  public static SortAndFilterMenuUseCaseWIP_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortAndFilterMenuUseCaseWIP newInstance() {
    return new SortAndFilterMenuUseCaseWIP();
  }

  private static final class InstanceHolder {
    private static final SortAndFilterMenuUseCaseWIP_Factory INSTANCE = new SortAndFilterMenuUseCaseWIP_Factory();
  }
}
