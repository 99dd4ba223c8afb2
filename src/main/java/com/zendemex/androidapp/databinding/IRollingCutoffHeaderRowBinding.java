/*
 * Binds the rolling cutoff header row, a layout made of a single TextView that serves both as root
 * and as textViewHeaderMessage. bind only null-checks and casts the root; there is no id lookup to
 * fail.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class IRollingCutoffHeaderRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewHeaderMessage;

  private IRollingCutoffHeaderRowBinding(@NonNull TextView rootView,
      @NonNull TextView textViewHeaderMessage) {
    this.rootView = rootView;
    this.textViewHeaderMessage = textViewHeaderMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IRollingCutoffHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach. addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.i_rolling_cutoff_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRollingCutoffHeaderRowBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null succeeds and would otherwise produce a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textViewHeaderMessage = (TextView) rootView;

    return new IRollingCutoffHeaderRowBinding((TextView) rootView, textViewHeaderMessage);
  }
}
