/*
 * Binds a seasonal landing card, rooted at a ZestCardView, to five typed child views: a button, an
 * image and three text views. bind looks them up by id in declaration order and stops at the first
 * one that is absent, throwing with its resource name. Otherwise it casts the root and hands all
 * six views to the private constructor. No inflate method exists here, so the caller passes a tree
 * that is already built.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.card.ZestCardView;
import com.zendemex.features.legacy.R;

public final class FSeasonalLandingProductBinding implements ViewBinding {
  @NonNull
  private final ZestCardView rootView;

  @NonNull
  public final Button buttonTellMeMore;

  @NonNull
  public final ImageView imageViewSeasonalImage;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private FSeasonalLandingProductBinding(@NonNull ZestCardView rootView,
      @NonNull Button buttonTellMeMore, @NonNull ImageView imageViewSeasonalImage,
      @NonNull TextView textViewFooter, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonTellMeMore = buttonTellMeMore;
    this.imageViewSeasonalImage = imageViewSeasonalImage;
    this.textViewFooter = textViewFooter;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ZestCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FSeasonalLandingProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are absent: with both
    // textViewFooter and textViewTitle missing, the message names textViewFooter, because it is
    // checked first.
    missingId: {
      id = R.id.buttonTellMeMore;
      Button buttonTellMeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonTellMeMore == null) {
        break missingId;
      }

      id = R.id.imageViewSeasonalImage;
      ImageView imageViewSeasonalImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalImage == null) {
        break missingId;
      }

      id = R.id.textViewFooter;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ZestCardView cast runs only after all five lookups succeed, so a root of the wrong
      // type that also lacks a child reports the missing child, not a ClassCastException.
      return new FSeasonalLandingProductBinding((ZestCardView) rootView, buttonTellMeMore,
          imageViewSeasonalImage, textViewFooter, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
