/*
 * Creates LowQuantityRule objects, which need no dependencies.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import dagger.internal.Factory;

public final class LowQuantityRule_Factory implements Factory<LowQuantityRule> {
  @Override
  public LowQuantityRule get() {
    return newInstance();
  }

  public static LowQuantityRule_Factory create() {
    // Always returns the same factory object, so repeated create calls allocate nothing new; get
    // still builds a new rule each time.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link LowQuantityRule#LowQuantityRule()}. */
  public static LowQuantityRule newInstance() {
    return new LowQuantityRule();
  }

  /**
   * The JVM initialises this holder only on first access, which makes the shared factory lazy.
   */
  private static final class InstanceHolder {
    private static final LowQuantityRule_Factory INSTANCE = new LowQuantityRule_Factory();
  }
}
