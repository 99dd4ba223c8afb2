/*
 * Gives typed access to a layout rooted in a FrameLayout, holding a button, a ValidatedEditText, a
 * progress view, a list and two text views as final fields. bind searches for each child by id
 * under the root in field order and passes them with the cast root to the private constructor. The
 * first absent child stops the search and raises a NullPointerException naming its resource.
 * getRoot returns the root that bind received.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ValidatedEditText;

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

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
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
    // The first missing child breaks out with its id for the error message.
    int id;
    // A break skips the return and reaches the throw below, with id holding the id of the child
    // that was not found. For example, a missing progressView means recyclerView and the two text
    // views are never searched.
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.editTextDiscountCode;
      // The lookup is generic, so a view with this id that is not a ValidatedEditText fails the
      // assignment with ClassCastException instead of breaking out.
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

      // The cast to FrameLayout comes last, so a root of the wrong type fails only after all six
      // children are found.
      return new FDiscountsBinding((FrameLayout) rootView, buttonApply, editTextDiscountCode,
          progressView, recyclerView, textViewActiveHeader, textViewDisclaimer);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
