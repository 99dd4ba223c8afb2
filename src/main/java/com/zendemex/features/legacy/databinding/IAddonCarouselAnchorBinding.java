/*
 * Binds the views of the i_addon_carousel_anchor layout, whose root is a ConstraintLayout holding
 * two ImageViews, two TextViews and a ZestCardView. inflate builds the layout and hands its root
 * to bind. bind looks up five children by id and reuses the root itself as
 * layoutAddonCarouselAnchor. Only a complete set reaches the constructor; otherwise the first
 * missing id is reported in an exception.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.card.ZestCardView;
import com.zendemex.features.legacy.R;

public final class IAddonCarouselAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addonCategoryImageView;

  @NonNull
  public final TextView addonCategoryTextView;

  @NonNull
  public final ZestCardView cardViewTab;

  /**
   * This is the same object as rootView, because bind assigns the root to both, so this field and
   * getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAddonCarouselAnchor;

  @NonNull
  public final TextView newTagTextView;

  @NonNull
  public final ImageView promoPercentImageView;

  private IAddonCarouselAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addonCategoryImageView, @NonNull TextView addonCategoryTextView,
      @NonNull ZestCardView cardViewTab, @NonNull ConstraintLayout layoutAddonCarouselAnchor,
      @NonNull TextView newTagTextView, @NonNull ImageView promoPercentImageView) {
    this.rootView = rootView;
    this.addonCategoryImageView = addonCategoryImageView;
    this.addonCategoryTextView = addonCategoryTextView;
    this.cardViewTab = cardViewTab;
    this.layoutAddonCarouselAnchor = layoutAddonCarouselAnchor;
    this.newTagTextView = newTagTextView;
    this.promoPercentImageView = promoPercentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonCarouselAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind must search. The parent still supplies layout params. Adding the view
    // by hand afterwards keeps that root as the value passed on.
    View root = inflater.inflate(R.layout.i_addon_carousel_anchor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonCarouselAnchorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.addonCategoryImageView;
      ImageView addonCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (addonCategoryImageView == null) {
        break missingId;
      }

      id = R.id.addonCategoryTextView;
      TextView addonCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (addonCategoryTextView == null) {
        break missingId;
      }

      id = R.id.cardViewTab;
      ZestCardView cardViewTab = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTab == null) {
        break missingId;
      }

      // There is no lookup here: the anchor layout is the root itself. So id stays at
      // R.id.cardViewTab, and a wrong root type throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout layoutAddonCarouselAnchor = (ConstraintLayout) rootView;

      id = R.id.newTagTextView;
      TextView newTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTagTextView == null) {
        break missingId;
      }

      id = R.id.promoPercentImageView;
      ImageView promoPercentImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoPercentImageView == null) {
        break missingId;
      }

      return new IAddonCarouselAnchorBinding((ConstraintLayout) rootView, addonCategoryImageView,
          addonCategoryTextView, cardViewTab, layoutAddonCarouselAnchor, newTagTextView,
          promoPercentImageView);
    }
    // For example, if newTagTextView is absent, id holds R.id.newTagTextView and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
