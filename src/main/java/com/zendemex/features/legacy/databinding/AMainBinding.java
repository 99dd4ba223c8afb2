/*
 * Binds the main layout: a ConstraintLayout root holding a FrameLayout fragment container, a
 * BottomNavigationView and a GlobalReactivationButtonView. inflate builds R.layout.a_main and
 * always ends in bind. bind looks up the three views in that order. The first view not found ends
 * the search, and a NullPointerException names its resource. A binding is returned only when all
 * three are present, so none of its public fields is null.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendemex.core.stickybutton.ui.view.GlobalReactivationButtonView;
import com.zendemex.features.legacy.R;

public final class AMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the FrameLayout found under R.id.fragmentContainer, distinct from the root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final GlobalReactivationButtonView reactivationButton;

  private AMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull BottomNavigationView navigationBar,
      @NonNull GlobalReactivationButtonView reactivationButton) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navigationBar = navigationBar;
    this.reactivationButton = reactivationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller adds the root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. The parent is used only for layout params, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.a_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If the navigation bar and the reactivation button were both
      // absent, id would be R.id.navigationBar at the break, so only that view is reported.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.reactivationButton;
      // Looked up last, so the method reaches this only after the container and the navigation bar
      // were found.
      GlobalReactivationButtonView reactivationButton = ViewBindings.findChildViewById(rootView, id);
      if (reactivationButton == null) {
        break missingId;
      }

      // All three lookups succeeded. Casting the root to ConstraintLayout is the last step that
      // can fail, with a ClassCastException.
      return new AMainBinding((ConstraintLayout) rootView, fragmentContainer, navigationBar,
          reactivationButton);
    }
    // getResourceName converts the int in id into a package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
