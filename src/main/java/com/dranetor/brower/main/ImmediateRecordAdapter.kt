/*
 * Binds each direct-visit record to a row showing its URL and time, with delete, revisit and URL
 * edit actions. Every action writes through ImmediateRecordService; the adapter's list changes
 * when a delete succeeds or an edit is confirmed.
 */
package com.dranetor.brower.main

import com.dranetor.brower.R
import com.dranetor.brower.databinding.ItemImmediateRecordBinding
import com.dranetor.brower.dialog.DialogHelper
import com.dranetor.brower.greenDao.service.ImmediateRecordService
import com.dranetor.brower.table.ImmediateRecord
import com.dranetor.brower.utils.ToastUtil
import com.dranetor.brower.views.CanEditTextVIew
import com.dranetor.brower.web.WebActivity
import com.kyle.baserecyclerview.BaseAdapter

class ImmediateRecordAdapter:BaseAdapter<ImmediateRecord, ItemImmediateRecordBinding>(R.layout.item_immediate_record) {


    override fun convert(
        binding: ItemImmediateRecordBinding,
        position: Int,
        item: ImmediateRecord
    ) {
        binding.tvUrl.setCanEditText("访问网址：${item.url}")
        binding.tvTime.setText("访问时间：${item.createTime}")
        binding.tvDelete.setOnClickListener {
            if (ImmediateRecordService.deleteRecord(item.id)){
                // Looks the item up again instead of using the bound position, which can be stale
                // once earlier rows are removed.
                removeAt(data.indexOf(item))
            }else{
                ToastUtil.showCenterToast(context,"删除失败")
            }
        }
        binding.tvReVisit.setOnClickListener {
                WebActivity.start(context,item.url,VisitType.IMMEDIATE)
                // Revisiting saves a new record holding only the URL instead of touching the old
                // one, so each revisit is logged separately.
                val record = ImmediateRecord()
                record.url = item.url
                ImmediateRecordService.insertOrEditRecord(record)
        }
        binding.tvUrl.setOnEditClickListener(object :CanEditTextVIew.OnEditClickListener{
            override fun onEditClick() {
                DialogHelper.showEditDialog(context,"请输入访问网址",item.url
                ) { newUrl ->
                    item.url = newUrl
                    notifyItemChanged(data.indexOf(item))
                    ImmediateRecordService.insertOrEditRecord(item)
                }
            }
        })
    }


}
