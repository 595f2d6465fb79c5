/*
 * Constant layout lookup: the same layout id comes back for every item.
 */
package com.landemex.ui

public class ThreeTypeFactory(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(receiver: Any, position: Int): Int {
      return layout
    }
  }
