/*
 * Binds the rolling cutoff delivery list item, a LinearLayout root containing one required
 * AppCompatRadioButton. inflate inflates against an optional parent and delegates to bind. bind
 * takes the root by cast and finds the radio button by id, throwing a NullPointerException naming
 * that id if it is absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IRollingCutoffDeliveryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonRollingCutOff;

  private IRollingCutoffDeliveryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutRollingCutOff,
      @NonNull AppCompatRadioButton radioButtonRollingCutOff) {
    this.rootView = rootView;
    this.radioButtonRollingCutOff = radioButtonRollingCutOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IRollingCutoffDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root stays detached. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.i_rolling_cutoff_delivery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRollingCutoffDeliveryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException before the radio button is searched for.
      LinearLayout linearLayoutRollingCutOff = (LinearLayout) rootView;

      id = R.id.radio_button_rolling_cut_off;
      AppCompatRadioButton radioButtonRollingCutOff = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRollingCutOff == null) {
        break missingId;
      }

      return new IRollingCutoffDeliveryListItemBinding((LinearLayout) rootView,
          linearLayoutRollingCutOff, radioButtonRollingCutOff);
    }
    // Only the radio button lookup can break out, so this message always names
    // radio_button_rolling_cut_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
