/*
 * Holds typed references to the nutritional card layout: a TouchImageView, a progress view, the
 * FrameLayout around it, and the LinearLayout root. bind looks up the three children by id in a
 * fixed order, image first, then the progress view, then its container, and throws with the
 * resource name of the first one that is absent. inflate creates the tree and defers to bind. The
 * root is stored twice, as rootView for getRoot and as layoutNutritionalCard, and both fields
 * refer to the same object.
 */
package com.zendemex.features.food.nutritionalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.food.nutritionalcard.R;
import com.zendemex.features.food.nutritionalcard.ui.view.TouchImageView;

public final class ANutritionalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imageViewContainer;

  @NonNull
  public final LinearLayout layoutNutritionalCard;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final FrameLayout progressViewContainer;

  private ANutritionalCardBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView imageViewContainer, @NonNull LinearLayout layoutNutritionalCard,
      @NonNull ZestProgressView progressView, @NonNull FrameLayout progressViewContainer) {
    this.rootView = rootView;
    this.imageViewContainer = imageViewContainer;
    this.layoutNutritionalCard = layoutNutritionalCard;
    this.progressView = progressView;
    this.progressViewContainer = progressViewContainer;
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
    // parent is passed only so the inflater can build layout params for the root; the view is
    // added by hand below so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.a_nutritional_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pass a parent whenever
      // they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANutritionalCardBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return with id left on the lookup that failed; for example, if the image
    // is found but progressView is not, id is R.id.progressView and the exception names it.
    missingId: {
      id = R.id.imageViewContainer;
      TouchImageView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // The root view itself is the nutritional card layout
      LinearLayout layoutNutritionalCard = (LinearLayout) rootView;

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      FrameLayout progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout both here and for layoutNutritionalCard above, so a
      // layout with another root type throws ClassCastException before any binding exists.
      return new ANutritionalCardBinding((LinearLayout) rootView, imageViewContainer,
          layoutNutritionalCard, progressView, progressViewContainer);
    }
    // Only reached through a break; the resulting NullPointerException carries the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
