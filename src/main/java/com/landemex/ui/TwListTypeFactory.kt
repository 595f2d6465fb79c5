/*
 * Returns the constructor's layout id whatever the item or position.
 */
package com.landemex.ui

public class TwListTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(receiver: Any, position: Int): Int {
      return layout
    }
  }
