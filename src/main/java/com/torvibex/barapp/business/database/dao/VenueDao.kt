/*
 * Room DAO for venue rows; venues() returns the whole table as LiveData that Room re-emits when
 * the table changes.
 */
package com.torvibex.barapp.business.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.torvibex.barapp.business.database.models.Venue

@Dao
interface VenueDao : BaseDao<Venue> {
    @Query("SELECT * FROM venue")
    fun venues(): LiveData<List<Venue>>
}
