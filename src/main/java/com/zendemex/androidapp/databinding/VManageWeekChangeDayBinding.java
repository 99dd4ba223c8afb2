/*
 * Wraps the change-day layout so callers reach its title text and ChangeDeliveryDateTimeView
 * through typed fields instead of repeated id lookups. inflate builds the view tree and passes its
 * root to bind, which resolves each required child and either returns a filled instance or throws
 * naming the first id it could not find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeView;

public final class VManageWeekChangeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeDeliveryDateTimeView changeDeliveryDayView;

  @NonNull
  public final TextView textViewChangeDayTitle;

  private VManageWeekChangeDayBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeDeliveryDateTimeView changeDeliveryDayView,
      @NonNull LinearLayout viewChangeDay, @NonNull TextView textViewChangeDayTitle) {
    this.rootView = rootView;
    this.changeDeliveryDayView = changeDeliveryDayView;
    this.textViewChangeDayTitle = textViewChangeDayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VManageWeekChangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the root to it. With
    // attachToParent false the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.v_manage_week_change_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VManageWeekChangeDayBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before searching, so a break leaves id holding exactly the view
    // that was not found.
    missingId: {
      id = R.id.changeDeliveryDayView;
      ChangeDeliveryDateTimeView changeDeliveryDayView = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryDayView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. A root of another type fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout viewChangeDay = (LinearLayout) rootView;

      id = R.id.textViewChangeDayTitle;
      TextView textViewChangeDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDayTitle == null) {
        break missingId;
      }

      return new VManageWeekChangeDayBinding((LinearLayout) rootView, changeDeliveryDayView,
          viewChangeDay, textViewChangeDayTitle);
    }
    // Turns the numeric id into its resource name for the message, so a layout lacking
    // textViewChangeDayTitle is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
