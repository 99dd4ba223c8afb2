/*
 * Binds three buttons (delivery support, manage week, unskip) and a badge text of the
 * v_edit_delivery_button layout into final fields. inflate attaches the layout to a parent and
 * binds that parent. bind checks the four ids in order and throws on the first one absent, so
 * callers can use every field without null checks.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

import java.util.Objects;

public final class VEditDeliveryButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The three buttons share HXDButton; each field's role comes only from the id it was found
   * under.
   */
  @NonNull
  public final HXDButton buttonDeliverySupport;

  @NonNull
  public final HXDButton buttonManageWeek;

  @NonNull
  public final HXDButton buttonUnskip;

  @NonNull
  public final TextView textViewBadge;

  private VEditDeliveryButtonBinding(@NonNull View rootView,
      @NonNull HXDButton buttonDeliverySupport, @NonNull HXDButton buttonManageWeek,
      @NonNull HXDButton buttonUnskip, @NonNull TextView textViewBadge) {
    this.rootView = rootView;
    this.buttonDeliverySupport = buttonDeliverySupport;
    this.buttonManageWeek = buttonManageWeek;
    this.buttonUnskip = buttonUnskip;
    this.textViewBadge = textViewBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VEditDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Adding to parent is why bind is run on parent next.
    inflater.inflate(R.layout.v_edit_delivery_button, parent);
    return bind(parent);
  }

  @NonNull
  public static VEditDeliveryButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_delivery_support;
      HXDButton buttonDeliverySupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliverySupport == null) {
        break missingId;
      }

      id = R.id.button_manage_week;
      HXDButton buttonManageWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageWeek == null) {
        break missingId;
      }

      id = R.id.button_unskip;
      HXDButton buttonUnskip = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnskip == null) {
        break missingId;
      }

      // The badge text is the last lookup, so it is reached only when all three buttons exist.
      id = R.id.text_view_badge;
      TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      return new VEditDeliveryButtonBinding(rootView, buttonDeliverySupport, buttonManageWeek,
          buttonUnskip, textViewBadge);
    }
    // E.g. with the support and manage-week buttons found but the unskip button absent, id is
    // button_unskip and the badge is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
