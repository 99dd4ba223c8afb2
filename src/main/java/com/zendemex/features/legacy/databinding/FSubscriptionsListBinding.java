/*
 * Binds a LinearLayout-rooted list screen with a toolbar, a swipe-to-refresh container, a
 * RecyclerView of subscriptions, a progress view and an included no-internet placeholder held as
 * its own binding. bind checks the placeholder first, then the progress view, the list, the
 * refresh layout and the toolbar. It throws with the resource name of the first missing child. On
 * success, getRoot returns the root typed as LinearLayout.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.INoInternetPlaceholderBinding;

public final class FSubscriptionsListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's final cast requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included placeholder; its own views are reached through its fields.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetPlaceHolder;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewSubscriptions;

  /**
   * Found by its own ID like the other children; bind sets up no relation between it and
   * recyclerViewSubscriptions.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FSubscriptionsListBinding(@NonNull LinearLayout rootView,
      @NonNull INoInternetPlaceholderBinding noInternetPlaceHolder,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerViewSubscriptions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noInternetPlaceHolder = noInternetPlaceHolder;
    this.progressView = progressView;
    this.recyclerViewSubscriptions = recyclerViewSubscriptions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The placeholder is checked first here, so a missing placeholder is the one reported even if
   * every other child is absent too.
   */
  @NonNull
  public static FSubscriptionsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.noInternetPlaceHolder;
      View noInternetPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPlaceHolder == null) {
        break missingId;
      }
      // Wrapped immediately after the null check, before the other four children are looked up.
      INoInternetPlaceholderBinding binding_noInternetPlaceHolder = INoInternetPlaceholderBinding.bind(noInternetPlaceHolder);

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubscriptions;
      RecyclerView recyclerViewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscriptions == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all five lookups have succeeded.
      return new FSubscriptionsListBinding((LinearLayout) rootView, binding_noInternetPlaceHolder,
          progressView, recyclerViewSubscriptions, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
