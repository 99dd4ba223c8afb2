/*
 * Binds an already inflated layout with a ConstraintLayout root to typed children, among them a
 * button, an image, a LinearLayout container and two text views. Only bind is offered, so callers
 * inflate the layout themselves and pass its root in. bind resolves the children by id in order
 * and throws for the first one missing.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class DEarlyCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonCta;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DEarlyCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonCta, @NonNull ImageView imageViewArrowDown,
      @NonNull LinearLayout layoutContainer, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageViewArrowDown = imageViewArrowDown;
    this.layoutContainer = layoutContainer;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate overloads this is the only way to obtain a binding. rootView must be the
   * layout's root, not a parent holding it, or the cast below fails.
   */
  @NonNull
  public static DEarlyCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCta;
      HXDButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.imageViewArrowDown;
      ImageView imageViewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDown == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // textViewTitle is checked last; if it alone is missing, four lookups succeed before bind
      // throws naming it.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point, which the @NonNull fields rely on.
      return new DEarlyCheckinBinding((ConstraintLayout) rootView, buttonCta, imageViewArrowDown,
          layoutContainer, textViewMessage, textViewTitle);
    }
    // The thrown NullPointerException carries the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
