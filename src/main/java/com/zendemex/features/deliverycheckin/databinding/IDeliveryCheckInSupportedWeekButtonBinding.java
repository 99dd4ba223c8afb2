/*
 * Binds the supported-week button layout, whose root is itself the only view exposed. inflate
 * creates the layout and then calls bind, which casts the root to Button and stores it in both
 * fields.
 */
package com.zendemex.features.deliverycheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.deliverycheckin.R;

public final class IDeliveryCheckInSupportedWeekButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private IDeliveryCheckInSupportedWeekButtonBinding(@NonNull Button rootView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IDeliveryCheckInSupportedWeekButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the root gets layout parameters from parent without
    // being added. attachToParent then decides whether addView runs, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.i_delivery_check_in_supported_week_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IDeliveryCheckInSupportedWeekButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException. button and rootView end up as the
    // same object.
    Button button = (Button) rootView;

    return new IDeliveryCheckInSupportedWeekButtonBinding((Button) rootView, button);
  }
}
