/*
 * Runs a few GET requests against a service whose endpoint addresses come from a fetched list, and
 * hands the parsed results to a listener on the main thread. Each call first makes sure an
 * endpoint set exists: it fetches the list from Url.BASE_URL and stores the first entry through
 * Url.api. With useCache, it instead uses the stored list and refreshes it in the background. It
 * then requests the method's own address and parses the body with Gson into a type chosen by
 * method name. Each body is saved in PreferenceHelper under the method name, so a later useCache
 * call can answer at once from that copy. getInstance must be called with a screen's context
 * before call, because it creates the CompositeDisposable that the subscription joins.
 */
package com.dranetor.brower.http

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.WebSettings
import com.dranetor.brower.BaseApp
import com.dranetor.brower.dialog.LoadingDialog
import com.dranetor.brower.http.cookie.MyCookieJar
import com.dranetor.brower.http.entity.ApiResp
import com.dranetor.brower.http.entity.ProxyEntity
import com.dranetor.brower.http.entity.SearchEngineReq
import com.dranetor.brower.http.entity.SearchEntity
import com.dranetor.brower.http.entity.UserAgentEntity
import com.dranetor.brower.utils.PreferenceHelper
import com.dranetor.brower.utils.ToastUtil
import com.dranetor.brower.utils.UrlUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ApiService private constructor(context: Context) {

    /**
     * Replaced on every getInstance; call uses it both to show the loading dialog and as the key
     * into disposableMap.
     */
    private var context: Context? = null
    /**
     * Lenient parsing accepts loosely formed JSON; realGetApi and realRequest reach this instance
     * through their service parameter.
     */
    val gson: Gson = GsonBuilder().setLenient().create()

    init {
        initService(context)
    }

    /**
     * An existing group is kept, so subscriptions made earlier for the same context stay
     * cancellable together.
     */
    private fun initDisposableMap(context: Context) {
        if (disposableMap[context] == null) {
            disposableMap[context] = CompositeDisposable()
        }
    }

    /**
     * Rebuilds the companion's shared okHttpClient; the first interceptor drops any User-Agent
     * header and sets the escaped default one on every request.
     */
    fun initService(context: Context) {
        this.context = context
        okHttpClient = OkHttpClient.Builder()
            .cookieJar(MyCookieJar(context))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .removeHeader("User-Agent").addHeader("User-Agent", getOkHttpUserAgent(context))
                    .build())
            }
            .addInterceptor(HttpLoggingInterceptor {
                Log.e("OKHttp-----", it)
            })
            .build()
    }

    // Header values must be printable ASCII, so other characters are escaped as \uXXXX
    private fun getOkHttpUserAgent(context: Context): String {
        // Falls back to the JVM's agent property when WebView settings cannot supply one.
        val defaultUserAgent: String = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb = StringBuffer()
        var i = 0
        val length: Int = defaultUserAgent.length
        while (i < length) {
            val c: Char = defaultUserAgent[i]
            if (c.code <= 31 || c.code >= 127) {
                sb.append(String.format("\\u%04x", c.code))
            } else {
                sb.append(c)
            }
            i++
        }
        return sb.toString()
    }


    /**
     * Emits only 0; the useful effect is refreshing the stored api list and Url.api.
     */
    fun getApi(onResponseListener: OnFinishListener<Int>) {
        call(GET_API, mapOf(), onResponseListener)
    }

    fun getSearch(req: SearchEngineReq, onResponseListener: OnFinishListener<List<SearchEntity>?>) {
        // The request object is turned into JSON and back into a map, so its field names become
        // the query parameter names.
        call("searchEngine", gson.fromJson<Map<String, String>>(gson.toJson(req), Map::class.java), onResponseListener)
    }

    fun getUserAgent(onResponseListener: OnFinishListener<List<UserAgentEntity>?>) {
        call("userAgent", mapOf(), onResponseListener)
    }

    fun getProxyList(onResponseListener: OnFinishListener<ProxyEntity?>) {
        call("proxyList", mapOf(), onResponseListener)
    }


    /**
     * The body runs on an io thread and blocks on each request; any exception thrown there, such
     * as an IOException from execute, reaches the error branch below.
     */
    private fun <T> call(methodName: String, params: Map<String, String>, onResponseListener: OnFinishListener<T>) {
        val popLoading: BasePopupView? =
            if (onResponseListener.showDialog && context != null) LoadingDialog.showLoading(context!!) else null
        val d: Disposable = Observable.create<Any> { emitter ->
            var flag = true
            if (onResponseListener.useCache) {
                val cache = PreferenceHelper.readString(GET_API)
                if (!TextUtils.isEmpty(cache)) {
                    val api = gson.fromJson(cache, ApiResp::class.java).api
                    if (api != null && api.isNotEmpty()) {
                        Url.api = api[0]
                        // Use the cached api list now and refresh it in the background
                        Observable.create<T> {
                            // isNeedError is false, so a failed refresh never reaches the
                            // listener; only the stored list and Url.api change.
                            realGetApi(emitter, this, false)
                        }.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
                    } else {
                        flag = realGetApi(emitter, this, true)
                    }
                } else {
                    flag = realGetApi(emitter, this, true)
                }

            } else {
                flag = realGetApi(emitter, this, true)
            }
            // Stops without emitting anything further.
            if (!flag) return@create

            if (methodName == GET_API) {
                emitter.onNext(0)
            } else {
                var url: String? = null
                var type: Type? = null
                when (methodName) {
                    "userAgent" -> {
                        type = object : TypeToken<List<UserAgentEntity>>() {}.type
                        url = UrlUtil.addOrChangeParam(Url.api.USER_AGENT, params)
                    }
                    "proxyList" -> {
                        type = ProxyEntity::class.java
                        url = UrlUtil.addOrChangeParam(Url.api.PROXY, params)
                    }

                    "searchEngine" -> {
                        type = object : TypeToken<List<SearchEntity>>() {}.type
                        url = UrlUtil.addOrChangeParam(Url.api.SEARCH_ENGINE, params)

                    }
                }
                val cache = PreferenceHelper.readString(methodName)
                if (onResponseListener.useCache && !TextUtils.isEmpty(cache)) {
                    // Parsed with the same type as a fresh response, so the listener receives the
                    // stored answer at once.
                    val entity = gson.fromJson<T>(cache, type)
                    if (entity != null) {
                        emitter.onNext(entity)
                        try {
                            // isNeedError false makes realRequest save the new body without
                            // emitting it, so the fresh data is only seen by the next useCache
                            // call.
                            realRequest(url, methodName, emitter, this, type, false)
                        } catch (e: IOException) {
                            // The listener keeps the cached answer; the cache stays as it was.
                            e.printStackTrace()
                        }
                        return@create
                    }
                }
                realRequest(url, methodName, emitter, this, type, true)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With no dialog popLoading is null, both comparisons hold and the listener runs;
                // if the user closed the dialog, the result is dropped and onFinish is not called.
                if (popLoading?.popupStatus != PopupStatus.Dismiss && popLoading?.popupStatus != PopupStatus.Dismissing) {
                    onResponseListener.onResp(it as T)
                    onResponseListener.onFinish()
                    popLoading?.dismiss()
                }
            }, {
                it.printStackTrace()
                if (popLoading?.popupStatus != PopupStatus.Dismiss && popLoading?.popupStatus != PopupStatus.Dismissing) {
                    onResponseListener.onFail(it)
                    onResponseListener.onFinish()
                    popLoading?.dismiss()
                }
            })
        // Requires a prior getInstance with this context, which created the group; disposeAll for
        // that context cancels the request.
        disposableMap[context]!!.add(d)

    }

    /**
     * Returns true only after a 200 response whose api list is non-empty, and sets Url.api to that
     * list's first entry.
     */
    private fun <T> realGetApi(emitter: ObservableEmitter<T>, service: ApiService, isNeedError: Boolean): Boolean {
        val request: Request = Request.Builder().url(
            Url.BASE_URL
        ).get().build()
        val call: Call = okHttpClient!!.newCall(request)
        val response: Response = call.execute()
        val code: Int = response.code
        Log.e(TAG, "调用总api")
        if (code != 200) {
            response.close()
            if (isNeedError) {
                emitter.onError(Exception(code.toString()))
            }
            return false
        }
        val cache = response.body?.string()
        // The body is stored before it is checked, so a response with an empty list still replaces
        // the cached one.
        PreferenceHelper.write(GET_API, cache)
        val apiResp: ApiResp? = service.gson.fromJson(cache, ApiResp::class.java)
        val api = apiResp?.api
        if (api == null || api.isEmpty()) {
            if (isNeedError) {
                emitter.onError(Exception("api列表为空"))
            }
            return false
        }
        Url.api = api[0]
        return true
    }

    /**
     * Emits the parsed entity only when isNeedError is true; otherwise it only refreshes the
     * stored copy.
     */
    private fun <T> realRequest(
        url: String?,
        methodName: String,
        emitter: ObservableEmitter<T>,
        service: ApiService,
        type: Type?,
        isNeedError: Boolean
    ) {
        Log.e("请求url", url.toString())
        val request: Request = Request.Builder().url(url!!).get().build()
        val call: Call = okHttpClient!!.newCall(request)
        Log.e(TAG, "调用${methodName}api")
        val response: Response = call.execute()
        val code: Int = response.code
        if (code != 200) {
            response.close()
            if (isNeedError) {
                emitter.onError(Exception(code.toString()))
            }
        } else {
            val cache = response.body?.string() ?: ""
            // Written before the isNeedError check, so the quiet refresh also updates the cache.
            PreferenceHelper.write(methodName, cache)
            Log.e(TAG, cache)
            val entity = service.gson.fromJson<T>(cache, type)
            if (!isNeedError) {
                return
            }
            if (entity == null) {
                emitter.onError(Exception("返回数据为空"))
            } else
                emitter.onNext(entity)
        }
    }

    interface OnResponseListener<T> {
        fun onResp(result: T)
    }

    /**
     * Defaults are a fresh request each time and a loading dialog; callers subclass and override
     * as needed.
     */
    abstract class OnFinishListener<T>(
        var useCache: Boolean = false,
        var showDialog: Boolean = true
    ) :
        OnResponseListener<T> {
        /**
         * The default failure handling shows a generic toast through the application instance.
         */
        open fun onFail(t: Throwable) {
            t.printStackTrace()
            ToastUtil.showToast(BaseApp.instance, "网络请求失败,请稍后再试")
        }

        open fun onFinish() {}
    }

    companion object {
        const val TAG = "ApiService"
        const val GET_API = "getApi"
        /**
         * One group per context that has asked for the service; entries leave only through
         * disposeAll.
         */
        var disposableMap: MutableMap<Context?, CompositeDisposable> = HashMap()
        var okHttpClient: OkHttpClient? = null


        @SuppressLint("StaticFieldLeak")
        var instance: ApiService? = null

        /**
         * The instance is created once with the first context; each later call only re-points
         * context and makes sure that context has a group.
         */
        fun getInstance(context: Context): ApiService? {
            if (instance == null) {
                synchronized(ApiService::class.java) {
                    if (instance == null) {
                        instance =
                            ApiService(context)
                    }
                }
            }
            instance!!.initDisposableMap(context)
            instance!!.context = context
            return instance
        }

        fun disposeAll(it: Context?) {
            // A context with no group, including one already disposed, is ignored.
            if (disposableMap[it] == null) return
            disposableMap[it]!!.dispose()
            // The screen's key goes too; getInstance gives a context a fresh group when it asks again.
            disposableMap.remove(it)
        }
    }


}
