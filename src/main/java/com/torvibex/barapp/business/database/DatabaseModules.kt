/*
 * Koin module that builds the single bar.db Room database, where a missing migration rebuilds the
 * database and drops its data, and registers the DAOs.
 */
package com.torvibex.barapp.business.database

import android.content.Context
import androidx.room.Room
import org.koin.core.module.Module
import org.koin.dsl.module

val databaseModules: Module = module {
    single<BarDatabase> {
        Room.databaseBuilder(get<Context>(), BarDatabase::class.java, "bar.db")
            .fallbackToDestructiveMigration()
            .build()
    }
    // Adds the DAO singletons to this same module.
    BarDatabase.load(this)
}
