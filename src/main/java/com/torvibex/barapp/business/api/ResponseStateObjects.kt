/*
 * Gives implementers a mutable ResponseState LiveData and a loading flag.
 */
package com.torvibex.barapp.business.api

import androidx.lifecycle.MutableLiveData

interface ResponseStateObjects {
    val stateObserver: MutableLiveData<ResponseState>
    val loading: Boolean
}
