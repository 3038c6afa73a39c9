package com.tellerel.core.utils

import androidx.fragment.app.Fragment

/**
 * True while [fragment] is attached to a running activity and not being removed, so its views and
 * context may be used.
 */
fun isFragmentActive(fragment: Fragment): Boolean =
    fragment.isAdded && !fragment.isRemoving && fragment.activity?.isFinishing == false
