/*
 * Sets the view model and RouteCoordinator on an EditableOrderSummaryBottomSheetDialogFragment by
 * assigning its fields directly. Nothing is checked, so a null argument is stored as null, and
 * both calls should run before the fragment uses either field.
 */
package com.zendemex.menu.editableordersummary.ui.screen;

import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryViewModel;
import com.zendemex.navigation.RouteCoordinator;

public final class EditableOrderSummaryBottomSheetDialogFragment_MembersInjector {
  public static void injectViewModel(EditableOrderSummaryBottomSheetDialogFragment instance,
      EditableOrderSummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(
      EditableOrderSummaryBottomSheetDialogFragment instance, RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
