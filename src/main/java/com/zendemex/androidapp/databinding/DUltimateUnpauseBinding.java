/*
 * Binds the ultimate unpause layout, whose root is a FragmentContainerView, so bind needs no child
 * lookups. inflate inflates without attaching, adds the root to the parent when asked, and passes
 * it to bind. getRoot returns that container.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class DUltimateUnpauseBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private DUltimateUnpauseBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView unpauseUltimateFragment) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DUltimateUnpauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_ultimate_unpause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DUltimateUnpauseBinding bind(@NonNull View rootView) {
    // Needed because casting null would not throw, so a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the fragment container, so the same view is passed for both constructor
    // arguments. A root of another type throws ClassCastException.
    FragmentContainerView unpauseUltimateFragment = (FragmentContainerView) rootView;

    return new DUltimateUnpauseBinding((FragmentContainerView) rootView, unpauseUltimateFragment);
  }
}
