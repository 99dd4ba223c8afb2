/*
 * Binds a layout rooted in a NestedScrollView that holds a delivery date and time view and a title
 * text. bind looks up those two children and throws with the resource name of the first one
 * missing. It exposes the root twice: as the private rootView returned by getRoot and as the
 * public viewUltimateUnpauseRoot field.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.views.ChangeDeliveryDateTimeView;

public final class FUltimateUnpauseChangeDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChangeDeliveryDateTimeView changeDeliveryDayView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Same object as getRoot(); bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView viewUltimateUnpauseRoot;

  private FUltimateUnpauseChangeDeliveryDateBinding(@NonNull NestedScrollView rootView,
      @NonNull ChangeDeliveryDateTimeView changeDeliveryDayView,
      @NonNull TextView textViewTitle,
      @NonNull NestedScrollView viewUltimateUnpauseRoot) {
    this.rootView = rootView;
    this.changeDeliveryDayView = changeDeliveryDayView;
    this.textViewTitle = textViewTitle;
    this.viewUltimateUnpauseRoot = viewUltimateUnpauseRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FUltimateUnpauseChangeDeliveryDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.changeDeliveryDayView;
      ChangeDeliveryDateTimeView changeDeliveryDayView = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryDayView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // No lookup happens here, so the only possible failure is a ClassCastException when the root
      // is not a NestedScrollView. id is left holding textViewTitle's ID.
      NestedScrollView viewUltimateUnpauseRoot = (NestedScrollView) rootView;

      return new FUltimateUnpauseChangeDeliveryDateBinding((NestedScrollView) rootView,
          changeDeliveryDayView, textViewTitle, viewUltimateUnpauseRoot);
    }
    // Reached only by a break from the two lookups above, never from the root cast. For example, a
    // missing title gives the resource name of R.id.textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
