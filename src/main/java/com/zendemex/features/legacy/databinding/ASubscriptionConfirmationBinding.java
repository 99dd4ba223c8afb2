/*
 * Binds a LinearLayout-rooted layout that holds a ZestProgressView and a FrameLayout container,
 * both resolved by id. The inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and finish in bind. bind either returns a binding with both
 * fields non-null or throws, naming the first missing view.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class ASubscriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final FrameLayout subscriptionConfirmationFrameLayoutContainer;

  private ASubscriptionConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ZestProgressView progressView,
      @NonNull FrameLayout subscriptionConfirmationFrameLayoutContainer) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.subscriptionConfirmationFrameLayoutContainer = subscriptionConfirmationFrameLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_subscription_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASubscriptionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressView is looked up first, so if both children are missing the error names
      // progressView.
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subscriptionConfirmationFrameLayoutContainer;
      FrameLayout subscriptionConfirmationFrameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConfirmationFrameLayoutContainer == null) {
        break missingId;
      }

      // Both children were found here; the root cast requires the layout's top view to be a
      // LinearLayout.
      return new ASubscriptionConfirmationBinding((LinearLayout) rootView, progressView,
          subscriptionConfirmationFrameLayoutContainer);
    }
    // id holds whichever lookup broke out of the block, for example
    // subscriptionConfirmationFrameLayoutContainer when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
