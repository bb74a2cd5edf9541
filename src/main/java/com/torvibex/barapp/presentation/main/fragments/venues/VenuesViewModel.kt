/*
 * Exposes the DAO's venue list as LiveData; the Koin-injected DAO is resolved when the venues
 * initializer runs, so Koin must be started first.
 */
package com.torvibex.barapp.presentation.main.fragments.venues

import androidx.lifecycle.LiveData
import com.torvibex.barapp.business.database.dao.VenueDao
import com.torvibex.barapp.business.database.models.Venue
import com.torvibex.barapp.business.utils.ObservableViewModel
import org.koin.core.inject

class VenuesViewModel : ObservableViewModel() {
    private val venueDao: VenueDao by inject()
    val venues: LiveData<List<Venue>> = venueDao.venues()
}
