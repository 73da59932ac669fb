/*
 * Binds each whole-web search record to a row showing keyword, search type and time, with delete,
 * re-search and keyword edit actions. Deletes and edits go through MultipleRecordService; a
 * re-search hands the record to listeners on the default EventBus and closes this screen.
 */
package com.dranetor.brower.main

import android.app.Activity

import com.dranetor.brower.R
import com.dranetor.brower.databinding.ItemMultipleRecordBinding
import com.dranetor.brower.dialog.DialogHelper
import com.dranetor.brower.greenDao.service.MultipleRecordService
import com.dranetor.brower.table.MultipleRecord
import com.dranetor.brower.utils.ToastUtil
import com.dranetor.brower.views.CanEditTextVIew
import com.kyle.baserecyclerview.BaseAdapter

import org.greenrobot.eventbus.EventBus

class MultipleRecordAdapter:BaseAdapter<MultipleRecord,ItemMultipleRecordBinding>(R.layout.item_multiple_record) {

    override fun convert(
        binding: ItemMultipleRecordBinding,
        position: Int,
        item: MultipleRecord
    ) {
        binding.tvKeyword.setCanEditText("搜索词语：${item.keyword}")
        binding.tvType.setText("搜索类型：${SearchType.get(item.type).typeStr}")
        binding.tvTime.setText("访问时间：${item.createTime}")
        binding.tvDelete.setOnClickListener {
            if (MultipleRecordService.deleteRecord(item.id)){
                // Looks the item up again, as the bound position may be stale after removals.
                removeAt(data.indexOf(item))
            }else{
                ToastUtil.showCenterToast(context,"删除失败")
            }
        }
        binding.tvReVisit.setOnClickListener {
            // The record itself is the event, so MultipleRecord subscribers get its keyword and
            // type; the cast below requires the adapter's context to be an Activity.
            EventBus.getDefault().post(item)
            (context as Activity).finish()
        }
        binding.tvKeyword.setOnEditClickListener(object : CanEditTextVIew.OnEditClickListener {
            override fun onEditClick() {
                DialogHelper.showEditDialog(context,"请输入搜索词语",item.keyword
                ) { newKeyword ->
                    item.keyword=newKeyword
                    notifyItemChanged(data.indexOf(item))
                    MultipleRecordService.insertOrEditRecord(item)
                }
            }
        })

    }

}
