/*
 * Keeps a local order table in step with a remote orders API for the session's selected venue, and
 * sends order status changes to that API. Every public method reads session.selectedVenue first
 * and does nothing when it is null. Fetches delete stored orders missing from the server result,
 * then insert that result. Status changes call the API before updating and storing the Order.
 * Progress and errors reach the UI through a posted ResponseState, while callbacks run on the main
 * thread.
 */
package com.torvibex.barapp.business.api.orders

import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.Session
import com.torvibex.barapp.business.api.BaseService
import com.torvibex.barapp.business.api.ResponseState
import com.torvibex.barapp.business.api.handleException
import com.torvibex.barapp.business.database.dao.OrderDao
import com.torvibex.barapp.business.database.models.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.module.Module
import retrofit2.Retrofit

class OrderService(val session: Session, val api: OrderApi, val dao: OrderDao) : BaseService() {

    /**
     * The callback runs on the main thread whether the fetch succeeded or failed, but not when no
     * venue is selected.
     */
    fun orders(responseState: MutableLiveData<ResponseState>, completed: () -> Unit = {}) {
        launch {
            session.selectedVenue?.let { venue ->
                try {
                    api.orders(venue).let { venueOrders ->
                        val orders = venueOrders.upcoming + venueOrders.completed
                        // Deleting before inserting drops orders the server no longer returns,
                        // e.g. stored {A,B,C} with server {B,D} leaves {B,D}.
                        dao.deleteAllExcept(orders.map { it.uuid })
                        dao.insert(orders)
                        // After a successful store, waits 800 ms before the callback fires; a
                        // failure skips the wait.
                        delay(800)
                    }
                } catch (e: Exception) {
                    handleException(e, responseState)
                }
                withContext(Dispatchers.Main) { completed() }
            }
        }
    }

    /**
     * The two requests run concurrently; a failure in either is only printed, and the stored
     * orders stay unchanged.
     */
    suspend fun sync() {
        session.selectedVenue?.let { venue ->
            try {
                val active = async { api.active(venue) }
                val completed = async { api.completed(venue) }
                active.await().let { orders ->
                    // Orders without products are not stored
                    orders.plus(completed.await()).filter {
                        it.products.isNotEmpty()
                    }.also { order ->
                        dao.deleteAllExcept(order.map { it.uuid })
                        dao.insert(order)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startNewOrder(order: Order, responseState: MutableLiveData<ResponseState>, completed: () -> Unit) {
        launch {
            session.selectedVenue?.let { venue ->
                responseState.postValue(ResponseState.Processing)
                try {
                    api.startNewOrder(venue, order.uuid)
                    // The status changes only after the API call returns without throwing, so a
                    // failed request leaves the stored order untouched and skips the callback.
                    order.foodOrderStatus = 2
                    dao.insert(order)
                    responseState.postValue(ResponseState.Idle())
                    withContext(Dispatchers.Main) { completed() }
                } catch (e: Exception) {
                    handleException(e, responseState)
                }
            }
        }
    }

    fun completeOrder(order: Order, responseState: MutableLiveData<ResponseState>, completed: () -> Unit) {
        launch {
            session.selectedVenue?.let { venue ->
                responseState.postValue(ResponseState.Processing)
                try {
                    api.completeOrder(venue, order.uuid)
                    // Same order of steps as startNewOrder: a failure goes to handleException and
                    // the callback is not run.
                    order.foodOrderStatus = 5
                    dao.insert(order)
                    responseState.postValue(
                        ResponseState.Completed(
                            title = "Order completed", message = "You have marked this order as completed"
                        )
                    )
                    withContext(Dispatchers.Main) { completed() }
                } catch (e: Exception) { handleException(e, responseState) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun load(module: Module) = module.apply {
            single<OrderApi> {
                // A Retrofit.Builder must already be registered in the container.
                get<Retrofit.Builder>().baseUrl("https://api.orders.example/api/").build().create(OrderApi::class.java)
            }
            // Session, OrderApi and OrderDao are each resolved by parameter type.
            single { OrderService(get(), get(), get()) }
        }
    }
}
