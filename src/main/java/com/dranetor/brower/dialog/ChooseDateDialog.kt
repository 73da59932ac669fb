/*
 * Shows a popup anchored to a view that lists every DateType. Tapping an entry stores it with
 * DateType.setCurReqType, reports it to the listener and closes the popup. start builds the popup
 * with DialogHelper.create, without a shadow background and as wide as the anchor's measured
 * width.
 */
package com.dranetor.brower.dialog

import android.content.Context
import android.view.View
import com.dranetor.brower.R
import com.dranetor.brower.databinding.ItemChooseSimulationBinding
import com.dranetor.brower.main.DateType
import com.kyle.baserecyclerview.BaseAdapter
import com.kyle.baserecyclerview.LMyRecyclerView
import com.lxj.xpopup.core.AttachPopupView

class ChooseDateDialog(context: Context, var listener: OnChooseDateListener) :
    AttachPopupView(context) {
    interface OnChooseDateListener {
        fun onChoose(date: String?)
    }

    val adapter = ChooseDateAdapter()
    override fun onCreate() {
        super.onCreate()
        findViewById<LMyRecyclerView>(R.id.list).adapter = adapter
        // Rows follow the declaration order of DateType.values(), and a new list is built each
        // time the popup is created.
        adapter.setNewInstance(DateType.values().toMutableList())

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_simulation
    }

    inner class ChooseDateAdapter :
        BaseAdapter<DateType, ItemChooseSimulationBinding>(R.layout.item_choose_simulation) {
        override fun convert(binding: ItemChooseSimulationBinding?, position: Int, item: DateType) {
            binding?.tvUserAgent?.text = item.typeStr
            binding?.root?.setOnClickListener {
                DateType.setCurReqType(item)
                // NONE is still stored as the current type, but the listener receives null instead
                // of its typeStr.
                if (item == DateType.NONE) {
                    listener.onChoose(null)
                } else {
                    listener.onChoose(item.typeStr)
                }
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Call this only after the anchor has been laid out, because its measuredWidth sets the
         * popup width.
         */
        fun start(context: Context, view: View, listener: OnChooseDateListener) {
            DialogHelper.create(context)
                .atView(view)
                .hasShadowBg(false)
                .popupWidth(view.measuredWidth)
                .asCustom(ChooseDateDialog(context, listener))
                .show()
        }
    }
}
