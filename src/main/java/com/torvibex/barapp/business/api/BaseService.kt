/*
 * Gives services a coroutine scope whose coroutines run on Dispatchers.IO under one Job, so
 * cancelling job cancels all of them.
 */
package com.torvibex.barapp.business.api

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseService: CoroutineScope {

    val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

}
