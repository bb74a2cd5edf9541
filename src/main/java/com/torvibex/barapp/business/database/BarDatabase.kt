/*
 * Defines the Room database that holds the Venue, Order and Booking tables, with list-valued
 * columns stored through three type converters. Its companion object adds one Koin singleton for
 * each DAO to a module that the caller passes in. Each DAO definition looks up the BarDatabase
 * singleton only when it is first requested, so some loaded module must also provide BarDatabase.
 */
package com.torvibex.barapp.business.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torvibex.barapp.business.database.converters.CombinedProductListConverter
import com.torvibex.barapp.business.database.converters.ProductListConverter
import com.torvibex.barapp.business.database.converters.StringListConverter
import com.torvibex.barapp.business.database.dao.BookingDao
import com.torvibex.barapp.business.database.dao.OrderDao
import com.torvibex.barapp.business.database.dao.VenueDao
import com.torvibex.barapp.business.database.models.Booking
import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.database.models.Venue
import org.koin.core.module.Module

@Database(entities = [Venue::class, Order::class, Booking::class], version = 1, exportSchema = false)
@TypeConverters(ProductListConverter::class, CombinedProductListConverter::class, StringListConverter::class)
abstract class BarDatabase : RoomDatabase() {

    abstract fun venues(): VenueDao
    abstract fun orders(): OrderDao
    abstract fun bookings(): BookingDao

    companion object {
        /**
         * Changes the given module in place and returns that same instance, so the call works
         * inside a module block.
         */
        fun load(module: Module): Module {
            module.apply {
                // Every DAO comes from the one shared database instance.
                single<VenueDao> { get<BarDatabase>().venues() }
                single<OrderDao> { get<BarDatabase>().orders() }
                single<BookingDao> { get<BarDatabase>().bookings() }
            }
            return module
        }
    }
}
