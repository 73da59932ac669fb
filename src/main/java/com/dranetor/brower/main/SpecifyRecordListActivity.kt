/*
 * Lists all saved specified-URL search records and offers a delete-all action. The list is
 * reloaded from the store on every resume, so changes made elsewhere show on return.
 */
package com.dranetor.brower.main

import com.dranetor.brower.R
import com.dranetor.brower.base.TitleBarActivity
import com.dranetor.brower.greenDao.service.SpecifyRecordService
import com.dranetor.brower.utils.ToastUtil
import com.kyle.baserecyclerview.LRecyclerView

class SpecifyRecordListActivity : TitleBarActivity() {
    var specifyRecordAdapter = SpecifyRecordAdapter()

    override fun initView() {
        setTitle("指定网址搜索记录")
        // After a successful delete-all, the list is re-read from the store rather than cleared in
        // place.
        setRightTxt("全部删除") {
            if (SpecifyRecordService.deleteAll()) {
                initData()
            } else {
                ToastUtil.showCenterToast(this, "删除失败")
            }
        }
        findViewById<LRecyclerView>(R.id.listSpecify).setAdapter(specifyRecordAdapter)
    }

    fun initData() {
        val allRecord = SpecifyRecordService.getAllRecord()
        specifyRecordAdapter.setNewInstance(allRecord)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun getLayout(): Int {
        return R.layout.activity_specify_record_list
    }
}
