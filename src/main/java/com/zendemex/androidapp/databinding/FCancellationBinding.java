/*
 * Binds a cancellation screen rooted at a RelativeLayout: two buttons, a feedback EditText, a
 * progress view, a RecyclerView and three text views. bind looks up nine IDs in a fixed order,
 * including cancellation_layout_main, and throws a NullPointerException naming the first missing
 * one. Only when all nine are present does it cast the root and call the private constructor, so
 * no public field is null.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FCancellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancellationButtonLeft;

  @NonNull
  public final Button cancellationButtonRight;

  @NonNull
  public final EditText cancellationEditTextFeedback;

  @NonNull
  public final ZestProgressView cancellationProgressView;

  @NonNull
  public final RecyclerView cancellationRecyclerView;

  @NonNull
  public final TextView cancellationTextViewDescription;

  @NonNull
  public final TextView cancellationTextViewSubtitle;

  @NonNull
  public final TextView cancellationTextViewTitle;

  /**
   * Receives the views bind resolved, in the same order as the lookups. The fields keep references
   * to those same view objects, so changes made through a field show on screen.
   */
  private FCancellationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancellationButtonLeft, @NonNull Button cancellationButtonRight,
      @NonNull EditText cancellationEditTextFeedback, @NonNull LinearLayout cancellationLayoutMain,
      @NonNull ZestProgressView cancellationProgressView,
      @NonNull RecyclerView cancellationRecyclerView,
      @NonNull TextView cancellationTextViewDescription,
      @NonNull TextView cancellationTextViewSubtitle,
      @NonNull TextView cancellationTextViewTitle) {
    this.rootView = rootView;
    this.cancellationButtonLeft = cancellationButtonLeft;
    this.cancellationButtonRight = cancellationButtonRight;
    this.cancellationEditTextFeedback = cancellationEditTextFeedback;
    this.cancellationProgressView = cancellationProgressView;
    this.cancellationRecyclerView = cancellationRecyclerView;
    this.cancellationTextViewDescription = cancellationTextViewDescription;
    this.cancellationTextViewSubtitle = cancellationTextViewSubtitle;
    this.cancellationTextViewTitle = cancellationTextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * IDs are resolved only beneath the passed view, so the same ID used in another layout bound
   * elsewhere does not interfere.
   */
  @NonNull
  public static FCancellationBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.cancellation_button_left;
      Button cancellationButtonLeft = ViewBindings.findChildViewById(view, id);
      if (cancellationButtonLeft == null) {
        break missingId;
      }

      id = R.id.cancellation_button_right;
      Button cancellationButtonRight = ViewBindings.findChildViewById(view, id);
      if (cancellationButtonRight == null) {
        break missingId;
      }

      id = R.id.cancellation_edit_text_feedback;
      EditText cancellationEditTextFeedback = ViewBindings.findChildViewById(view, id);
      if (cancellationEditTextFeedback == null) {
        break missingId;
      }

      // cancellation_layout_main is required like the others: if the layout lacks it, bind throws
      // even when the remaining views exist.
      id = R.id.cancellation_layout_main;
      LinearLayout cancellationLayoutMain = ViewBindings.findChildViewById(view, id);
      if (cancellationLayoutMain == null) {
        break missingId;
      }

      id = R.id.cancellation_progress_view;
      ZestProgressView cancellationProgressView = ViewBindings.findChildViewById(view, id);
      if (cancellationProgressView == null) {
        break missingId;
      }

      // bind attaches no adapter to the RecyclerView; code that uses the binding must set one.
      id = R.id.cancellation_recycler_view;
      RecyclerView cancellationRecyclerView = ViewBindings.findChildViewById(view, id);
      if (cancellationRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancellation_text_view_description;
      TextView cancellationTextViewDescription = ViewBindings.findChildViewById(view, id);
      if (cancellationTextViewDescription == null) {
        break missingId;
      }

      id = R.id.cancellation_text_view_subtitle;
      TextView cancellationTextViewSubtitle = ViewBindings.findChildViewById(view, id);
      if (cancellationTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.cancellation_text_view_title;
      TextView cancellationTextViewTitle = ViewBindings.findChildViewById(view, id);
      if (cancellationTextViewTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-ID error.
      return new FCancellationBinding((RelativeLayout) view, cancellationButtonLeft,
          cancellationButtonRight, cancellationEditTextFeedback, cancellationLayoutMain,
          cancellationProgressView, cancellationRecyclerView, cancellationTextViewDescription,
          cancellationTextViewSubtitle, cancellationTextViewTitle);
    }
    // For example, if only the subtitle is missing, the seven earlier lookups succeed and id is
    // left at cancellation_text_view_subtitle. The message names that resource, and the title
    // lookup is never attempted.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
