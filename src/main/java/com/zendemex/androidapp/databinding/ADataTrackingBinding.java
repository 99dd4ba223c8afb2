/*
 * Binds a layout whose root is a LinearLayout to typed references for its tracking switch and
 * header text. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * holds non-null views.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ADataTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchTracking;

  @NonNull
  public final TextView textViewHeaderInfo;

  private ADataTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchTracking, @NonNull TextView textViewHeaderInfo) {
    this.rootView = rootView;
    this.switchTracking = switchTracking;
    this.textViewHeaderInfo = textViewHeaderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADataTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADataTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself; parent, when
    // given, still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(2131558406, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADataTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the lookup
    // that failed; if the switch is found but the header is not, id holds the header's id when the
    // message is built.
    missingId: {
      id = 2131362926;
      SwitchCompat switchTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchTracking == null) {
        break missingId;
      }

      id = 2131363077;
      TextView textViewHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ADataTrackingBinding((LinearLayout) rootView, switchTracking, textViewHeaderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
