/*
 * Binds a FrameLayout screen that holds a progress view, a RecyclerView and an
 * ErrorPlaceholderView. bind requires all three by ID and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ErrorPlaceholderView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FCookItBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewCookIt;

  @NonNull
  public final ErrorPlaceholderView viewErrorPlaceholder;

  private FCookItBinding(@NonNull FrameLayout rootView, @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerViewCookIt,
      @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerViewCookIt = recyclerViewCookIt;
    this.viewErrorPlaceholder = viewErrorPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up progress_view, recycler_view_cook_it and view_error_placeholder in that order. If
   * only the last is missing, the first two are found but dropped, and the exception names
   * view_error_placeholder.
   */
  @NonNull
  public static FCookItBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cook_it;
      RecyclerView recyclerViewCookIt = ViewBindings.findChildViewById(view, id);
      if (recyclerViewCookIt == null) {
        break missingId;
      }

      id = R.id.view_error_placeholder;
      ErrorPlaceholderView viewErrorPlaceholder = ViewBindings.findChildViewById(view, id);
      if (viewErrorPlaceholder == null) {
        break missingId;
      }

      // Each child found is stored as it is; the cast to FrameLayout is the only check on the
      // root's type.
      return new FCookItBinding((FrameLayout) view, progressView, recyclerViewCookIt,
          viewErrorPlaceholder);
    }
    // getResourceName converts id into a package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
