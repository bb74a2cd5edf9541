/*
 * Holds main-screen state: a bindable loading flag, and a LiveData of request state that starts as
 * Idle.
 */
package com.torvibex.barapp.presentation.main

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.BR
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.business.utils.ObservableViewModel

class MainViewModel : ObservableViewModel() {

    //-------- Controller --------//

    @Bindable
    var loading : Boolean = false
        set(v) {
            field = v
            // Without this notification, data-bound views would keep showing the old loading
            // value.
            notifyPropertyChanged(BR.loading)
        }

    val stateObserver: MutableLiveData<ResponseState> = MutableLiveData(ResponseState.Idle)
}
