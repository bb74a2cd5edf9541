/*
 * Thrown by ErrorInterceptor for HTTP 403 responses with a non-empty body.
 */
package com.torvibex.barapp.business.api

class ForbiddenException : BaseThrowable()
