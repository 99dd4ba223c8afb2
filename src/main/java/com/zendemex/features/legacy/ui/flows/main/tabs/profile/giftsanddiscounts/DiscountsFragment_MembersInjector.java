/*
 * A single static setter writes a DiscountsPresenter into a DiscountsFragment's presenter field
 * without checking for null.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts;

public final class DiscountsFragment_MembersInjector {
  public static void injectPresenter(DiscountsFragment instance, DiscountsPresenter presenter) {
    instance.presenter = presenter;
  }
}
