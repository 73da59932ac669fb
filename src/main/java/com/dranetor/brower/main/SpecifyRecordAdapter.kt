/*
 * Binds a saved record row for a specified-URL search, showing its keyword, URL and visit time.
 * Deleting goes to the store first and removes the row only if that succeeds; otherwise a toast
 * reports the failure. Re-visiting posts the record on the default EventBus for a subscriber to
 * pick up, then closes the screen. Editing the keyword updates the item in place, redraws its row,
 * then writes it to the store.
 */
package com.dranetor.brower.main

import android.app.Activity
import com.dranetor.brower.R
import com.dranetor.brower.databinding.ItemSpecifyRecordBinding
import com.dranetor.brower.dialog.DialogHelper
import com.dranetor.brower.greenDao.service.SpecifyRecordService
import com.dranetor.brower.table.SpecifyRecord
import com.dranetor.brower.utils.ToastUtil
import com.dranetor.brower.views.CanEditTextVIew
import com.kyle.baserecyclerview.BaseAdapter
import org.greenrobot.eventbus.EventBus

class SpecifyRecordAdapter : BaseAdapter<SpecifyRecord, ItemSpecifyRecordBinding>(R.layout.item_specify_record) {
    override fun convert(binding: ItemSpecifyRecordBinding, position: Int, item: SpecifyRecord) {
        binding.let {
            it.tvKeyword.setCanEditText("搜索词语：${item.keyword}")
            it.tvUrl.text = "搜索网址：${item.web}"
            it.tvTime.text = "访问时间：${item.createTime}"

            it.tvDelete.setOnClickListener {
                if (SpecifyRecordService.deleteRecord(item.id)) {
                    removeAt(data.indexOf(item))
                } else {
                    ToastUtil.showCenterToast(context, "删除失败")
                }
            }

            it.tvReVisit.setOnClickListener {
                EventBus.getDefault().post(item)
                (context as Activity).finish()
            }

            it.tvKeyword.setOnEditClickListener(object : CanEditTextVIew.OnEditClickListener {
                override fun onEditClick() {
                    DialogHelper.showEditDialog(context, "请输入搜索词语", item.keyword) {
                        item.keyword = it
                        notifyItemChanged(data.indexOf(item))
                        SpecifyRecordService.insertOrEditRecord(item)
                    }
                }

            })
        }
    }
}
