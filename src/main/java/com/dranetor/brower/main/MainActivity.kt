/*
 * Runs the browser's home screen, which has three parts: opening one address directly, searching
 * by keyword, and searching by keyword within one site. Click handlers check the text fields and
 * save a history record through the record services. They then either start WebActivity, or go
 * through WebActivity.setOrClearProxy and ApiService.getSearch, whose results fill
 * multipleSearchAdapter and switch from the home layout to the results layout. goHome and
 * goMultipleSearch swap those layouts and keep isInHome, the status bar and the bottom home button
 * in step. Per-part user agent and proxy choices are kept in PreferenceHelper under keys built
 * from VisitType names, and onResume reloads them into the labels and switches.
 */
package com.dranetor.brower.main

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dranetor.brower.R
import com.dranetor.brower.base.BaseActivity
import com.dranetor.brower.dialog.ChooseDateDialog
import com.dranetor.brower.dialog.ChooseSimulationDialog
import com.dranetor.brower.dialog.DialogHelper
import com.dranetor.brower.dialog.InvisibleHintDialog
import com.dranetor.brower.dialog.OnChooseProxyListener
import com.dranetor.brower.greenDao.service.ImmediateRecordService
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.greenDao.service.SpecifyRecordService
import com.dranetor.brower.http.ApiService
import com.dranetor.brower.http.Url
import com.dranetor.brower.http.entity.Proxylist
import com.dranetor.brower.http.entity.ProxyEntity
import com.dranetor.brower.http.entity.SearchEngineReq
import com.dranetor.brower.http.entity.SearchEntity
import com.dranetor.brower.http.entity.UserAgentEntity
import com.dranetor.brower.table.ImmediateRecord
import com.dranetor.brower.table.MultipleRecord
import com.dranetor.brower.table.SpecifyRecord
import com.dranetor.brower.utils.PreferenceHelper
import com.dranetor.brower.utils.ToastUtil
import com.dranetor.brower.views.MySwitch
import com.dranetor.brower.web.WebActivity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.util.KeyboardUtils

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity() {

    /**
     * The two status bar styles setStatusBarBgColor can apply: the first for the home layout and
     * the second for the results layout.
     */
    enum class StatusBarColor {
        F3F7F9, HALF_TRANSPARENT_BLACK
    }

    /**
     * This is a var because goHome swaps in a fresh, empty adapter each time it runs, so earlier
     * results are never left in the list.
     */
    var multipleSearchAdapter = MultipleSearchAdapter()
    val gson = Gson()

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // The EventBus registration here is paired with unregister in onDestroy, and it is what
        // lets the two @Subscribe handlers receive posted records.
        EventBus.getDefault().register(this)
        setStatusBarBgColor(StatusBarColor.F3F7F9)
        initListener()
        initInterfaces()
        // The adapter is attached on every start, so the results list always has an adapter before
        // any search fills it.
        list.adapter = multipleSearchAdapter
    }

    private fun initInterfaces() {
        // Both requests pass callbacks that ignore their result, so any effect of these calls
        // comes from inside ApiService itself.
        ApiService.getInstance(this)?.getUserAgent(object : ApiService.OnFinishListener<List<UserAgentEntity>?>(false, false) {
            override fun onResp(t: List<UserAgentEntity>?) {
            }
        })
        ApiService.getInstance(this)?.getProxyList(object : ApiService.OnFinishListener<ProxyEntity?>(false, false) {
            override fun onResp(t: ProxyEntity?) {
            }
        })
    }

    /**
     * This is true while the home layout is shown and false while results are shown; onBackPressed
     * reads it to choose between leaving and going home.
     */
    var isInHome = true
    private fun initListener() {
        imgHint1.setOnClickListener {
            DialogHelper.create(this).asCustom(InvisibleHintDialog(this, "输入网址（网站域名）然后点击访问按钮，ACC浏览器就会访问输入的网址将网页内容展示给用户")).show()
        }

        imgHint2.setOnClickListener {
            DialogHelper.create(this).asCustom(InvisibleHintDialog(this, "输入关键词然后点击搜索按钮，ACC浏览器就会同时向十个搜索引擎发送搜索请求，并且通过列表形式或者网格形式展示给用户\n\n十个搜索引擎：\nGoogle谷歌搜索、Yahoo雅虎搜索、Yandex燕基搜索、Bing必应搜索、Baidu百度搜索、So360搜索、Sogou搜狗搜索、Quark夸克搜索、Sm神马搜索、WuZhui无追搜索\n")).show()
        }

        imgHint3.setOnClickListener {
            DialogHelper.create(this).asCustom(InvisibleHintDialog(this, "输入关键词，输入网址（网站域名）然后点击搜索按钮，ACC浏览器就会将此网站从创建之日至当前日期内所有和关键词相关的网页展示给用户")).show()
        }

        tvImmediateVisit.setOnClickListener {
            val url = etImmediate.text.toString().trim()
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showCenterToast(this, "请输入网址")
                return@setOnClickListener
            }

            // The history record is saved after WebActivity is started and holds only the trimmed
            // address; an empty address returns earlier, so it is never saved.
            WebActivity.start(this, url, VisitType.IMMEDIATE)
            val immediateRecord = ImmediateRecord()
            immediateRecord.url = url
            ImmediateRecordService.insertOrEditRecord(immediateRecord)
        }

        llImmediateRecord.setOnClickListener {
            startActivity(Intent(this, ImmediateRecordListActivity::class.java))
        }

        llImmediateChooseAnalogDevice.setOnClickListener {
            ChooseSimulationDialog.start(this, VisitType.IMMEDIATE, llImmediateChooseAnalogDevice, object : ChooseSimulationDialog.OnChooseSimulationListener {
                override fun onChoose(userAgent: String?) {
                    tvImmediateChooseAnalogDevice.text = userAgent
                }
            })
        }

        switchImmediateInvisibleSearch.setOnClickListener {
            clickProxy(switchImmediateInvisibleSearch, VisitType.IMMEDIATE)
        }

        llMultipleChooseAnalogDeviceTime.setOnClickListener {
            ChooseDateDialog.start(this, llMultipleChooseAnalogDeviceTime, object : ChooseDateDialog.OnChooseDateListener {
                override fun onChoose(date: String?) {
                    tvChooseDate.text = date
                }
            })
        }

        tvMultipleSearch.setOnClickListener {
            val keyword = etMultiple.text.toString().trim()
            // If none of the radio buttons is checked, the type stays NONE. The type is picked
            // before the keyword check, but nothing is saved or sent until that check passes.
            var searchType = SearchType.NONE
            if (rbSearchWeb.isChecked) {
                searchType = SearchType.WEB
            } else if (rbSearchVideo.isChecked) {//视频搜索
                searchType = SearchType.VIDEO
            } else if (rbSearchShortVideo.isChecked) {//短视频搜索
                searchType = SearchType.SHORT_VIDEO
            } else if (rbSearchPhoto.isChecked) {//图片搜索
                searchType = SearchType.PHOTO
            } else if (rbApp.isChecked) {//应用APP搜索
                searchType = SearchType.APP
            } else if (rbMap.isChecked) {//地图搜索
                searchType = SearchType.MAP
            }

            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showCenterToast(this, "请输入关键词")
                return@setOnClickListener
            }

            val multipleRecord = MultipleRecord()
            multipleRecord.keyword = keyword
            multipleRecord.type = searchType.type
            // This is the same method EventBus calls for a posted MultipleRecord, so a fresh
            // search and a re-run from history share one path.
            onReVisitMultiple(multipleRecord)
        }

        llMultipleRecord.setOnClickListener {
            startActivity(Intent(this, MultipleRecordListActivity::class.java))
        }

        llMultipleChooseAnalogDevice.setOnClickListener {
            ChooseSimulationDialog.start(this, VisitType.MULTIPLE, llMultipleChooseAnalogDevice, object : ChooseSimulationDialog.OnChooseSimulationListener {
                override fun onChoose(userAgent: String?) {
                    tvMultipleChooseAnalogDevice.text = userAgent
                }
            })
        }

        switchMultipleInvisibleSearch.setOnClickListener {
            clickProxy(switchMultipleInvisibleSearch, VisitType.MULTIPLE)
        }

        tvSpecifySearch.setOnClickListener {
            val keyword = etSpecifyKeyword.text.toString().trim()
            val url = etSpecifyWeb.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showCenterToast(this, "请输入关键词")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showCenterToast(this, "请输入网址")
                return@setOnClickListener
            }
            val specifyRecord = SpecifyRecord()
            specifyRecord.web = url
            specifyRecord.keyword = keyword
            // The keyword is checked before the address, so when both are empty only the keyword
            // toast appears.
            onReVisitSpecify(specifyRecord)
        }

        llSpecifyRecord.setOnClickListener {
            startActivity(Intent(this, SpecifyRecordListActivity::class.java))
        }

        llSpecifyChooseAnalogDevice.setOnClickListener {
            ChooseSimulationDialog.start(this, VisitType.SPECIFY, llSpecifyChooseAnalogDevice, object : ChooseSimulationDialog.OnChooseSimulationListener {
                override fun onChoose(userAgent: String?) {
                    tvSpecifyChooseAnalogDevice.text = userAgent
                }
            })
        }

        switchSpecifyInvisibleSearch.setOnClickListener {
            clickProxy(switchSpecifyInvisibleSearch, VisitType.SPECIFY)
        }

        rlMultipleDelete.setOnClickListener {
            goHome()
        }

        llHotRecommend.setOnClickListener {
            // The Int result is not used. The callback only waits for getApi to finish, then opens
            // Url.api.NAVIGATION, or an empty address if it is null.
            ApiService.getInstance(this)?.getApi(object : ApiService.OnFinishListener<Int>(){
                override fun onResp(t: Int) {
                    WebActivity.start(this@MainActivity, Url.api.NAVIGATION?:"",getString(R.string.hot_navigation))

                }
            })
        }
    }

    /**
     * Toggles proxy use for one part of the screen. If the switch is open, it closes it and writes
     * null under the name plus _PROXY key that initProxyUi reads back. If it is closed, it shows
     * the proxy picker, and the switch opens only when a proxy is chosen. Dismissing the picker
     * leaves the switch closed.
     */
    private fun clickProxy(proxySwitch: MySwitch, visitType: VisitType) {
        if (proxySwitch.open) {
            proxySwitch.close()
            PreferenceHelper.write(visitType.name + VisitType._PROXY,null)
            return
        }
        DialogHelper.showChooseProxyDialog(this, visitType, object : OnChooseProxyListener {
            override fun onChooseProxy(proxy: Proxylist) {
                proxySwitch.open()
                DialogHelper.create(this@MainActivity).asCustom(InvisibleHintDialog(this@MainActivity, "已将您的地理位置进行模糊化处理\n谨防第三方窃取您的位置信息")).show()
            }
        })
    }

    /**
     * Shows the home layout. It clears results by building a new adapter, restores the home status
     * bar style, label and icon, and gives llHome an empty click handler, so tapping it on the
     * home screen does nothing.
     */
    fun goHome() {
        isInHome = true
        setStatusBarBgColor(StatusBarColor.F3F7F9)
        tvHome.text = "首页"
        tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        imgHome.setBackgroundResource(R.mipmap.home_icon_home_choose)

        layoutHome.visibility = View.VISIBLE
        multipleSearchAdapter = MultipleSearchAdapter()
        list.adapter = multipleSearchAdapter
        layoutMultipleSearch.visibility = View.GONE

        llHome.setOnClickListener {  }
    }


    /**
     * Shows the results layout and turns the bottom home button into a back button that calls
     * goHome. It is called only from the search callbacks, after the adapter already holds the new
     * list.
     */
    fun goMultipleSearch() {
        isInHome = false
        setStatusBarBgColor(StatusBarColor.HALF_TRANSPARENT_BLACK)
        tvHome.text = "返回"
        tvHome.setTextColor(ContextCompat.getColor(this, R.color.black))
        imgHome.setBackgroundResource(R.mipmap.home_icon_back)

        layoutHome.visibility = View.GONE
        layoutMultipleSearch.visibility = View.VISIBLE

        llHome.setOnClickListener {
            goHome()
        }
    }


    /**
     * Each branch builds and applies a fresh ImmersionBar setup. Dark font goes with the
     * background color, and light font goes with the half-transparent color.
     */
    fun setStatusBarBgColor(color: StatusBarColor) {
        when (color) {
            StatusBarColor.F3F7F9 -> ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.background)
                .fitsSystemWindows(true)
                .init()
            StatusBarColor.HALF_TRANSPARENT_BLACK -> ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.half_transparent)
                .fitsSystemWindows(true)
                .init()
        }
    }

    /**
     * Back leaves the activity only from the home layout; from the results layout it first returns
     * home.
     */
    override fun onBackPressed() {
        if (isInHome) {
            super.onBackPressed()
            return
        }

        goHome()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs a keyword search for a MultipleRecord, either from the search button or from EventBus.
     * The request runs only in onChange, after the proxy for MULTIPLE is set or cleared. The
     * history insert runs as soon as setOrClearProxy returns, not inside the callback, so the
     * record is stored even if the search fails or onFail fires.
     */
    @Subscribe
    fun onReVisitMultiple(record: MultipleRecord) {

        WebActivity.setOrClearProxy(this, VisitType.MULTIPLE, object : OnProxyChangeHandler {
            override fun onChange() {
                val keyword = record.keyword
                KeyboardUtils.hideSoftInput(etMultiple)
                // The request pairs the record's search type with the currently chosen date type.
                // A null date type is passed as null.
                ApiService.getInstance(this@MainActivity)?.getSearch(SearchEngineReq(SearchType.get(record.type).reqType, DateType.getCurReqType()?.reqType), object : ApiService.OnFinishListener<List<SearchEntity>?>() {
                    override fun onResp(data: List<SearchEntity>?) {
                        // Each returned entity is stamped with the searched keyword. A null or
                        // empty list shows a failure toast and leaves the screen unchanged.
                        val list = data?.map { it.apply { this.keyword = keyword } }?.toMutableList()
                        if (list == null || list.isEmpty()) {
                            ToastUtil.showToast(this@MainActivity, "获取数据失败,请稍后再试")
                            return
                        }
                        multipleSearchAdapter.visitType = VisitType.MULTIPLE
                        multipleSearchAdapter.setNewInstance(list)
                        goMultipleSearch()
                    }
                })
            }

            override fun onFail() {
            }
        })

        // A new record copies only type and keyword, so the posted object is never itself saved.
        val newRecord = MultipleRecord()
        newRecord.type = record.type
        newRecord.keyword = record.keyword
        MultipleRecordService.insertOrEditRecord(newRecord)
    }

    /**
     * Works like onReVisitMultiple, but for one site. It always asks for the WEB type with no
     * date, and it uses the SPECIFY proxy setting.
     */
    @Subscribe
    fun onReVisitSpecify(record: SpecifyRecord) {

        WebActivity.setOrClearProxy(this, VisitType.SPECIFY, object : OnProxyChangeHandler {
            override fun onChange() {
                val keyword = record.keyword
                val url = record.web
                KeyboardUtils.hideSoftInput(etSpecifyWeb)
                KeyboardUtils.hideSoftInput(etSpecifyKeyword)
                ApiService.getInstance(this@MainActivity)?.getSearch(SearchEngineReq(SearchType.WEB.reqType, null), object : ApiService.OnFinishListener<List<SearchEntity>?>() {
                    override fun onResp(data: List<SearchEntity>?) {
                        val list = data?.map {
                            it.apply {
                                // The site is folded into each entity's keyword. For example,
                                // keyword "k" and address "u" become "k site:u".
                                this.keyword = "$keyword site:$url"
                            }
                        }?.toMutableList()
                        if (list == null || list.isEmpty()) {
                            ToastUtil.showToast(this@MainActivity, "获取数据失败,请稍后再试")
                            return
                        }

                        // The adapter's visitType is set before the list, so items are handled as
                        // SPECIFY; the multiple path sets MULTIPLE.
                        multipleSearchAdapter.visitType = VisitType.SPECIFY
                        multipleSearchAdapter.setNewInstance(list)
                        goMultipleSearch()
                    }
                })
            }

            override fun onFail() {
            }

        })

        val newRecord = SpecifyRecord()
        newRecord.keyword = record.keyword
        newRecord.web = record.web
        SpecifyRecordService.insertOrEditRecord(newRecord)
    }

    override fun onResume() {
        super.onResume()
        // Each part's chosen user agent is stored as Gson JSON under the bare VisitType name. Gson
        // returns null for a missing value, so the let blocks leave the label untouched when
        // nothing was chosen.
        val immediate = gson.fromJson(PreferenceHelper.readString(VisitType.IMMEDIATE.name), UserAgentEntity::class.java)
        val multiple = gson.fromJson(PreferenceHelper.readString(VisitType.MULTIPLE.name), UserAgentEntity::class.java)
        val specify = gson.fromJson(PreferenceHelper.readString(VisitType.SPECIFY.name), UserAgentEntity::class.java)
        immediate?.let { tvImmediateChooseAnalogDevice.text = immediate.user_agent_name }
        multiple?.let { tvMultipleChooseAnalogDevice.text = multiple.user_agent_name }
        specify?.let { tvSpecifyChooseAnalogDevice.text = specify.user_agent_name }

        // The NONE date type clears the label. Any other type shows its typeStr, and a null result
        // also ends up as empty text.
        val curReqType = DateType.getCurReqType()
        if(curReqType==DateType.NONE){
            tvChooseDate.text = null
        }else{
            tvChooseDate.text = curReqType?.typeStr
        }


        initProxyUi()
    }

    /**
     * Sets each proxy switch from whether a Proxylist can be read from the key built from the
     * VisitType name plus _PROXY. It runs on every resume, so choices made elsewhere show up here.
     */
    fun initProxyUi(){
        val immediate = gson.fromJson(PreferenceHelper.readString(VisitType.IMMEDIATE.name + VisitType._PROXY), Proxylist::class.java)
        val multiple = gson.fromJson(PreferenceHelper.readString(VisitType.MULTIPLE.name + VisitType._PROXY), Proxylist::class.java)
        val specify = gson.fromJson(PreferenceHelper.readString(VisitType.SPECIFY.name + VisitType._PROXY), Proxylist::class.java)
        if(immediate!=null){
            switchImmediateInvisibleSearch.open()
        }else{
            switchImmediateInvisibleSearch.close()
        }

        if(multiple!=null){
            switchMultipleInvisibleSearch.open()
        }else{
            switchMultipleInvisibleSearch.close()
        }

        if(specify!=null){
            switchSpecifyInvisibleSearch.open()
        }else{
            switchSpecifyInvisibleSearch.close()
        }
    }

    /**
     * This is the callback passed to WebActivity.setOrClearProxy. onChange starts the search in
     * both handlers here, and onFail does nothing in either of them.
     */
    interface OnProxyChangeHandler {
        fun onChange()
        fun onFail()
    }
}
