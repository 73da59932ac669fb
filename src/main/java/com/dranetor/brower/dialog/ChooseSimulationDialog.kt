/*
 * Lets the user pick a user agent for one VisitType from a popup anchored to a view. start first
 * fetches the list through ApiService.getUserAgent and builds the popup only inside the response
 * callback. Each row shows user_agent_name. Tapping a row saves the whole entity as JSON through
 * PreferenceHelper under the visit type's name, then notifies the listener and dismisses the
 * popup.
 */
package com.dranetor.brower.dialog

import android.content.Context
import android.view.View
import com.dranetor.brower.R
import com.dranetor.brower.databinding.ItemChooseSimulationBinding
import com.dranetor.brower.http.ApiService
import com.dranetor.brower.http.entity.UserAgentEntity
import com.dranetor.brower.main.VisitType
import com.dranetor.brower.utils.PreferenceHelper
import com.google.gson.Gson
import com.kyle.baserecyclerview.BaseAdapter
import com.kyle.baserecyclerview.LMyRecyclerView
import com.lxj.xpopup.core.AttachPopupView

class ChooseSimulationDialog(context: Context,
    var visitType: VisitType,
    var data: List<UserAgentEntity>?,
                             var listener: OnChooseSimulationListener) :
    AttachPopupView(context) {
    interface OnChooseSimulationListener {
        fun onChoose(userAgent: String?)
    }

    val adapter = ChooseSimulationAdapter()
    override fun onCreate() {
        super.onCreate()
        findViewById<LMyRecyclerView>(R.id.list).adapter = adapter
        adapter.setNewInstance(data?.toMutableList())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_simulation
    }

    inner class ChooseSimulationAdapter :
        BaseAdapter<UserAgentEntity, ItemChooseSimulationBinding>(R.layout.item_choose_simulation) {
        override fun convert(binding: ItemChooseSimulationBinding?, position: Int, item: UserAgentEntity?) {
            binding?.tvUserAgent?.text = item?.user_agent_name
            binding?.root?.setOnClickListener {
                // The key is the enum constant's name, so renaming a VisitType constant loses its
                // saved choice. The write happens before the listener runs, so the listener can
                // already read the new value back.
                PreferenceHelper.write(visitType.name, Gson().toJson(item))
                listener.onChoose(item?.user_agent_name)
                dismiss()
            }
        }
    }

    companion object {
        fun start(context: Context, visitType: VisitType, view: View, listener: OnChooseSimulationListener) {
            // If getInstance returns null, the safe call skips the request and no popup appears.
            ApiService.getInstance(context)
                ?.getUserAgent(object : ApiService.OnFinishListener<List<UserAgentEntity>?>(true) {
                    // The response list may be null, and it is passed to the dialog unchanged.
                    override fun onResp(t: List<UserAgentEntity>?) {
                        DialogHelper.create(context)
                            .hasShadowBg(false)
                            .atView(view)
                            .popupWidth(view.measuredWidth)
                            .asCustom(ChooseSimulationDialog(context, visitType, t, listener = listener))
                            .show()
                    }

                })
        }
    }
}
