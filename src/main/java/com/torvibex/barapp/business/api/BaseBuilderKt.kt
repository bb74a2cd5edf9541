package com.torvibex.barapp.business.api

import androidx.lifecycle.MutableLiveData
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps a failed call to one ResponseState. postValue allows calling this from background threads
 * such as Dispatchers.IO.
 */
fun handleException(error: Exception, statusObserver: MutableLiveData<ResponseState>) {

    error.printStackTrace()

    // Bad requests are shown as invalid credentials, like 401. Types without a case, such as 403
    // or 429 exceptions, get the generic message.
    when (error) {
        is NotFoundException ->
            statusObserver
                .postValue(ResponseState.Failed(title = "Not found", message = "We couldn't find that in our records"))
        is UnauthorizedException, is BadRequestException ->
            statusObserver
                .postValue(ResponseState.InvalidCredentials())
        is SocketTimeoutException,
        is UnknownHostException ->
            statusObserver
                .postValue(ResponseState.Failed(title = "No Internet", message = "Couldn't connect to the server"))
        is ServerException ->
            statusObserver
                .postValue(ResponseState.Failed(title = "Server Failure", message = "Server threw exception"))
        else ->
            statusObserver
                .postValue(ResponseState.Failed(title = "Whoops!", message = "We don't know what happened"))
    }

}
