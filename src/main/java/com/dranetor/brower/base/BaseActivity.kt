package com.dranetor.brower.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dranetor.brower.http.ApiService

/**
 * Sets the content view from getLayout, then calls initView. The screen's requests, grouped by
 * ApiService, are disposed with it.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayout(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ApiService.disposeAll(this)
    }
}
