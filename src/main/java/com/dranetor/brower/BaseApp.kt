/*
 * Stores the running Application in a shared static field and initialises DaoHelper with it when
 * the process starts.
 */
package com.dranetor.brower

import android.app.Application
import com.dranetor.brower.greenDao.DaoHelper

class BaseApp : Application() {
    companion object {
        lateinit var instance: BaseApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        DaoHelper.init( this)

    }
}
