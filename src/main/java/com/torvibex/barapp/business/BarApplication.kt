/*
 * Starts Koin when the process launches, before any screen runs. It registers the Android context
 * and the context, database and API modules so that later get() lookups can resolve their
 * definitions.
 */
package com.torvibex.barapp.business

import android.app.Application
import com.torvibex.barapp.business.api.apiModules
import com.torvibex.barapp.business.database.databaseModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BarApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        koin()
    }

    private fun koin() {
        startKoin {
            // Binding the application context here lets the get() in the Session definition
            // receive a Context.
            androidContext(this@BarApplication)
            modules(contextModules, databaseModules, apiModules)
        }
    }
}
