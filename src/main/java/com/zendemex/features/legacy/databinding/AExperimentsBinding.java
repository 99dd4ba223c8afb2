/*
 * Binds the experiments layout: a ConstraintLayout root with a FrameLayout container, a save
 * FloatingActionButton and an included toolbar. The toolbar is wrapped in its own VToolbarBinding.
 * inflate builds R.layout.a_experiments and passes it to bind, which finds the three views in
 * field order. A view not found is named in a NullPointerException. The toolbar view is then
 * handed to VToolbarBinding.bind for its own checks.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendemex.core.payment.verification.databinding.VToolbarBinding;
import com.zendemex.features.legacy.R;

public final class AExperimentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabSave;

  /**
   * Holds a nested binding rather than a View, so the toolbar's inner views are reached through
   * it.
   */
  @NonNull
  public final VToolbarBinding layoutToolbar;

  private AExperimentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull FloatingActionButton fabSave,
      @NonNull VToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.fabSave = fabSave;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AExperimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_experiments, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attaching happens only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AExperimentsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The toolbar is first found as a plain View, because its typed wrapper is built from it on
      // the next lines.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception from VToolbarBinding.bind propagates unchanged and skips the missingId
      // message below, which covers only the three lookups here.
      VToolbarBinding binding_layoutToolbar = VToolbarBinding.bind(layoutToolbar);

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after all lookups succeeded.
      return new AExperimentsBinding((ConstraintLayout) rootView, container, fabSave,
          binding_layoutToolbar);
    }
    // id holds whichever of container, fabSave or layoutToolbar was looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
