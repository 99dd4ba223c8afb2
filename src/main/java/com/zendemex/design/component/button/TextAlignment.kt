/*
 * Names three text alignments; TextConfiguration defaults to Center.
 */
package com.zendemex.design.component.button

enum class TextAlignment {
  Start,
  End,
  Center,
}
