/*
 * Keeps an ObservableArrayList in step with a LiveData list, filtered by an optional search term.
 * The builder methods store callbacks and must run before attach, which registers both observers.
 * After that, each change to the data or the search term filters the latest data and hands the
 * result to findUpdates.
 */
package com.torvibex.barapp.business.utils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class AdapterMediator<Input : StableObject>(
    private val liveDataList: LiveData<List<Input>>,
    val list: ObservableArrayList<Input>
) {

    /**
     * Read only inside attach, so setting it afterwards has no effect.
     */
    private var searchTermLiveData: LiveData<String>? = null
    private var updateListener: (Int) -> Unit = {}
    /**
     * The default keeps every item, so without a query the whole list passes.
     */
    private var searchTermQuery: (Input, String) -> Boolean = { _, _ ->
        true
    }
    private var searchResult: (Boolean) -> Unit = {}

    private var search = ""
    private var data: List<Input> = emptyList()


    fun addUpdateListener(updateListener: (Int) -> Unit): AdapterMediator<Input> {
        this.updateListener = updateListener
        return this
    }

    fun addSearchLiveData(searchTermLiveData: LiveData<String>): AdapterMediator<Input> {
        this.searchTermLiveData = searchTermLiveData
        return this
    }

    fun searchQuery(searchTerm: (Input, String) -> Boolean): AdapterMediator<Input> {
        this.searchTermQuery = searchTerm
        return this
    }

    fun setResultListener(searchResult: (Boolean) -> Unit): AdapterMediator<Input> {
        this.searchResult = searchResult
        return this
    }

    fun attach(lifecycleOwner: LifecycleOwner) {
        searchTermLiveData?.observe(lifecycleOwner, Observer { searchTerm ->
            search = searchTerm
            handleUpdateWithSearch(search, data)
        })

        liveDataList.observe(lifecycleOwner, {
            data = it
            handleUpdateWithSearch(search, it)

            // Receives the unfiltered size: with 10 items of which 3 match the search, it gets 10.
            updateListener(it.size)
        })
    }

    private fun handleUpdateWithSearch(search: String, newData: List<Input> = emptyList()) {
        val searchFiltered = newData.filter { searchTermQuery(it, search) }
        // True when nothing matches, including when the data itself is empty.
        searchResult(searchFiltered.isEmpty())
        findUpdates(this.list, this.list.toList(), searchFiltered)
    }

}
