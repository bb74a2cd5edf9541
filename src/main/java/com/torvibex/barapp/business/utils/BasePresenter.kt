/*
 * Gives presenters a coroutine scope on the IO dispatcher tied to one Job, so cancelling job
 * cancels every coroutine launched in it.
 */
package com.torvibex.barapp.business.utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.core.KoinComponent

open class BasePresenter: KoinComponent, CoroutineScope {
    val job = Job()
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.IO
}
