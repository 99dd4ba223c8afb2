/*
 * A star rating widget configured from a style map: the constructor passes the map to init, which
 * reads the star count and two star drawables, sets whole-star steps, builds tiled star layers in
 * setProgressDrawable and installs the accessibility delegate. Both the delegate and
 * sendAccessibilityEvent turn the current rating into spoken text by picking an entry from the
 * ub_element_mood_stars string array.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.lorrovia.sdk.ubform.R
import java.util.HashMap

class UbRatingBar(context: Context, defStyle: HashMap<String, Any>, style: Int) : AppCompatRatingBar(context, null, style) {
    /**
     * Starts at 5 but init overwrites it from the style map; it also fills the star count in the
     * spoken rating prompt.
     */
    var numberOfStars = 5

    /**
     * Loaded on first use; entry n-1 is the label for a rating of n.
     */
    private val starLabels by lazy {
        resources.getStringArray(R.array.ub_element_mood_stars)
    }

    val ratingBarlayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    init {
        init(defStyle)
    }

    fun init(defStyle: HashMap<String, Any>) {
        // Each of the three keys must be present with the given type, otherwise the cast throws
        // and the view is not built.
        numberOfStars = defStyle["numStars"] as Int
        val unselectStarDrawable = defStyle["unselectStarDrawable"] as Drawable
        val selectStarDrawable = defStyle["selectStarDrawable"] as Drawable

        layoutParams = ratingBarlayoutParams
        // Whole steps keep rating at integer values, so rating.toInt() - 1 is an exact label
        // index; max equal to the star count gives one progress unit per star.
        stepSize = 1.0f
        max = numberOfStars
        numStars = numberOfStars
        setProgressDrawable(unselectStarDrawable, selectStarDrawable)
        setIsIndicator(false)

        initializeAccessibility()
    }

    fun initializeAccessibility() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
            }

            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
            }

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // A rating of 3 reads the third label (index 2); a rating of 0 has no label and is
                // described as "0 star.".
                if (rating > 0) info.stateDescription = starLabels[rating.toInt() - 1]
                else info.stateDescription = rating.toInt().toString() + " star."
            }
        })
    }

    /**
     * On Android 12 and later the given drawables must be BitmapDrawables, because their bitmaps
     * are copied into the background, secondary and progress layers of the ub_star_bar layer-list;
     * earlier versions copy only their color filters. The tiled setters at the end then replace
     * the two drawables assigned first with that layer-list.
     */
    fun setProgressDrawable(unselectDrawable: Drawable, selectDrawable: Drawable) {
        indeterminateDrawable = unselectDrawable
        progressDrawable = selectDrawable

        val layerDrawable = resources.getDrawable(R.drawable.ub_star_bar) as LayerDrawable
        val background = layerDrawable.findDrawableByLayerId(android.R.id.background) as BitmapDrawable
        val secondaryProgress = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress) as BitmapDrawable
        val progress = layerDrawable.findDrawableByLayerId(android.R.id.progress) as BitmapDrawable

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            background.setBitmap((unselectDrawable as BitmapDrawable).bitmap)
            secondaryProgress.setBitmap(unselectDrawable.bitmap)
            progress.setBitmap((selectDrawable as BitmapDrawable).bitmap)
        } else {
            background.colorFilter = unselectDrawable.colorFilter
            secondaryProgress.colorFilter = unselectDrawable.colorFilter
            progress.colorFilter = selectDrawable.colorFilter
        }

        indeterminateDrawableTiled = layerDrawable
        progressDrawableTiled = layerDrawable
    }

    override fun sendAccessibilityEvent(eventType: Int) {
        super.sendAccessibilityEvent(eventType)
        // With no rating the label is a single space.
        val voice = if (rating > 0) starLabels[rating.toInt() - 1] else " "
        // Only clicks and accessibility focus add an announcement: the select-rating prompt
        // formatted with numberOfStars, then the current star label; other event types get the
        // default handling only.
        when (eventType) {
            AccessibilityEvent.TYPE_VIEW_CLICKED -> {
                announceForAccessibility(context.getString(R.string.ub_element_mood_select_rating, numberOfStars) + ". " + voice + ".")
            }
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                announceForAccessibility(context.getString(R.string.ub_element_mood_select_rating, numberOfStars) + ". " + voice + ".")
            }
        }
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return super.dispatchPopulateAccessibilityEvent(event)
    }
}
