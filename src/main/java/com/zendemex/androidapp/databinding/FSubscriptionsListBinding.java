/*
 * Holds typed references to the views of a list screen whose root is a LinearLayout. bind finds
 * the placeholder, progress view, RecyclerView, SwipeRefreshLayout and Toolbar by id in that
 * order, wrapping the placeholder in INoInternetPlaceholderBinding, and passes them to the private
 * constructor. A missing id makes bind throw a NullPointerException naming that id.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FSubscriptionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the placeholder layout, so its inner views are reached through this field
   * rather than looked up again.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetPlaceHolder;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewSubscriptions;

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
   * Precondition: rootView must be a LinearLayout with all five ids below it; the first lookup
   * that returns null ends the search, and its id is the one reported.
   */
  @NonNull
  public static FSubscriptionsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noInternetPlaceHolder;
      View noInternetPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPlaceHolder == null) {
        break missingId;
      }
      // Built only after the null check, so INoInternetPlaceholderBinding.bind always receives a
      // found view.
      INoInternetPlaceholderBinding noInternetPlaceHolderBinding = INoInternetPlaceholderBinding.bind(noInternetPlaceHolder);

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view_subscriptions;
      RecyclerView recyclerViewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscriptions == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx appcompat Toolbar, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout throws
      // ClassCastException if the root of the layout is another type.
      return new FSubscriptionsListBinding((LinearLayout) rootView, noInternetPlaceHolderBinding,
          progressView, recyclerViewSubscriptions, swipeRefreshLayout, toolbar);
    }
    // id still holds the failed lookup, for instance R.id.recycler_view_subscriptions if that view
    // was absent, and getResourceName turns it into a readable name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
