/*
 * Binds the activity_home layout, whose CoordinatorLayout root must contain a toolbar, and exposes
 * that toolbar. Both inflate overloads end in bind, which makes a single lookup and throws a
 * NullPointerException naming the toolbar id if the toolbar is absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // With only one required child no labelled block is needed: the toolBar id is used directly
    // for both the lookup and the error message.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
    if (toolbar == null) {
      // Resolves to a name such as <package>:id/toolBar for the exception text.
      String missingId =
          rootView.getResources().getResourceName(R.id.toolBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the bound root is not a CoordinatorLayout.
    return new ActivityHomeBinding((CoordinatorLayout) rootView, toolbar);
  }
}
