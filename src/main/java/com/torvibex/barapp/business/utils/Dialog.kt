/*
 * Holds the title and message that setupDialog shows in an alert.
 */
package com.torvibex.barapp.business.utils

data class Dialog(
    val title: String,
    val message: String
)
