/*
 * Returns the fixed layout id regardless of the receiver item or its position.
 */
package com.landemex.ui

public class Tab1TypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(receiver: Any, position: Int): Int {
      return layout
    }
  }
