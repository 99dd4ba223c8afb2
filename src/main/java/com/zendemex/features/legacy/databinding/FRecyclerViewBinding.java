/*
 * Binds a FrameLayout-rooted layout made of a progress view, a RecyclerView and an error
 * placeholder view. bind searches the root for these three children in that order and throws with
 * the resource name of the first one absent. Otherwise it passes them to the private constructor,
 * and getRoot returns the root typed as FrameLayout.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ErrorPlaceholderView;

public final class FRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ErrorPlaceholderView, so the view with this ID in the layout must be that class or a
   * subclass. If it is not, the assignment of the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final ErrorPlaceholderView viewErrorPlaceholder;

  private FRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.viewErrorPlaceholder = viewErrorPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRecyclerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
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

      id = R.id.viewErrorPlaceholder;
      ErrorPlaceholderView viewErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorPlaceholder == null) {
        break missingId;
      }

      return new FRecyclerViewBinding((FrameLayout) rootView, progressView, recyclerView,
          viewErrorPlaceholder);
    }
    // Reached only through a break, so id names the first absent child. For example, with the list
    // missing, id is R.id.recyclerView, progressView was already found and viewErrorPlaceholder
    // was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
