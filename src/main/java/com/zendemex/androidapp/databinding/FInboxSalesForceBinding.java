/*
 * Holds typed references to the children of one layout with a ConstraintLayout root: a progress
 * view, a list, an empty-list label, a toolbar and an error placeholder. Callers either use
 * inflate, which creates the layout and hands its root to bind, or call bind on a view tree they
 * already have. bind looks up each required child by ID in a fixed order and builds the object
 * only if all of them are found. Otherwise it throws, naming the first missing ID.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ErrorPlaceholderView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FInboxSalesForceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorPlaceholderView viewErrorPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. rootView_ is the same object as rootView.
   */
  private FInboxSalesForceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView_, @NonNull TextView textViewNoItems,
      @NonNull Toolbar toolbar, @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textViewNoItems = textViewNoItems;
    this.toolbar = toolbar;
    this.viewErrorPlaceholder = viewErrorPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as the layout's ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static FInboxSalesForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. A
    // given parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.f_inbox_sales_force, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FInboxSalesForceBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unchecked cast done before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, even if later children are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textViewNoItems;
      TextView textViewNoItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewErrorPlaceholder;
      ErrorPlaceholderView viewErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorPlaceholder == null) {
        break missingId;
      }

      return new FInboxSalesForceBinding((ConstraintLayout) rootView, progressView, recyclerView,
          rootView_, textViewNoItems, toolbar, viewErrorPlaceholder);
    }
    // id still holds the ID of the lookup that failed. For example, if only the toolbar is absent,
    // the message ends with the full resource name for id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
