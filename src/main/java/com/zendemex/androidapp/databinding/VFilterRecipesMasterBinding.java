/*
 * Binds the master screen of the recipe filter: accept and exit image buttons, a switch with its
 * divider, and four categories (cooking time, cuisines, energy, ingredients). Each category has a
 * layout, a title text, a selected-filters text and a clear button. inflate adds the layout's
 * content into a caller-supplied parent and binds against that parent. bind resolves all twenty
 * views by id in the order of the fields and builds the binding only once every lookup has
 * returned non-null. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VFilterRecipesMasterBinding implements ViewBinding {
  /**
   * The container the lookups ran against; after inflate it is the parent passed in, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * The first of four clear buttons, one per category, each bound under its own id.
   */
  @NonNull
  public final Button buttonClearCookingTime;

  @NonNull
  public final Button buttonClearCuisinesCategory;

  @NonNull
  public final Button buttonClearEnergyCategory;

  @NonNull
  public final Button buttonClearIngredientsCategory;

  /**
   * Held as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dividerThermomixAuthor;

  /**
   * The accept and exit controls are ImageButtons; an id pointing at another widget type would
   * throw ClassCastException during bind.
   */
  @NonNull
  public final ImageButton imageButtonAccept;

  @NonNull
  public final ImageButton imageButtonExit;

  /**
   * The first of four category layouts, each typed as LinearLayout, so the layout must use that
   * class or a subclass for these ids.
   */
  @NonNull
  public final LinearLayout layoutCookingTimeCategory;

  @NonNull
  public final LinearLayout layoutCuisinesCategory;

  @NonNull
  public final LinearLayout layoutEnergyCategory;

  @NonNull
  public final LinearLayout layoutIngredientsCategory;

  /**
   * Typed as the AppCompat switch, which matches only a SwitchCompat or a subclass in the layout.
   */
  @NonNull
  public final SwitchCompat switchThermomixAuthor;

  /**
   * Each category has two texts bound separately, a selected-filters text and a title, giving
   * eight TextView fields in all.
   */
  @NonNull
  public final TextView textViewCookingTimeCategorySelectedFilters;

  @NonNull
  public final TextView textViewCookingTimeCategoryTitle;

  @NonNull
  public final TextView textViewCuisinesCategorySelectedFilters;

  @NonNull
  public final TextView textViewCuisinesCategoryTitle;

  @NonNull
  public final TextView textViewEnergyCategorySelectedFilters;

  @NonNull
  public final TextView textViewEnergyCategoryTitle;

  @NonNull
  public final TextView textViewIngredientsCategorySelectedFilters;

  @NonNull
  public final TextView textViewIngredientsCategoryTitle;

  /**
   * Takes the root plus twenty views in field order; the long argument list must keep that order
   * in step with the call in bind, since many arguments share a type and a swap would still
   * compile.
   */
  private VFilterRecipesMasterBinding(@NonNull View rootView,
      @NonNull Button buttonClearCookingTime, @NonNull Button buttonClearCuisinesCategory,
      @NonNull Button buttonClearEnergyCategory, @NonNull Button buttonClearIngredientsCategory,
      @NonNull View dividerThermomixAuthor, @NonNull ImageButton imageButtonAccept,
      @NonNull ImageButton imageButtonExit, @NonNull LinearLayout layoutCookingTimeCategory,
      @NonNull LinearLayout layoutCuisinesCategory, @NonNull LinearLayout layoutEnergyCategory,
      @NonNull LinearLayout layoutIngredientsCategory, @NonNull SwitchCompat switchThermomixAuthor,
      @NonNull TextView textViewCookingTimeCategorySelectedFilters,
      @NonNull TextView textViewCookingTimeCategoryTitle,
      @NonNull TextView textViewCuisinesCategorySelectedFilters,
      @NonNull TextView textViewCuisinesCategoryTitle,
      @NonNull TextView textViewEnergyCategorySelectedFilters,
      @NonNull TextView textViewEnergyCategoryTitle,
      @NonNull TextView textViewIngredientsCategorySelectedFilters,
      @NonNull TextView textViewIngredientsCategoryTitle) {
    this.rootView = rootView;
    this.buttonClearCookingTime = buttonClearCookingTime;
    this.buttonClearCuisinesCategory = buttonClearCuisinesCategory;
    this.buttonClearEnergyCategory = buttonClearEnergyCategory;
    this.buttonClearIngredientsCategory = buttonClearIngredientsCategory;
    this.dividerThermomixAuthor = dividerThermomixAuthor;
    this.imageButtonAccept = imageButtonAccept;
    this.imageButtonExit = imageButtonExit;
    this.layoutCookingTimeCategory = layoutCookingTimeCategory;
    this.layoutCuisinesCategory = layoutCuisinesCategory;
    this.layoutEnergyCategory = layoutEnergyCategory;
    this.layoutIngredientsCategory = layoutIngredientsCategory;
    this.switchThermomixAuthor = switchThermomixAuthor;
    this.textViewCookingTimeCategorySelectedFilters = textViewCookingTimeCategorySelectedFilters;
    this.textViewCookingTimeCategoryTitle = textViewCookingTimeCategoryTitle;
    this.textViewCuisinesCategorySelectedFilters = textViewCuisinesCategorySelectedFilters;
    this.textViewCuisinesCategoryTitle = textViewCuisinesCategoryTitle;
    this.textViewEnergyCategorySelectedFilters = textViewEnergyCategorySelectedFilters;
    this.textViewEnergyCategoryTitle = textViewEnergyCategoryTitle;
    this.textViewIngredientsCategorySelectedFilters = textViewIngredientsCategorySelectedFilters;
    this.textViewIngredientsCategoryTitle = textViewIngredientsCategoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VFilterRecipesMasterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is merged into parent with no separate root, so a null parent is rejected with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the content and returns
    // parent, so the return value is not needed.
    inflater.inflate(R.layout.v_filter_recipes_master, parent);
    return bind(parent);
  }

  @NonNull
  public static VFilterRecipesMasterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Every break out of this block leaves id set to the view that was missing; with no break, the
    // block ends by returning a complete binding.
    missingId: {
      // Lookups start with the four clear buttons; if buttonClearEnergyCategory is absent, the
      // error names it and none of the later sixteen ids are searched.
      id = R.id.buttonClearCookingTime;
      Button buttonClearCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearCookingTime == null) {
        break missingId;
      }

      id = R.id.buttonClearCuisinesCategory;
      Button buttonClearCuisinesCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearCuisinesCategory == null) {
        break missingId;
      }

      id = R.id.buttonClearEnergyCategory;
      Button buttonClearEnergyCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearEnergyCategory == null) {
        break missingId;
      }

      id = R.id.buttonClearIngredientsCategory;
      Button buttonClearIngredientsCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearIngredientsCategory == null) {
        break missingId;
      }

      id = R.id.dividerThermomixAuthor;
      // Only non-null is checked for the divider, so its view class does not matter.
      View dividerThermomixAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dividerThermomixAuthor == null) {
        break missingId;
      }

      id = R.id.imageButtonAccept;
      ImageButton imageButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAccept == null) {
        break missingId;
      }

      id = R.id.imageButtonExit;
      ImageButton imageButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExit == null) {
        break missingId;
      }

      id = R.id.layoutCookingTimeCategory;
      // The category layouts are checked after the accept and exit buttons, so a layout missing
      // together with an image button is reported as the image button.
      LinearLayout layoutCookingTimeCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCookingTimeCategory == null) {
        break missingId;
      }

      id = R.id.layoutCuisinesCategory;
      LinearLayout layoutCuisinesCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCuisinesCategory == null) {
        break missingId;
      }

      id = R.id.layoutEnergyCategory;
      LinearLayout layoutEnergyCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnergyCategory == null) {
        break missingId;
      }

      id = R.id.layoutIngredientsCategory;
      LinearLayout layoutIngredientsCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredientsCategory == null) {
        break missingId;
      }

      id = R.id.switchThermomixAuthor;
      // The switch is checked after all four layouts and before any text view.
      SwitchCompat switchThermomixAuthor = ViewBindings.findChildViewById(rootView, id);
      if (switchThermomixAuthor == null) {
        break missingId;
      }

      id = R.id.textViewCookingTimeCategorySelectedFilters;
      // The eight text views are checked in pairs per category, the selected-filters text before
      // the title.
      TextView textViewCookingTimeCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookingTimeCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewCookingTimeCategoryTitle;
      TextView textViewCookingTimeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookingTimeCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewCuisinesCategorySelectedFilters;
      TextView textViewCuisinesCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewCuisinesCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewCuisinesCategoryTitle;
      TextView textViewCuisinesCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCuisinesCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewEnergyCategorySelectedFilters;
      TextView textViewEnergyCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnergyCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewEnergyCategoryTitle;
      TextView textViewEnergyCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnergyCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewIngredientsCategorySelectedFilters;
      TextView textViewIngredientsCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngredientsCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewIngredientsCategoryTitle;
      // The last required view; reaching past this check means all twenty lookups succeeded.
      TextView textViewIngredientsCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngredientsCategoryTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, which matches the order of
      // the lookups above.
      return new VFilterRecipesMasterBinding(rootView, buttonClearCookingTime,
          buttonClearCuisinesCategory, buttonClearEnergyCategory, buttonClearIngredientsCategory,
          dividerThermomixAuthor, imageButtonAccept, imageButtonExit, layoutCookingTimeCategory,
          layoutCuisinesCategory, layoutEnergyCategory, layoutIngredientsCategory,
          switchThermomixAuthor, textViewCookingTimeCategorySelectedFilters,
          textViewCookingTimeCategoryTitle, textViewCuisinesCategorySelectedFilters,
          textViewCuisinesCategoryTitle, textViewEnergyCategorySelectedFilters,
          textViewEnergyCategoryTitle, textViewIngredientsCategorySelectedFilters,
          textViewIngredientsCategoryTitle);
    }
    // Reached only through a break, so id holds the view that was not found and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
