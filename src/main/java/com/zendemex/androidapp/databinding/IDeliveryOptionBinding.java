/*
 * Holds typed references to the i_delivery_option layout: a LinearLayout root with a radio button
 * and a divider that carries its own nested VDividerBinding. bind finds the divider and wraps it,
 * casts the root, then finds the radio button. It throws a NullPointerException naming the first
 * missing id. inflate builds the layout and delegates to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IDeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the divider child, built by VDividerBinding.bind from the view found under
   * R.id.divider.
   */
  @NonNull
  public final VDividerBinding divider;

  @NonNull
  public final AppCompatRadioButton radioButtonDeliveryWindow;

  /**
   * Only bind calls this; rootView and layoutRoot arrive as the same LinearLayout.
   */
  private IDeliveryOptionBinding(@NonNull LinearLayout rootView, @NonNull VDividerBinding divider,
      @NonNull LinearLayout layoutRoot, @NonNull AppCompatRadioButton radioButtonDeliveryWindow) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioButtonDeliveryWindow = radioButtonDeliveryWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false flag returns the option row itself rather than parent, so bind casts the row;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.i_delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IDeliveryOptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is found as a plain View because it is handed to VDividerBinding.bind rather
      // than used directly.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before the root cast and the radio
      // button lookup run.
      VDividerBinding binding_divider = VDividerBinding.bind(divider);

      // A root that is not a LinearLayout throws ClassCastException here, after the divider was
      // found and before the radio button is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.radioButtonDeliveryWindow;
      AppCompatRadioButton radioButtonDeliveryWindow = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeliveryWindow == null) {
        break missingId;
      }

      return new IDeliveryOptionBinding((LinearLayout) rootView, binding_divider, rootView_,
          radioButtonDeliveryWindow);
    }
    // id still holds the failed lookup, either the divider or the radio button, and
    // getResourceName resolves it into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
