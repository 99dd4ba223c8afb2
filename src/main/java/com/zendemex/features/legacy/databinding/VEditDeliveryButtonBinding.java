/*
 * Holds typed references to the v_edit_delivery_button views: three buttons and a badge text.
 * inflate adds the layout's views to a caller-supplied parent and binds that parent, which becomes
 * the root. bind requires all four children and throws a NullPointerException naming the first ID
 * that is absent.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VEditDeliveryButtonBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent or view handed to bind, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HXDButton buttonDeliverySupport;

  @NonNull
  public final HXDButton buttonEditDelivery;

  @NonNull
  public final HXDButton buttonUnskip;

  @NonNull
  public final TextView textViewBadge;

  private VEditDeliveryButtonBinding(@NonNull View rootView,
      @NonNull HXDButton buttonDeliverySupport,
      @NonNull HXDButton buttonEditDelivery,
      @NonNull HXDButton buttonUnskip, @NonNull TextView textViewBadge) {
    this.rootView = rootView;
    this.buttonDeliverySupport = buttonDeliverySupport;
    this.buttonEditDelivery = buttonEditDelivery;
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
    // Checked explicitly because @NonNull is not enforced at run time, and the two-argument
    // inflate needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the return value, because bind searches
    // parent itself.
    inflater.inflate(R.layout.v_edit_delivery_button, parent);
    return bind(parent);
  }

  @NonNull
  public static VEditDeliveryButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the first null breaks out with that ID. For example, a missing
    // buttonUnskip reports R.id.buttonUnskip and skips the badge lookup.
    missingId: {
      id = R.id.buttonDeliverySupport;
      HXDButton buttonDeliverySupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliverySupport == null) {
        break missingId;
      }

      id = R.id.buttonEditDelivery;
      HXDButton buttonEditDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditDelivery == null) {
        break missingId;
      }

      id = R.id.buttonUnskip;
      HXDButton buttonUnskip = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnskip == null) {
        break missingId;
      }

      id = R.id.textViewBadge;
      TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View holding all four IDs below it can be bound.
      return new VEditDeliveryButtonBinding(rootView, buttonDeliverySupport, buttonEditDelivery,
          buttonUnskip, textViewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
