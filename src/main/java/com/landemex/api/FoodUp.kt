/*
 * Wraps one mutable Boolean; because up is a var, equals and hashCode change when it is
 * reassigned.
 */
package com.landemex.api

data class FoodUp(var up:Boolean)
