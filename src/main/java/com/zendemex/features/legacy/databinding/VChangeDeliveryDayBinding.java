/*
 * Holds typed references to the views of the v_change_delivery_day layout, whose root is a
 * LinearLayout. inflate builds the layout and hands the new root to bind. bind looks up each
 * required child by ID and stops at the first one that is absent, throwing a NullPointerException
 * that names it. The root is returned by getRoot and is also exposed as layoutChangeDay.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.views.ChangeDeliveryDateTimeView;

public final class VChangeDeliveryDayBinding implements ViewBinding {
  /**
   * Same object as layoutChangeDay: bind casts the view it received and passes it for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeDeliveryDateTimeView changeDeliveryDayView;

  @NonNull
  public final LinearLayout layoutChangeDay;

  @NonNull
  public final TextView textViewChangeDayTitle;

  private VChangeDeliveryDayBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeDeliveryDateTimeView changeDeliveryDayView,
      @NonNull LinearLayout layoutChangeDay, @NonNull TextView textViewChangeDayTitle) {
    this.rootView = rootView;
    this.changeDeliveryDayView = changeDeliveryDayView;
    this.layoutChangeDay = layoutChangeDay;
    this.textViewChangeDayTitle = textViewChangeDayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VChangeDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Only attachToParent decides whether the view is attached.
    View root = inflater.inflate(R.layout.v_change_delivery_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VChangeDeliveryDayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought, so the code after the block reports exactly that view. For example, a missing title
    // leaves id at R.id.textViewChangeDayTitle and skips the return.
    missingId: {
      id = R.id.changeDeliveryDayView;
      ChangeDeliveryDateTimeView changeDeliveryDayView = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryDayView == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because findChildViewById searches only below the root. A
      // root that is not a LinearLayout throws ClassCastException here, after the first lookup has
      // already passed.
      LinearLayout layoutChangeDay = (LinearLayout) rootView;

      id = R.id.textViewChangeDayTitle;
      TextView textViewChangeDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDayTitle == null) {
        break missingId;
      }

      return new VChangeDeliveryDayBinding((LinearLayout) rootView, changeDeliveryDayView,
          layoutChangeDay, textViewChangeDayTitle);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
