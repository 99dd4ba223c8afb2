/*
 * Binds a launch layout whose root is a MotionLayout holding several images and two guidelines.
 * bind checks four child views, takes the root itself as motionLayout, then checks one more
 * guideline, throwing a NullPointerException naming the first id not found. Only the root and
 * motionLayout are kept, and both refer to the same view. The inflate overloads feed their root
 * into bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ALaunchScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Refers to the same object as the root, since bind takes it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  private ALaunchScreenBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView imageviewLifestyle, @NonNull ImageView imageviewLogoBox,
      @NonNull Guideline imageviewLogoBoxTopBorder, @NonNull ImageView imageviewLogoSwirl,
      @NonNull MotionLayout motionLayout, @NonNull Guideline verticalFocus) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(2131558411, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALaunchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break reports exactly the view that failed; if both
      // guidelines were missing, the top-border one is named because it is checked first.
      id = 2131362283;
      ImageView imageviewLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLifestyle == null) {
        break missingId;
      }

      id = 2131362304;
      ImageView imageviewLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogoBox == null) {
        break missingId;
      }

      id = 2131362314;
      // Guidelines are plain layout helpers, but a missing one still stops the bind like any other
      // view.
      Guideline imageviewLogoBoxTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogoBoxTopBorder == null) {
        break missingId;
      }

      id = 2131362512;
      ImageView imageviewLogoSwirl = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogoSwirl == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot fail and leaves id unchanged; the cast
      // throws ClassCastException if the root is not a MotionLayout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = 2131363333;
      Guideline verticalFocus = ViewBindings.findChildViewById(rootView, id);
      if (verticalFocus == null) {
        break missingId;
      }

      return new ALaunchScreenBinding((MotionLayout) rootView, imageviewLifestyle, imageviewLogoBox,
          imageviewLogoBoxTopBorder, imageviewLogoSwirl, motionLayout, verticalFocus);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
