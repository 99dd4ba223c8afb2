/*
 * Holds one FAQ entry: its id, question, answer and whether it is expanded.
 */
package com.zendemex.features.faqdetails.ui.model

data class HelloFriendsFAQUiModel(
    val isExpanded: Boolean,
    val id: String,
    val faqQuestionText: String,
    val faqAnswerText: String,
)
