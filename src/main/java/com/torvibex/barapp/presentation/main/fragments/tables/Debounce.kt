/*
 * Postpones a runnable so repeated attempt calls run it once, after the last one; force runs it
 * without delay.
 */
package com.torvibex.barapp.presentation.main.fragments.tables

import android.os.Handler

class Debounce(private val mInterval: Long, private val runnable: Runnable) {

    private val mHandler = Handler()

    fun attempt() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(runnable, mInterval)
    }

    fun force() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(runnable, 0)
    }
}
