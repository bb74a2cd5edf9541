/*
 * BaseThrowable subtype with no fields or members of its own.
 */
package com.torvibex.barapp.business.api

class UncaughtException : BaseThrowable() {
}
