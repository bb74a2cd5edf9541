/*
 * Root of the API errors; as an IOException, OkHttp interceptors may throw it.
 */
package com.torvibex.barapp.business.api

import java.io.IOException

open class BaseThrowable : IOException()
