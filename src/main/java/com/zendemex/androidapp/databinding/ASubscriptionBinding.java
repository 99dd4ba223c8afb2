/*
 * Wraps the subscription layout, whose root must itself be a CoordinatorLayout. bind looks up no
 * child views, so it fails only when given a null view or a root of another type.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class ASubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ASubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASubscriptionBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before the
    // cast can run.
    Objects.requireNonNull(rootView, "rootView");
    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
    // The same root is passed twice, once as the binding root and once as the root layout.
    return new ASubscriptionBinding(rootLayout, rootLayout);
  }
}
