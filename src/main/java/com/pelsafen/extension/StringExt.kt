package com.pelsafen.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The text, or [default] when it is null or empty. */
fun String?.pk(default: String = ""): String = if (isNullOrEmpty()) default else this

@JvmName("pkOf")
fun pk(s: String?, default: String = ""): String = s.pk(default)

/** An 11-digit mainland mobile number. */
fun String.isPhoneNum(): Boolean = matches(Regex("^1[3-9]\\d{9}$"))

@JvmName("isPhoneNumOf")
fun isPhoneNum(s: String): Boolean = s.isPhoneNum()

/** 6 to 15 characters, letters and digits only, with at least one of each. */
fun String.isPass(): Boolean = matches(Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$"))

@JvmName("isPassOf")
fun isPass(s: String): Boolean = s.isPass()

fun List<String>.string(separator: String = ","): String = joinToString(separator)

/** The non-empty comma-separated parts, without surrounding spaces. */
fun String.splitComma(): List<String> = split(",").map { it.trim() }.filter { it.isNotEmpty() }

/** The comma-separated parts as a list that can be added to; empty parts are kept. */
fun String.splitArray(): ArrayList<String> = ArrayList(split(","))

/** These epoch milliseconds as `yyyy-MM-dd HH:mm:ss`. */
fun Long.format(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(this))
