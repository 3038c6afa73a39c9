// Stand-in for Anko's AnkoInternals (org.jetbrains.anko.internals), which no registry serves: the
// intent builder behind startActivity<T>(vararg extras).
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {
    /** Builds an explicit intent for [cls] carrying [params] as extras. */
    fun createIntent(ctx: Context, cls: Class<out Activity>, params: Array<out Pair<String, Any?>>): Intent {
        val extras = Bundle()
        // A CharSequence other than String, such as a SpannableString, throws here, where Anko
        // puts it as a CharSequence extra.
        for ((key, value) in params) when (value) {
            null -> extras.putSerializable(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
        return Intent(ctx, cls).putExtras(extras)
    }
}
