package com.landemex.api

/**
 * data of app/sms; the app reads no field of it.
 */
class CodeBean
