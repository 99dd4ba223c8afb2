/*
 * Wraps a layout whose root view is itself a Button, with no child lookups: bind casts the given
 * view and stores it as both the root and the button field.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.legacy.R;

public final class IChangeDeliveryDayButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private IChangeDeliveryDayButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IChangeDeliveryDayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_change_delivery_day_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IChangeDeliveryDayButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check is the only thing
    // stopping a binding that holds no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a Button, and button and rootView end up
    // as the same object.
    Button button = (Button) rootView;
    return new IChangeDeliveryDayButtonBinding((Button) rootView, button);
  }
}
