/*
 * Generic Room DAO contract that entity DAOs extend to get suspend insert, update and delete;
 * every insert replaces any row that conflicts on a key.
 */
package com.torvibex.barapp.business.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<in T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: Array<out T>)

    /**
     * Returns the row id of each inserted row, in the order of the given list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: List<T>): List<Long>

    /**
     * A unique-constraint conflict during the update replaces the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: T)

    @Delete
    suspend fun delete(obj: T)
}
