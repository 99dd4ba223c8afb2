/*
 * Binds the i_header_preference layout, a LinearLayout with a divider include and a title text.
 * inflate builds the layout unattached, adds it to parent on request, and delegates to bind. bind
 * finds the divider by id and wraps it with VDividerBinding.bind, then finds titleTextView. It
 * throws a NullPointerException naming the first id that is missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IHeaderPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private IHeaderPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull VDividerBinding divider, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IHeaderPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_header_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHeaderPreferenceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error message can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped before the title is checked, so its binding is built even when the
      // title lookup then fails.
      VDividerBinding binding_divider = VDividerBinding.bind(divider);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new IHeaderPreferenceBinding((LinearLayout) rootView, binding_divider, titleTextView);
    }
    // Reached only by a break; the failing id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
