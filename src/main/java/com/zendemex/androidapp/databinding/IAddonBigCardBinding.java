/*
 * Holds typed references to the views of the i_addon_big_card layout, whose root is a
 * MaterialCardView. There are two ways to get an instance. inflate builds the layout, can attach
 * it to a parent and then hands the root to bind; a caller can also call bind on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final and set once in the private constructor, so a binding
 * refers only to the views of the root it was built from.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.AddMealFooterView;
import com.zendemex.androidapp.view.QuantityFooterView;
import com.zendemex.androidapp.view.RecipeLabelView;

public final class IAddonBigCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AddMealFooterView addMealFooterView;

  @NonNull
  public final MaterialCardView cardViewRecipe;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecipeLabelView viewLabelsSms;

  @NonNull
  public final QuantityFooterView viewQuantityAndModularityFooter;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it arrives.
   */
  private IAddonBigCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AddMealFooterView addMealFooterView, @NonNull MaterialCardView cardViewRecipe,
      @NonNull ImageView imageViewImage, @NonNull RelativeLayout layoutDetails,
      @NonNull LinearLayout layoutLabelsAndDetails, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewHeadline, @NonNull TextView textViewTitle,
      @NonNull RecipeLabelView viewLabelsSms,
      @NonNull QuantityFooterView viewQuantityAndModularityFooter) {
    this.rootView = rootView;
    this.addMealFooterView = addMealFooterView;
    this.cardViewRecipe = cardViewRecipe;
    this.imageViewImage = imageViewImage;
    this.layoutDetails = layoutDetails;
    this.progressBar = progressBar;
    this.textViewHeadline = textViewHeadline;
    this.textViewTitle = textViewTitle;
    this.viewLabelsSms = viewLabelsSms;
    this.viewQuantityAndModularityFooter = viewQuantityAndModularityFooter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the flag fixed at false makes the call return the inflated card itself rather
    // than parent, while parent still supplies layout parameters; passing true here would hand
    // parent to bind and its cast would no longer apply to the card.
    View root = inflater.inflate(R.layout.i_addon_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonBigCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the id that was
    // not found; later lookups are skipped, and when several children are missing the message
    // names the first in this order.
    missingId: {
      id = R.id.addMealFooterView;
      AddMealFooterView addMealFooterView = ViewBindings.findChildViewById(rootView, id);
      if (addMealFooterView == null) {
        break missingId;
      }

      // The card field is the root itself, taken by cast rather than lookup, so cardViewRecipe and
      // getRoot() return the same object; a root that is not a MaterialCardView throws
      // ClassCastException here before any later lookup runs.
      MaterialCardView cardViewRecipe = (MaterialCardView) rootView;

      id = R.id.imageViewImage;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      RelativeLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      // This lookup makes the layoutLabelsAndDetails child required, so bind fails on its absence
      // just as it does for the views exposed as fields.
      id = R.id.layoutLabelsAndDetails;
      LinearLayout layoutLabelsAndDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelsAndDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewHeadline;
      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLabelsSms;
      RecipeLabelView viewLabelsSms = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelsSms == null) {
        break missingId;
      }

      id = R.id.viewQuantityAndModularityFooter;
      QuantityFooterView viewQuantityAndModularityFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewQuantityAndModularityFooter == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast is of the same root already
      // cast above.
      return new IAddonBigCardBinding((MaterialCardView) rootView, addMealFooterView, cardViewRecipe,
          imageViewImage, layoutDetails, layoutLabelsAndDetails, progressBar, textViewHeadline,
          textViewTitle, viewLabelsSms, viewQuantityAndModularityFooter);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name, so a
    // missing textViewTitle gives a message ending in ":id/textViewTitle"; getResourceName itself
    // throws if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
