/*
 * Binds a FrameLayout-rooted layout that holds only a progress view and a RecyclerView. bind looks
 * up the progress view first, then the list, and throws with the resource name of the first one
 * missing. Otherwise it builds the binding, whose getRoot returns the FrameLayout.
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

public final class FRecipesArchiveExperimentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private FRecipesArchiveExperimentBinding(@NonNull FrameLayout rootView,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * If both children are absent, the message names progressView, since its lookup runs first and
   * the break happens there. The root is cast to FrameLayout only after both lookups succeed.
   */
  @NonNull
  public static FRecipesArchiveExperimentBinding bind(@NonNull View rootView) {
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

      return new FRecipesArchiveExperimentBinding((FrameLayout) rootView, progressView,
          recyclerView);
    }
    // getResourceName converts the int in id to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
