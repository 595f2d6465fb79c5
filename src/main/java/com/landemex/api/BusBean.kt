/*
 * Carries a single mutable flag, refresh, so data-class equality compares only that flag.
 */
package com.landemex.api

data class BusBean(var refresh: Boolean)
