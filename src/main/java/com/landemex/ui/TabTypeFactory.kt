/*
 * Returns the stored layout id for every item, ignoring the receiver and position.
 */
package com.landemex.ui

public class TabTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(receiver: Any, position: Int): Int {
      return layout
    }
  }
