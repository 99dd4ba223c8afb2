/*
 * Binds the i_manage_week_change_day_button layout, whose root is itself the Button. getRoot and
 * button return the same view, and bind only casts the root after a null check.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class IManageWeekChangeDayButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private IManageWeekChangeDayButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IManageWeekChangeDayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the Button itself, which bind then casts.
    View root = inflater.inflate(R.layout.i_manage_week_change_day_button, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so it may be null otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IManageWeekChangeDayButtonBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The direct cast throws ClassCastException if the layout root is not a Button.
    Button button = (Button) rootView;

    return new IManageWeekChangeDayButtonBinding((Button) rootView, button);
  }
}
