/*
 * Writes dependencies straight into ModularityDialogFragment's presenter and tooltipDisplayHandler
 * fields; each method sets one field on the given fragment and keeps no state of its own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler;

public final class ModularityDialogFragment_MembersInjector {
  public static void injectPresenter(ModularityDialogFragment instance,
      ModularityDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTooltipDisplayHandler(ModularityDialogFragment instance,
      MyMenuTooltipDisplayHandler tooltipDisplayHandler) {
    instance.tooltipDisplayHandler = tooltipDisplayHandler;
  }
}
