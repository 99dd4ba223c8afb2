/*
 * Binds an existing no-internet placeholder view tree to typed fields, and only bind is offered,
 * so the caller supplies the view. The root ConstraintLayout fills both rootView and
 * noInternetLayout, while the image and text are found by ID.
 */
package com.zendemex.sharedui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.sharedui.R;

public final class INoInternetPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout noInternetLayout;

  public final ImageView noInternetPlaceholder;

  public final TextView textView;

  private INoInternetPlaceholderBinding(ConstraintLayout rootView,
      ConstraintLayout noInternetLayout, ImageView noInternetPlaceholder,
      TextView textView) {
    this.rootView = rootView;
    this.noInternetLayout = noInternetLayout;
    this.noInternetPlaceholder = noInternetPlaceholder;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static INoInternetPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so a root of another type throws
      // ClassCastException before any ID check.
      ConstraintLayout noInternetLayout = (ConstraintLayout) rootView;

      id = R.id.noInternetPlaceholder;
      ImageView noInternetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new INoInternetPlaceholderBinding((ConstraintLayout) rootView, noInternetLayout,
          noInternetPlaceholder, textView);
    }
    // Reached only by a break: getResourceName turns the last ID tried into its readable resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
