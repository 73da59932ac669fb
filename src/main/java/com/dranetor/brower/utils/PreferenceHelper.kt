/*
 * Stores and reads Int, Boolean and String values in one SharedPreferences file named by SP_NAME,
 * reached through BaseApp.instance. Each call looks the file up again and writes with commit, so a
 * write is on disk before the call returns. A changed SP_NAME takes effect from the next call on.
 * Missing keys read back as the given default, or as 0, false or null.
 */
package com.dranetor.brower.utils

import android.content.Context
import com.dranetor.brower.BaseApp
import kotlin.jvm.JvmStatic

object PreferenceHelper {
    //这里的name决定了数据以什么名字保存
    //如果需要保存多组数据，可以重新定义Name保存
    var SP_NAME = "frame_prefrence"

    fun write(k: String?, v: Any?) {

        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()

        // Only these types are stored. A Long, Float or any other value matches no branch, so
        // nothing is put and the commit below writes no change.
        when (v) {
            is Int -> editor.putInt(k, v)
            is Boolean -> editor.putBoolean(k, v)
            is String -> editor.putString(k, v)
            // Passing a null value to putString removes the key, so write(k, null) acts like
            // remove(k).
            null -> editor.putString(k, v)
        }

        editor.commit()
    }

    fun readInt(k: String?): Int {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getInt(k, 0)
    }

    fun readInt(k: String?, defv: Int): Int {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getInt(k, defv)
    }

    fun readBoolean(k: String?): Boolean {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getBoolean(k, false)
    }

    @JvmStatic
    fun readBoolean(k: String?, defBool: Boolean): Boolean {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getBoolean(k, defBool)
    }

    fun readString(k: String): String? {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getString(k, null)
    }


    @JvmStatic
    fun readString(k: String?, defV: String?): String? {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getString(k, defV)
    }

    fun readStringSet(k: String?): MutableList<String> {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        val hashSet = sharedPreferences.getStringSet(k, HashSet<String>())
        // Copies the stored set into a list in the set's iteration order, not insertion order. A
        // missing key gives an empty list.
        return ArrayList(hashSet)
    }

    fun remove(k: String?) {
        val sharedPreferences = BaseApp.instance.getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
        val edit = sharedPreferences.edit()
        edit.remove(k)
        edit.commit()
    }

    /**
     * Clears the file named by name, not SP_NAME.
     */
    fun clean(context: Context, name: String?) {
        val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.clear()
        edit.commit()
    }
}
