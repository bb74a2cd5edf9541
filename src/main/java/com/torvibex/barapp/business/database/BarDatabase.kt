package com.torvibex.barapp.business.database

import androidx.room.RoomDatabase
import com.torvibex.barapp.business.database.dao.BookingDao
import com.torvibex.barapp.business.database.dao.OrderDao
import com.torvibex.barapp.business.database.dao.VenueDao
import org.koin.core.module.Module

abstract class BarDatabase : RoomDatabase() {

    abstract fun venues(): VenueDao
    abstract fun orders(): OrderDao
    abstract fun bookings(): BookingDao

    companion object {
        /**
         * Adds DAO singletons to the given module. Each resolves BarDatabase through Koin when
         * first requested, so a BarDatabase single must also be registered.
         */
        fun load(module: Module): Module {
            module.apply {
                single<VenueDao> { get<BarDatabase>().venues() }
                single<OrderDao> { get<BarDatabase>().orders() }
                single<BookingDao> { get<BarDatabase>().bookings() }
            }
            return module
        }
    }
}
