/*
 * Thrown by ErrorInterceptor on HTTP 404; handleException shows it as Not found.
 */
package com.torvibex.barapp.business.api

class NotFoundException : BaseThrowable()
