/*
 * Binds the d_discount_awareness layout, a LinearLayout that holds a confirm button, a title and a
 * description. The inflate overload inflates without attaching, optionally adds the root to
 * parent, and passes the root to bind. bind requires the three children in order and either builds
 * the binding or throws a NullPointerException naming the first missing one.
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
import com.zendemex.design.button.HXDButtonPrimary;

public final class DDiscountAwarenessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only interactive view in this layout; the description and title are plain text targets.
   */
  @NonNull
  public final HXDButtonPrimary buttonConfirm;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DDiscountAwarenessBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButtonPrimary buttonConfirm, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDiscountAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root even when
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.d_discount_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDiscountAwarenessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is button, description, title; if both texts are missing, textViewDescription is
    // the one reported.
    missingId: {
      id = R.id.buttonConfirm;
      HXDButtonPrimary buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the root must be a LinearLayout for
      // the cast to succeed.
      return new DDiscountAwarenessBinding((LinearLayout) rootView, buttonConfirm,
          textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
