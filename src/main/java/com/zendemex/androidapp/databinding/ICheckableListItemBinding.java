/*
 * Wraps the i_checkable_list_item layout, whose root is itself the RadioButton, so bind needs no
 * child lookups and only casts the root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class ICheckableListItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same object as the root, since bind passes the one cast view for both; this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final RadioButton radioButtonOption;

  private ICheckableListItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonOption) {
    this.rootView = rootView;
    this.radioButtonOption = radioButtonOption;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ICheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RadioButton itself rather than parent, and that is the view
    // bind then casts.
    View root = inflater.inflate(R.layout.i_checkable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICheckableListItemBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a null root, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RadioButton.
    RadioButton radioButtonOption = (RadioButton) rootView;

    return new ICheckableListItemBinding((RadioButton) rootView, radioButtonOption
    );
  }
}
