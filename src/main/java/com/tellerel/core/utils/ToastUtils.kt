/*
 * Ends a LoadSir loading state and shows a message.
 */
package com.tellerel.core.utils

import com.kingja.loadsir.core.LoadService

object ToastUtils {
    /**
     * The page behind [loadService] goes back to its content and [msg] shows as a toast.
     */
    fun show(loadService: LoadService<*>, msg: String) {
        loadService.showSuccess()
        // Fully qualified because this object shares the simple name ToastUtils.
        com.gushenge.core.ToastUtils.show(msg)
    }
}
