/*
 * Maps a FrameLayout-rooted discounts screen to typed fields for an apply button, a
 * ValidatedEditText for the code, a ZestProgressView, a RecyclerView and two text views. bind
 * resolves all six children by id in declaration order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. The binding is built only when every
 * lookup succeeds, and callers reach the root through getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.ValidatedEditText;

public final class FDiscountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ValidatedEditText editTextDiscountCode;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewActiveHeader;

  @NonNull
  public final TextView textViewDisclaimer;

  private FDiscountsBinding(@NonNull FrameLayout rootView, @NonNull Button buttonApply,
      @NonNull ValidatedEditText editTextDiscountCode, @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewActiveHeader,
      @NonNull TextView textViewDisclaimer) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.editTextDiscountCode = editTextDiscountCode;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textViewActiveHeader = textViewActiveHeader;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDiscountsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path below can read the id of the last
    // lookup attempted.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest: a layout lacking both buttonApply and recyclerView reports buttonApply.
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.editTextDiscountCode;
      ValidatedEditText editTextDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscountCode == null) {
        break missingId;
      }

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

      id = R.id.textViewActiveHeader;
      TextView textViewActiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveHeader == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a layout with
      // another root type passes every lookup and then fails here with ClassCastException.
      return new FDiscountsBinding((FrameLayout) rootView, buttonApply, editTextDiscountCode,
          progressView, recyclerView, textViewActiveHeader, textViewDisclaimer);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
