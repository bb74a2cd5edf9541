/*
 * Carries an optional parsed body; fromException shows it as invalid credentials.
 */
package com.torvibex.barapp.business.api

class UnauthorizedException(var response: UnauthorizedResponse? = null) : BaseThrowable()
