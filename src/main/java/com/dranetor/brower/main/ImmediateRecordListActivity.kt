/*
 * Screen listing direct-visit records from ImmediateRecordService in an ImmediateRecordAdapter,
 * with a title-bar action that deletes them all. The list is reloaded from storage on every
 * resume, so records added while away, such as by a revisit, show up on return.
 */
package com.dranetor.brower.main

import com.dranetor.brower.R
import com.dranetor.brower.base.TitleBarActivity
import com.dranetor.brower.greenDao.service.ImmediateRecordService
import com.dranetor.brower.utils.ToastUtil
import com.kyle.baserecyclerview.LRecyclerView

/**
 * 直接访问记录
 */
class ImmediateRecordListActivity : TitleBarActivity() {
    var immediateRecordAdapter: ImmediateRecordAdapter = ImmediateRecordAdapter()
    override fun initView() {
        setTitle("直接访问记录")
        setRightTxt("全部删除"){
            if (ImmediateRecordService.deleteAll()){
                // Reload so the emptied table is shown.
                initData()
            }else{
                ToastUtil.showCenterToast(this,"删除失败")
            }
        }
        findViewById<LRecyclerView>(R.id.listImmediate).adapter =immediateRecordAdapter
    }

    fun initData() {
        val allRecord = ImmediateRecordService.getAllRecord()
        immediateRecordAdapter.setNewInstance(allRecord)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun getLayout() = R.layout.activity_immediate_record_list


}
