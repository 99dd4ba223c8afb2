/*
 * Holds typed references to the views of the d_early_checkin layout: a ConstraintLayout root plus
 * a button, an arrow image, a container, a progress view and two text views. inflate builds the
 * view tree from R.layout.d_early_checkin and hands it to bind. bind looks up each child by id in
 * a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. Instances are created only through these two static methods, so every public
 * field is non-null once a caller holds one.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.button.HXDButtonPrimary;

public final class DEarlyCheckinBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButtonPrimary buttonCta;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DEarlyCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButtonPrimary buttonCta, @NonNull ImageView imageViewArrowDown,
      @NonNull LinearLayout layoutContainer, @NonNull ZestProgressView progressView,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageViewArrowDown = imageViewArrowDown;
    this.layoutContainer = layoutContainer;
    this.progressView = progressView;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DEarlyCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while still returning the inflated root rather than parent; attaching is then done
    // explicitly below. parent may be null, but attachToParent true then needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.d_early_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DEarlyCheckinBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed, which the code after the block turns into a name.
    int id;
    missingId: {
      // Lookups run in this order. With button_cta present and image_view_arrow_down absent, the
      // break leaves id at R.id.image_view_arrow_down and the exception names that id.
      id = R.id.button_cta;
      HXDButtonPrimary buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down;
      ImageView imageViewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDown == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DEarlyCheckinBinding((ConstraintLayout) rootView, buttonCta, imageViewArrowDown,
          layoutContainer, progressView, textViewMessage, textViewTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
