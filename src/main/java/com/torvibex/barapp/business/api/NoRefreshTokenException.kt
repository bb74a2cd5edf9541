/*
 * An API error with no fields, sharing BaseThrowable's IOException base.
 */
package com.torvibex.barapp.business.api

class NoRefreshTokenException : BaseThrowable()
