/*
 * Binds a LinearLayout-rooted layout made of a container frame and a toolbar. bind looks them up
 * in that order and throws a NullPointerException naming the first one missing; only the root is
 * kept, though both children must exist for binding to succeed. The inflate overloads produce the
 * root and pass it to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AMyRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AMyRecipesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558413, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This container is found under a numeric app id, unlike the Material library's container id
      // used by AExploreBinding.
      id = 2131362615;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The same toolbar id is looked up by AExploreBinding and ARecipeBinding, so their layouts
      // share it.
      id = 2131363261;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AMyRecipesBinding((LinearLayout) rootView, container, toolbar);
    }
    // Reached only when a break leaves id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
