/*
 * Binds the i_extra_meals_promo_card layout, whose root is a MaterialCardView, to fields for the
 * close icon and three text views. inflate creates the card unattached, adds it to parent only if
 * asked, and then delegates to bind. bind requires five children in turn: the close icon, the
 * promo image, the discount amount, the subtitle and the title. It reports the first missing one
 * by resource name in a NullPointerException. The final cast requires the layout root to be a
 * MaterialCardView.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zendemex.androidapp.R;

/**
 * Instances are immutable holders; every public field is final and set once in the constructor.
 */
public final class IExtraMealsPromoCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewDiscountAmount;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind reaches it only after all five lookups have returned a view.
   */
  private IExtraMealsPromoCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewPromoImage,
      @NonNull TextView textViewDiscountAmount, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IExtraMealsPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the card itself, which bind then casts to
    // MaterialCardView.
    View root = inflater.inflate(R.layout.i_extra_meals_promo_card, parent, false);
    if (attachToParent) {
      // A null parent is dereferenced here only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IExtraMealsPromoCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error after the labelled block reports the right view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The promo image must be present for bind to succeed. For example, with the close icon
      // found and this id absent, the break skips the three text lookups and the message names
      // this id.
      id = R.id.imageViewPromoImage;
      ImageView imageViewPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromoImage == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      TextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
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

      // The cast is the last step. A correct set of children under a root of another type still
      // ends in a ClassCastException here.
      return new IExtraMealsPromoCardBinding((MaterialCardView) rootView, imageViewClose,
          imageViewPromoImage, textViewDiscountAmount, textViewSubtitle, textViewTitle);
    }
    // getResourceName yields the package:type/name form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
