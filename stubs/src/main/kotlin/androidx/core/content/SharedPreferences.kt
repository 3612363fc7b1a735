/*
 * Stand-in for the one member of androidx core-ktx that the library calls (core-ktx is not served
 * from Maven Central): SharedPreferences.edit, which runs the block on an editor and applies it,
 * or commits it when asked.
 */
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
