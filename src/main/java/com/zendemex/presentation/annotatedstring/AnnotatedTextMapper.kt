/*
 * Turns a message marked up with <b>...</b> tags into an AnnotatedStringWrapper whose tagged parts
 * are bold and colored. The regex pass collects the tagged texts from the raw message. The tags
 * are then stripped to form the displayed text. The Compose mapper later finds each collected text
 * within that stripped text.
 */
package com.zendemex.presentation.annotatedstring

import androidx.annotation.ColorRes
import com.zendemex.presentation.extensions.R
import java.util.regex.Pattern

class AnnotatedTextMapper {

    /**
     * The lazy quantifier stops at the nearest closing tag, so "<b>a</b> and <b>b</b>" yields "a"
     * and "b" rather than one span covering both.
     */
    private val boldRex = "<b>(.*?)</b>"
    private val boldTagStart = "<b>"
    private val boldTagEnd = "</b>"

    @Suppress("FunctionNaming")
    fun toAnnotatedTextFromHtmlTags(
        message: String,
        @ColorRes boldTextColorRes: Int = R.color.neutral_800
    ): AnnotatedStringWrapper {
        val partsOfTextPairs = getPartsOfTextByRegularExpression(
            message = message,
            lookUpPattern = boldRex
        )
        // Tags are removed even when unmatched, so "<b>x" becomes plain "x" with no decorations.
        val textStyleTags = message
            .replace(boldTagStart, "")
            .replace(boldTagEnd, "")

        return if (partsOfTextPairs.isNotEmpty()) {
            AnnotatedStringWrapper(
                fullText = textStyleTags,
                textDecorationList = partsOfTextPairs
                    .map {
                        TextDecoration(
                            text = it,
                            color = boldTextColorRes,
                            textWeight = Weight.BOLD
                        )
                    }
            )
        } else {
            AnnotatedStringWrapper(fullText = textStyleTags)
        }
    }

    // Collects the first group of every match; any failure yields no parts.
    private fun getPartsOfTextByRegularExpression(
        message: String,
        lookUpPattern: String
    ): List<String> {
        return try {
            val partsOfText = mutableListOf<String>()
            val pattern = Pattern.compile(lookUpPattern)
            val matcher = pattern.matcher(message)
            while (matcher.find()) {
                matcher.group(1)?.let {
                    partsOfText.add(it)
                }
            }
            partsOfText
        } catch (e: Exception) {
            emptyList()
        }
    }
}
