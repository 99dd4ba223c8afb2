/*
 * Binds a ConstraintLayout root to its inbox children: a progress view, a Compose promo slot, a
 * RecyclerView, an empty-list text, a toolbar and an ErrorPlaceholderView. bind checks six of them
 * by ID in order and throws a NullPointerException naming the first missing one. rootInbox is not
 * looked up but taken from the root itself. The resulting instance exposes every view through
 * public final fields.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ErrorPlaceholderView;

public final class FInboxMsgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final ComposeView promo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, so getRoot() and rootInbox are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootInbox;

  @NonNull
  public final TextView textViewNoItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorPlaceholderView viewErrorPlaceholder;

  private FInboxMsgsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZestProgressView progressView, @NonNull ComposeView promo,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootInbox,
      @NonNull TextView textViewNoItems, @NonNull Toolbar toolbar,
      @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.promo = promo;
    this.recyclerView = recyclerView;
    this.rootInbox = rootInbox;
    this.textViewNoItems = textViewNoItems;
    this.toolbar = toolbar;
    this.viewErrorPlaceholder = viewErrorPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FInboxMsgsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.promo;
      ComposeView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as rootInbox, so there is no null check and id is not updated; the
      // cast runs mid-sequence, so a root that is not a ConstraintLayout throws ClassCastException
      // before textViewNoItems, toolbar and viewErrorPlaceholder are checked, and their absence
      // then goes unreported.
      ConstraintLayout rootInbox = (ConstraintLayout) rootView;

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

      // This cast repeats the one made for rootInbox and cannot fail once that one has passed.
      return new FInboxMsgsBinding((ConstraintLayout) rootView, progressView, promo, recyclerView,
          rootInbox, textViewNoItems, toolbar, viewErrorPlaceholder);
    }
    // For example, if only viewErrorPlaceholder is missing, the five lookups before it succeed, id
    // ends as R.id.viewErrorPlaceholder and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
