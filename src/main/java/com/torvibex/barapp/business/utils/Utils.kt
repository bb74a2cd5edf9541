/*
 * Keeps an ObservableArrayList in step with a LiveData list of StableObject items by diffing each
 * emitted list against a copy of the current one. The callback form of findUpdates matches items
 * by stableId and position and reports each change. The list overload turns those reports into
 * removes, inserts and replacements. attachLiveDataList and asObservable wire a LiveData observer
 * to that overload.
 */
package com.torvibex.barapp.business.utils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The callback reports all removals before any additions, so inserts use indices from the new
 * list; a null or -1 index falls back to appending.
 */
fun <T : StableObject> findUpdates(original: ObservableArrayList<T>, old: List<T>, new: List<T>) {
    findUpdates(old, new) { obj, add, remove, update, index ->
        if (add) {
            if (index != null && index != -1) {
                original.add(index, obj)
            } else {
                original.add(obj)
            }
        }
        if (remove) {
            original.remove(obj)
        }

        if (update && index != null && index != -1) {
            original[index] = obj
        }
    }
}

/**
 * Trace: old [A,B,C] and new [A,C,D] by stableId make A skippable and remove B and C. C is then
 * added at 1 and D at 2, and A is updated only if old[0] and new[0] differ by equals.
 */
fun <T : StableObject> findUpdates(
    old: List<T>,
    new: List<T>,
    cb: (item: T, added: Boolean, removed: Boolean, updated: Boolean, index: Int?) -> Unit
) {
    // Every item counts as removed and added unless it keeps its stableId at the same position
    // (checked below), so an item that only moved is taken out and put back at its new index.
    val removedObjects = old
    val addedObjects = new
    var skippableObjects: List<T> = emptyList()

    // collects objects that keep the same stable id at the same position in both lists.
    old.forEachIndexed { i, oldObj ->
        val newObj = new.getOrNull(i)
        if (newObj != null && newObj.stableId == oldObj.stableId) {
            skippableObjects = skippableObjects + newObj
        }
    }

    removedObjects.forEach {
        val check = skippableObjects.firstOrNull { n -> n.stableId == it.stableId }
        if (check == null) {
            cb(it, false, true, false, null)
        }
    }

    addedObjects.forEach {
        val check = skippableObjects.firstOrNull { n -> n.stableId == it.stableId }
        val index = new.indexOfFirst { n -> n.stableId == it.stableId }
        if (check == null) {
            cb(it, true, false, false, index)
        }
    }

    // Update checks compare the objects with equals, so an item whose stableId stayed but whose
    // content changed is reported with its index in the new list.
    skippableObjects.forEach {
        val index = new.indexOfFirst { n -> n.stableId == it.stableId }
        val oldObj = old.getOrNull(index)
        val newObject = new.getOrNull(index)
        if (oldObj != newObject) {
            cb(it, false, false, true, index)
        }
    }

}

fun <T : StableObject> LifecycleOwner.attach(
    liveDataList: LiveData<List<T>>,
    list: ObservableArrayList<T>,
    updateListener: (Int) -> Unit = {}
) {
    attachLiveDataList(this, liveDataList, list, updateListener)
}

fun <T : StableObject> attachLiveDataList(
    lifecycleOwner: LifecycleOwner,
    liveDataList: LiveData<List<T>>,
    list: ObservableArrayList<T>,
    updateListener: (Int) -> Unit = {}
) {
    liveDataList.observe(lifecycleOwner) { incoming ->
        val old = list.toList()
        findUpdates(list, old, incoming)
        updateListener(incoming.size)
    }
}


fun <T : StableObject> LiveData<List<T>>.asObservable(lifecycleOwner: LifecycleOwner): ObservableArrayList<T> {
    val observable = ObservableArrayList<T>()

    lifecycleOwner.attach(this, observable)
    return observable
}


fun <T : StableObject> MutableLiveData<List<T>>.asObservable(lifecycleOwner: LifecycleOwner): ObservableArrayList<T> {
    val observable = ObservableArrayList<T>()

    lifecycleOwner.attach(this, observable)
    return observable
}
