/*
 * Holds the completed orders for the completed screen, taken as LiveData from an order DAO that
 * Koin injects.
 */
package com.torvibex.barapp.presentation.main.fragments.completed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvibex.barapp.business.database.dao.OrderDao
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.utils.ObservableViewModel
import com.torvibex.barapp.business.utils.StableObject
import org.koin.core.inject

class CompletedViewModel : ObservableViewModel() {

    private val ordersDao by inject<OrderDao>()
    /**
     * Reading this at construction resolves the lazy DAO when the view model is created.
     */
    val completedOrders: LiveData<List<Order>> = ordersDao.completedOrders()
    val result = MutableLiveData<List<StableObject>>()
}
