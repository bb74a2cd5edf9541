/*
 * BaseThrowable subtype that fromException turns into a "Server Failure" error.
 */
package com.torvibex.barapp.business.api

class ServerException : BaseThrowable() {
}
