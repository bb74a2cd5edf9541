/*
 * Thrown on HTTP 402, carrying the parsed body, which may be null.
 */
package com.torvibex.barapp.business.api

class PaymentRequired(
    var response: PaymentRequiredResponse? = null
) : BaseThrowable()
