/*
 * Holds typed references to the views of the recipe card base layout. inflate puts the layout's
 * views straight into a caller's parent and then binds that parent, so the parent becomes the
 * root. bind checks eight required children in a fixed order and builds the binding only if all of
 * them are found; otherwise it throws, naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.RecipeLabelView;

import java.util.Objects;

public final class VRecipeCardBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final FrameLayout layoutFavoriteWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecipeLabelView viewLabels;

  // textView is required by the layout but not kept as a field.
  private VRecipeCardBaseBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull ImageView imageViewImage, @NonNull FrameLayout layoutFavoriteWrapper,
      @NonNull ProgressBar progressBar, @NonNull TextView textView,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull RecipeLabelView viewLabels) {
    this.rootView = rootView;
    this.content = content;
    this.imageViewImage = imageViewImage;
    this.layoutFavoriteWrapper = layoutFavoriteWrapper;
    this.progressBar = progressBar;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewLabels = viewLabels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipeCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an NPE whose message is "parent", because the layout is inflated into parent
    // and parent is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the new views to parent, so
    // the returned view is not needed here.
    inflater.inflate(R.layout.v_recipe_card_base, parent);
    return bind(parent);
  }

  @NonNull
  public static VRecipeCardBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Example: if
    // progressBar and textViewTitle are both absent, the search stops at progressBar and only that
    // one is reported.
    missingId: {
      id = R.id.content;
      // The found view is cast to the local's type on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteWrapper;
      FrameLayout layoutFavoriteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is used as an R.id constant, so renaming or removing that view in the layout will
      // be caught at build time.
      id = R.id.resendInfoButton;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.viewLabels;
      RecipeLabelView viewLabels = ViewBindings.findChildViewById(rootView, id);
      if (viewLabels == null) {
        break missingId;
      }

      return new VRecipeCardBaseBinding(rootView, content, imageViewImage, layoutFavoriteWrapper,
          progressBar, textView, textViewSubtitle, textViewTitle, viewLabels);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, giving for example "Missing required view with ID: <package>:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
