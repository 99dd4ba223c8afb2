/*
 * Binds the data-tracking layout: a LinearLayout root with a ZestSwitchView toggle and a header
 * TextView. inflate builds R.layout.a_data_tracking and delegates to bind. bind looks up the
 * switch first and the header second, and throws a NullPointerException naming the first one not
 * found. It returns a binding only when both are present, so its public fields are never null.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.switchx.ZestSwitchView;
import com.zendemex.features.legacy.R;

public final class ADataTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestSwitchView switchTracking;

  @NonNull
  public final TextView textViewHeaderInfo;

  private ADataTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ZestSwitchView switchTracking, @NonNull TextView textViewHeaderInfo) {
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
    // No parent and no attaching; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADataTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. attachToRoot stays false so the inflated
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.a_data_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADataTrackingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always reports the view that was actually looked up
      // last.
      id = R.id.switchTracking;
      ZestSwitchView switchTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchTracking == null) {
        break missingId;
      }

      id = R.id.textViewHeaderInfo;
      // If the switch was found but the header is absent, id is R.id.textViewHeaderInfo when the
      // break jumps to the error.
      TextView textViewHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderInfo == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException, not
      // the missing-view error.
      return new ADataTrackingBinding((LinearLayout) rootView, switchTracking, textViewHeaderInfo);
    }
    // Only the break path reaches this point; a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
