/*
 * Binds a layout rooted in a ConstraintLayout, exposing its floating save button. bind requires a
 * container, the button and a toolbar subtree, checking them in that order and throwing a
 * NullPointerException that names the first missing one. The toolbar subtree is handed on to
 * VToolbarBinding.bind before this binding is built.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AExperimentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabSave;

  private AExperimentsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fabSave, @NonNull VToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fabSave = fabSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AExperimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent below only when
    // requested, so parent must then be non-null.
    View root = inflater.inflate(2131558407, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AExperimentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container id comes from the Material library's R class rather than a numeric app id,
      // so the layout's container must use that shared id.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362250;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = 2131362502;
      // Looked up as a plain View because only its subtree is needed, for the nested binding on
      // the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view is passed, so VToolbarBinding resolves its own children within that
      // subtree, not across the whole layout.
      VToolbarBinding binding_toolbar = VToolbarBinding.bind(toolbar);

      return new AExperimentsBinding((ConstraintLayout) rootView, container, fabSave,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
