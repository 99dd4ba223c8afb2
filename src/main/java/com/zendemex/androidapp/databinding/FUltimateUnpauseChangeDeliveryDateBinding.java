/*
 * Holds typed references to a title and a ChangeDeliveryDateTimeView under a NestedScrollView
 * root. bind finds both by id, casts the root, and builds the binding, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeView;

public final class FUltimateUnpauseChangeDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChangeDeliveryDateTimeView changeDeliveryDayView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only rootView and the two child views are stored; getRoot returns the stored root.
   */
  private FUltimateUnpauseChangeDeliveryDateBinding(@NonNull NestedScrollView rootView,
      @NonNull ChangeDeliveryDateTimeView changeDeliveryDayView,
      @NonNull TextView textViewTitle, @NonNull NestedScrollView view) {
    this.rootView = rootView;
    this.changeDeliveryDayView = changeDeliveryDayView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FUltimateUnpauseChangeDeliveryDateBinding bind(@NonNull View rootView) {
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

      // The cast happens after both lookups succeed, so a missing child is reported before a root
      // of the wrong type, which throws ClassCastException here.
      NestedScrollView view = (NestedScrollView) rootView;

      // Both arguments come from the same rootView, so the root passed in and the one held by
      // getRoot are one object.
      return new FUltimateUnpauseChangeDeliveryDateBinding((NestedScrollView) rootView,
          changeDeliveryDayView, textViewTitle, view);
    }
    // If changeDeliveryDayView is absent, id was never advanced past R.id.changeDeliveryDayView,
    // so that is the name in the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
