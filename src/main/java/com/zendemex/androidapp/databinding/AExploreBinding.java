/*
 * Binds a layout rooted in a LinearLayout that holds an app bar, a container and a toolbar. Only
 * the root is kept, yet bind still requires all three children: it checks them in order and throws
 * a NullPointerException naming the first one missing, so a layout lacking any of them cannot be
 * bound. The inflate overloads both delegate to bind.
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

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AExploreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(2131558408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AExploreBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and falls through to the throw, with id
    // still holding the failed lookup's id.
    missingId: {
      id = 2131361906;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Uses the Material library's container id, as AExperimentsBinding does, not a numeric app
      // id.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363261;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AExploreBinding((LinearLayout) rootView, appBarLayout, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
