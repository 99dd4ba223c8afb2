/*
 * Binds one recipe card. The MaterialCardView root holds the image, share icon, detail and
 * non-menu info areas, caption texts, custom views for labels, favorite, rating, modularity and
 * footers, and a nested recipe-card-info binding. inflate creates the card and passes it to bind,
 * which looks up each child in a fixed order. bind stops at the first absent child and throws with
 * its resource name. The constructor is reached only when every lookup succeeds, so each public
 * field holds a non-null view.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.AddMealFooterView;
import com.zendemex.androidapp.view.AddOnsModularityView;
import com.zendemex.androidapp.view.QuantityFooterView;
import com.zendemex.androidapp.view.RecipeFavoriteView;
import com.zendemex.androidapp.view.RecipeLabelView;
import com.zendemex.androidapp.view.RecipeRatingView;
import com.zendemex.androidapp.view.modularityselector.ModularitySelectorView;

public final class IRecipeBinding implements ViewBinding {
    @NonNull
    public final AddMealFooterView addMealFooterView;
    @NonNull
    private final MaterialCardView rootView;
    /**
     * This is the same object as the root, because bind passes the cast root for both parameters;
     * this field and getRoot return one card.
     */
    @NonNull
    public final MaterialCardView cardViewRecipe;
    @NonNull
    public final ImageView imageViewImage;
    @NonNull
    public final ImageView imageViewShare;
    @NonNull
    public final RelativeLayout layoutDetails;
    @NonNull
    public final FrameLayout layoutNonMenuInfo;
    @NonNull
    public final TextView textViewCaloriesCookingTime;
    @NonNull
    public final TextView textViewExtraCostPreCutOffSkipped;
    @NonNull
    public final TextView textViewModularityPromo;
    @NonNull
    public final AddOnsModularityView viewAddOnsModularity;
    @NonNull
    public final RecipeLabelView viewLabelsSms;
    @NonNull
    public final QuantityFooterView viewQuantityAndModularityFooter;
    /**
     * Holds a nested binding rather than a view. Its fields come from VRecipeCardInfoBinding.bind,
     * run on the viewRecipeCardInfo child during bind.
     */
    @NonNull
    public final VRecipeCardInfoBinding viewRecipeCardInfo;
    @NonNull
    public final RecipeFavoriteView viewRecipeFavorite;
    @NonNull
    public final ModularitySelectorView viewRecipeModularity;
    @NonNull
    public final RecipeRatingView viewRecipeRating;

    /**
     * Parameters follow the exact order in which bind passes them. Adding or moving a child means
     * changing this signature and the call at the end of bind together.
     */
    private IRecipeBinding(@NonNull MaterialCardView materialCardView, @NonNull AddMealFooterView addMealFooterView, @NonNull MaterialCardView materialCardView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull AddOnsModularityView addOnsModularityView, @NonNull RecipeLabelView recipeLabelView, @NonNull QuantityFooterView quantityFooterView, @NonNull VRecipeCardInfoBinding vRecipeCardInfoBinding, @NonNull RecipeFavoriteView recipeFavoriteView, @NonNull ModularitySelectorView modularitySelectorView, @NonNull RecipeRatingView recipeRatingView) {
        this.rootView = materialCardView;
        this.addMealFooterView = addMealFooterView;
        this.cardViewRecipe = materialCardView2;
        this.imageViewImage = imageView;
        this.imageViewShare = imageView2;
        this.layoutDetails = relativeLayout;
        this.layoutNonMenuInfo = frameLayout;
        this.textViewCaloriesCookingTime = textView;
        this.textViewExtraCostPreCutOffSkipped = textView2;
        this.textViewModularityPromo = textView4;
        this.viewAddOnsModularity = addOnsModularityView;
        this.viewLabelsSms = recipeLabelView;
        this.viewQuantityAndModularityFooter = quantityFooterView;
        this.viewRecipeCardInfo = vRecipeCardInfoBinding;
        this.viewRecipeFavorite = recipeFavoriteView;
        this.viewRecipeModularity = modularitySelectorView;
        this.viewRecipeRating = recipeRatingView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IRecipeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the card itself, not the parent, is returned and then
        // bound, while the parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.i_recipe, viewGroup, false);
        // z true requires a non-null parent, because the card is then added with addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IRecipeBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the exception names the first missing ID only.
        // For example, if imageViewShare and textViewTitle are both absent, the walk stops at
        // imageViewShare and the title is never checked.
        int i = R.id.addMealFooterView;
        AddMealFooterView addMealFooterView = (AddMealFooterView) ViewBindings.findChildViewById(view, R.id.addMealFooterView);
        if (addMealFooterView != null) {
            // The root is cast only after the first child is found. A root lacking
            // addMealFooterView therefore reports that ID even when it is not a MaterialCardView;
            // otherwise a wrong root type throws ClassCastException here.
            MaterialCardView materialCardView = (MaterialCardView) view;
            i = R.id.imageViewImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewImage);
            if (imageView != null) {
                i = R.id.imageViewShare;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewShare);
                if (imageView2 != null) {
                    i = R.id.layoutDetails;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutDetails);
                    if (relativeLayout != null) {
                        i = R.id.layoutNonMenuInfo;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutNonMenuInfo);
                        if (frameLayout != null) {
                            i = R.id.layoutRecipeInfo;
                            // layoutRecipeInfo, the image progress bar and the retry text are
                            // checked like every other child, so a layout missing any of them
                            // cannot be bound.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutRecipeInfo);
                            if (linearLayout != null) {
                                i = R.id.progressBarRecipeImage;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarRecipeImage);
                                if (progressBar != null) {
                                    i = R.id.textViewCaloriesCookingTime;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewCaloriesCookingTime);
                                    if (textView != null) {
                                        i = R.id.textViewExtraCostPreCutOffSkipped;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewExtraCostPreCutOffSkipped);
                                        if (textView2 != null) {
                                            i = R.id.textViewImageRetry;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewImageRetry);
                                            if (textView3 != null) {
                                                i = R.id.textViewModularityPromo;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewModularityPromo);
                                                if (textView4 != null) {
                                                    i = R.id.textViewTitle;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
                                                    if (textView5 != null) {
                                                        i = R.id.viewAddOnsModularity;
                                                        // Custom views are cast directly from the lookup
                                                        // result. A child with the right ID but another
                                                        // class throws ClassCastException instead of the
                                                        // missing-view error.
                                                        AddOnsModularityView addOnsModularityView = (AddOnsModularityView) ViewBindings.findChildViewById(view, R.id.viewAddOnsModularity);
                                                        if (addOnsModularityView != null) {
                                                            i = R.id.viewLabelsSms;
                                                            RecipeLabelView recipeLabelView = (RecipeLabelView) ViewBindings.findChildViewById(view, R.id.viewLabelsSms);
                                                            if (recipeLabelView != null) {
                                                                i = R.id.viewQuantityAndModularityFooter;
                                                                QuantityFooterView quantityFooterView = (QuantityFooterView) ViewBindings.findChildViewById(view, R.id.viewQuantityAndModularityFooter);
                                                                if (quantityFooterView != null) {
                                                                    i = R.id.viewRecipeCardInfo;
                                                                    // Fetched as a plain View because it is wrapped by
                                                                    // its own binding class rather than kept as a typed
                                                                    // view.
                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.viewRecipeCardInfo);
                                                                    if (findChildViewById != null) {
                                                                        // The nested binding is built as soon as its child
                                                                        // is found, before viewRecipeFavorite and the later
                                                                        // lookups. i is not changed by this call.
                                                                        VRecipeCardInfoBinding bind = VRecipeCardInfoBinding.bind(findChildViewById);
                                                                        i = R.id.viewRecipeFavorite;
                                                                        RecipeFavoriteView recipeFavoriteView = (RecipeFavoriteView) ViewBindings.findChildViewById(view, R.id.viewRecipeFavorite);
                                                                        if (recipeFavoriteView != null) {
                                                                            i = R.id.viewRecipeModularity;
                                                                            ModularitySelectorView modularitySelectorView = (ModularitySelectorView) ViewBindings.findChildViewById(view, R.id.viewRecipeModularity);
                                                                            if (modularitySelectorView != null) {
                                                                                i = R.id.viewRecipeRating;
                                                                                RecipeRatingView recipeRatingView = (RecipeRatingView) ViewBindings.findChildViewById(view, R.id.viewRecipeRating);
                                                                                if (recipeRatingView != null) {
                                                                                    // materialCardView is passed twice, filling both the
                                                                                    // root and cardViewRecipe.
                                                                                    return new IRecipeBinding(materialCardView, addMealFooterView, materialCardView, imageView, imageView2, relativeLayout, frameLayout, linearLayout, progressBar, textView, textView2, textView3, textView4, textView5, addOnsModularityView, recipeLabelView, quantityFooterView, bind, recipeFavoriteView, modularitySelectorView, recipeRatingView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form. A missing title, for instance,
        // yields a message ending in id/textViewTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
