/*
 * Binds the add-ons layout, whose FrameLayout root is also the fragment container. Because of
 * this, bind needs no child lookup and has no missing-view case. inflate builds R.layout.a_addons
 * and passes the result straight to bind.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.legacy.R;

public final class AAddonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addonsFragmentContainer;

  private AAddonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addonsFragmentContainer) {
    this.rootView = rootView;
    this.addonsFragmentContainer = addonsFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_addons, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAddonsBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would pass both casts and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout addonsFragmentContainer = (FrameLayout) rootView;

    return new AAddonsBinding((FrameLayout) rootView, addonsFragmentContainer);
  }
}
