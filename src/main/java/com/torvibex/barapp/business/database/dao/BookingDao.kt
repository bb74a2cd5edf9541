/*
 * Room DAO for Booking rows that adds nothing beyond the inherited insert, update and delete.
 */
package com.torvibex.barapp.business.database.dao

import androidx.room.Dao
import com.torvibex.barapp.business.database.models.Booking

@Dao
interface BookingDao : BaseDao<Booking> {
}
