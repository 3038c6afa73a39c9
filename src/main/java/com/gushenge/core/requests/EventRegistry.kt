package com.gushenge.core.requests

import com.gushenge.core.beans.Sort
import com.gushenge.core.listeners.DataCallback

/** Sort lists delivered to a DataCallback. */
object EventRegistry {
    /** Loads the game sorts: onSortsLoaded(ArrayList<Sort>) or onLoadError. */
    fun register(cb: DataCallback) =
        Http.get<ArrayList<Sort>>("game/sorts", "type" to 1, fail = { cb.onLoadError(it) }) { cb.onSortsLoaded(it) }

    /** Loads the rank sorts: success(ArrayList<Sort>) or error. */
    fun requestSorts(cb: DataCallback) =
        Http.get<ArrayList<Sort>>("game/sorts", "type" to 2, fail = { cb.error(it) }) { cb.success(it) }
}
