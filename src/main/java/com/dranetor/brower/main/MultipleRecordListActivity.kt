/*
 * Screen listing whole-web search records in a MultipleRecordAdapter, with a title-bar action that
 * clears them all through MultipleRecordService.
 */
package com.dranetor.brower.main

import com.dranetor.brower.R
import com.dranetor.brower.base.TitleBarActivity
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.utils.ToastUtil
import com.kyle.baserecyclerview.LRecyclerView

/**
 * 全网一键搜索记录
 */
class MultipleRecordListActivity : TitleBarActivity() {
    var multipleRecordAdapter: MultipleRecordAdapter = MultipleRecordAdapter()
    override fun initView() {
        setTitle("全网一键搜索记录")
        setRightTxt("全部删除"){
            if (MultipleRecordService.deleteAll()){
                // Reload so the emptied table is shown.
                initData()
            }else{
                ToastUtil.showCenterToast(this,"删除失败")
            }
        }
        findViewById<LRecyclerView>(R.id.listMultiple).adapter =multipleRecordAdapter
    }

    fun initData() {
        val allRecord = MultipleRecordService.getAllRecord()
        multipleRecordAdapter.setNewInstance(allRecord)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up records saved or changed while this screen was hidden.
        initData()
    }

    override fun getLayout() = R.layout.activity_multiple_record_list


}
