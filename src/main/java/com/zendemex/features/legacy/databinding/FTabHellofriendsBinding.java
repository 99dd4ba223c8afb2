/*
 * Binds a FrameLayout-rooted tab layout that holds a FragmentContainerView and a progress view,
 * and can also inflate that layout. Both inflate overloads read R.layout.f_tab_hellofriends,
 * optionally add the new root to a parent, and hand it to bind. bind finds the two children and
 * throws with the resource name of the first missing one.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class FTabHellofriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView helloFriendsTabContainer;

  @NonNull
  public final ZestProgressView progress;

  private FTabHellofriendsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView helloFriendsTabContainer,
      @NonNull ZestProgressView progress) {
    this.rootView = rootView;
    this.helloFriendsTabContainer = helloFriendsTabContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FTabHellofriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTabHellofriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params for the
    // root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.f_tab_hellofriends, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root may already be
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FTabHellofriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.helloFriendsTabContainer;
      FragmentContainerView helloFriendsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (helloFriendsTabContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ZestProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FTabHellofriendsBinding((FrameLayout) rootView, helloFriendsTabContainer,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
