/*
 * Room DAO for the Orders table: four observable queries sort orders by status, each limited to
 * rows with pos = 0, and two suspend calls delete rows in bulk.
 */
package com.torvibex.barapp.business.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.torvibex.barapp.business.database.models.Order

@Dao
interface OrderDao : BaseDao<Order> {
    @Query("SELECT * FROM Orders WHERE status = 'pending' AND pos = 0")
    @Transaction
    fun newOrders(): LiveData<List<Order>>

    /**
     * Matches any non-null status other than pending; rows whose status is NULL are returned by
     * completedOrders instead.
     */
    @Query("SELECT * FROM Orders WHERE NOT status = 'pending' AND status IS NOT NULL AND pos = 0")
    @Transaction
    fun activeOrders(): LiveData<List<Order>>

    @Query("SELECT * FROM Orders WHERE status IS NULL AND pos = 0")
    @Transaction
    fun completedOrders(): LiveData<List<Order>>

    @Query("SELECT * FROM Orders WHERE pos = 0 ORDER BY id ASC")
    @Transaction
    fun allOrders(): LiveData<List<Order>>

    @Query("DELETE FROM Orders")
    suspend fun deleteAll()

    /**
     * Keeps only orders whose tvNo is in the list; an empty list deletes every row, and rows with
     * a NULL tvNo survive a non-empty list.
     */
    @Query("DELETE FROM Orders WHERE tvNo NOT IN (:uuids)")
    suspend fun deleteAllExcept(uuids: List<String>)
}
