// Stand-in for anko-commons (not served): Context.startActivity<T>(pairs), with the pairs as extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    // Only String and Int values become extras here; anko-commons also takes null, Boolean, Long,
    // Serializable, Parcelable and more.
    params.forEach { (key, value) ->
        when (value) {
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key of unsupported type")
        }
    }
    startActivity(intent)
}
