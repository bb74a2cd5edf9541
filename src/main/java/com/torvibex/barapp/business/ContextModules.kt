/*
 * Registers a single shared Session, built with the Android context that was bound at startup.
 */
package com.torvibex.barapp.business

import org.koin.dsl.module

val contextModules = module {
    single { Session(context = get()) }
}
