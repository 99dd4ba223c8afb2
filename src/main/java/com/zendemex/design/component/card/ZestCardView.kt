/*
 * A CardView subclass that adds no behavior and is open for extension.
 */
package com.zendemex.design.component.card

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * JvmOverloads generates the constructors that XML layout inflation calls.
 */
open class ZestCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(
    context,
    attrs,
    defStyle
)
