/*
 * Wraps a FrameLayout root and its two required children, a fragment container and a
 * ZestProgressView, binding them through bind, which throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class FGuestHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ZestProgressView progressView;

  /**
   * Private, so only bind builds instances, and only after both lookups have returned non-null
   * views.
   */
  private FGuestHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull ZestProgressView progressView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGuestHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // If fragmentContainer is found but progressView is not, id holds R.id.progressView at the
      // break and the exception names that view; a root that is not a FrameLayout fails only here,
      // with ClassCastException.
      return new FGuestHomeBinding((FrameLayout) rootView, fragmentContainer, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
