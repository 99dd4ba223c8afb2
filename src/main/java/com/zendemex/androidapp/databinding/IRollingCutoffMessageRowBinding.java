/*
 * Binds the rolling cutoff message row, a layout consisting of one TextView used as both the root
 * and textViewRollingCutOffMessage. Since nothing is found by id, bind can fail only on a null
 * root or a root that is not a TextView.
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

public final class IRollingCutoffMessageRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewRollingCutOffMessage;

  private IRollingCutoffMessageRowBinding(@NonNull TextView rootView,
      @NonNull TextView textViewRollingCutOffMessage) {
    this.rootView = rootView;
    this.textViewRollingCutOffMessage = textViewRollingCutOffMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IRollingCutoffMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent for its layout params, then attach manually only on request. A null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.i_rolling_cutoff_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRollingCutoffMessageRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a non-TextView root; the null case was already
    // rejected above.
    TextView textViewRollingCutOffMessage = (TextView) rootView;

    return new IRollingCutoffMessageRowBinding((TextView) rootView, textViewRollingCutOffMessage);
  }
}
