/*
 * Turns an inflated view tree rooted at a NestedScrollView into typed references to a
 * ChangeDeliveryDateTimeView and a title TextView. bind looks each child up by id inside a
 * labelled block, in field order. The first lookup that returns null jumps to one shared error
 * path, where id still holds that child's id and is turned into the resource name in the exception
 * message. getRoot returns the scroll view for the caller to show.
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

public final class FDemandSteeringChangeDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChangeDeliveryDateTimeView changeDeliveryDayView;

  @NonNull
  public final TextView textViewTitle;

  private FDemandSteeringChangeDeliveryDateBinding(@NonNull NestedScrollView rootView,
      @NonNull ChangeDeliveryDateTimeView changeDeliveryDayView,
      @NonNull TextView textViewTitle, @NonNull NestedScrollView rootView_) {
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
  public static FDemandSteeringChangeDeliveryDateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the code after this block, and id is set before each
    // lookup so that code reports the view that was actually absent.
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

      NestedScrollView rootView_ = (NestedScrollView) rootView;

      return new FDemandSteeringChangeDeliveryDateBinding((NestedScrollView) rootView,
          changeDeliveryDayView, textViewTitle, rootView_);
    }
    // If only textViewTitle is absent, id holds the title's id here, so the message names the
    // title, not the delivery-day view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
