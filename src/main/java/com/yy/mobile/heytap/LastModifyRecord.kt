/*
 * Saves an EditText's text in shared preferences under its view id, and restores it each time this
 * runs.
 */
package com.yy.mobile.heytap

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.autoSaveLastModifyRecord() {
    val pref = context.getSharedPreferences("last_modify_record", 0)
    val key = "$id"
    // The saved text is restored before the watcher is attached, so loading it does not write it
    // straight back.
    setText(pref.getString(key, ""))
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) = pref.edit().putString(key, s.toString()).apply()
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
