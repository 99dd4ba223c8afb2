/*
 * Binds a LinearLayout-rooted card layout to a TouchImageView and to the card layout itself. bind
 * needs only one lookup, for the image view, and throws a NullPointerException naming its id when
 * absent; layoutNutritionalCard is the root itself, so it cannot be missing. The inflate overloads
 * feed the root into bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.view.TouchImageView;

public final class ANutritionalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imageViewContainer;

  /**
   * Same object as the root, taken from the root cast rather than looked up as a child.
   */
  @NonNull
  public final LinearLayout layoutNutritionalCard;

  private ANutritionalCardBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView imageViewContainer,
      @NonNull LinearLayout layoutNutritionalCard) {
    this.rootView = rootView;
    this.imageViewContainer = imageViewContainer;
    this.layoutNutritionalCard = layoutNutritionalCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANutritionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANutritionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the root is added to it below only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(2131558415, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANutritionalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362357;
      // A view of another type under this id fails with ClassCastException on this assignment,
      // because the generic result is cast to TouchImageView.
      TouchImageView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged; throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutNutritionalCard = (LinearLayout) rootView;

      return new ANutritionalCardBinding((LinearLayout) rootView, imageViewContainer,
          layoutNutritionalCard);
    }
    // Only the image view can trigger this path, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
