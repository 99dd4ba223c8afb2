/*
 * Binds the d_demand_steering layout, a NestedScrollView that wraps a fragment container and a
 * title arrow image. bind checks that both children exist, in that order, and throws a
 * NullPointerException naming the first one that is absent. After that only the root is kept, so
 * the fragment container and the arrow are reached through getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class DDemandSteeringBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both children are passed in once bind has found them, but only rootView is assigned.
   */
  private DDemandSteeringBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView demandSteeringFragmentContainer,
      @NonNull ImageView imageViewTitleArrow) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DDemandSteeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the scroll view root; attaching happens
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.d_demand_steering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDemandSteeringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.demandSteeringFragmentContainer;
      FragmentContainerView demandSteeringFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (demandSteeringFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewTitleArrow;
      ImageView imageViewTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleArrow == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root and otherwise throws ClassCastException.
      return new DDemandSteeringBinding((NestedScrollView) rootView, demandSteeringFragmentContainer,
          imageViewTitleArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
