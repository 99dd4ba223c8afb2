/*
 * Binds a progress view and a fast-scrolling RecyclerView that are inflated straight into a
 * caller-supplied parent. inflate checks the parent for null, attaches the layout's content to it
 * and binds that parent, so the parent becomes getRoot. bind needs both ids, progress view first,
 * and throws a NullPointerException naming whichever one is missing first.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.sharedui.view.FastScrollRecyclerView;
import com.zendemex.design.component.progress.ZestProgressView;

import java.util.Objects;

public final class VMultiselectionFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZestProgressView progressView;

  /**
   * Assigned from a generic lookup, so a view with this id but another class fails with
   * ClassCastException during bind.
   */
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
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_multiselection_filter, parent);
    // The lookups walk parent's children in order, so an existing child with id progressView or
    // recyclerView would be found before the new ones.
    return bind(parent);
  }

  @NonNull
  public static VMultiselectionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. The root is kept as the plain View it was given.
      return new VMultiselectionFilterBinding(rootView, progressView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
