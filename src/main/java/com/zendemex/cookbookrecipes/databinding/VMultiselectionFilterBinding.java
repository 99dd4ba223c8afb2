/*
 * Attaches the multi-selection filter layout into a caller-supplied parent and binds its two
 * children, a ZestProgressView and a FastScrollRecyclerView. inflate adds the views to the parent
 * and binds the parent, which then acts as the root. bind throws a NullPointerException naming the
 * first missing id.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.cookbookrecipes.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.sharedui.view.FastScrollRecyclerView;

public final class VMultiselectionFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  private VMultiselectionFilterBinding(@NonNull View rootView,
      @NonNull ZestProgressView progressView, @NonNull FastScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VMultiselectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the layout is inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.v_multiselection_filter, parent);
    // The parent is the binding's root, so getRoot returns the caller's ViewGroup rather than a
    // new view.
    return bind(parent);
  }

  @NonNull
  public static VMultiselectionFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The progress view is checked first, so if both children are missing the message names
      // progressView.
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This id must belong to a FastScrollRecyclerView; a plain RecyclerView with this id would
      // throw ClassCastException on assignment.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VMultiselectionFilterBinding(rootView, progressView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
