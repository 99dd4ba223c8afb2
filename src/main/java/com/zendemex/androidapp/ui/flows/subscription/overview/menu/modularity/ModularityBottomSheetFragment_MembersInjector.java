/*
 * Sets the presenter and tooltip display handler fields of a ModularityBottomSheetFragment by
 * direct assignment, with one static method per field; neither method checks for null, and calling
 * one again replaces the earlier value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler;

public final class ModularityBottomSheetFragment_MembersInjector {
  public static void injectPresenter(ModularityBottomSheetFragment instance,
      ModularityBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTooltipDisplayHandler(ModularityBottomSheetFragment instance,
      MyMenuTooltipDisplayHandler tooltipDisplayHandler) {
    instance.tooltipDisplayHandler = tooltipDisplayHandler;
  }
}
