/*
 * Shows appointment statuses as RecyclerView rows, each bound through data binding to one
 * ApptStatusData. Active statuses get a 2-pixel border in their category colour, and inactive ones
 * get a light grey border. The list comes in through the constructor and is replaced wholesale by
 * setList, which redraws every row. A tap on a row goes to the onStausClick callback with the item
 * and its position at tap time.
 */
package com.soltanor.repcard.ui.dashboard.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ApptItemStatusBinding
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.util.Utils

class ApptStatusAdapter(
    appointmentList: List<com.soltanor.repcard.network.response.appointment.ApptStatusData>,
    val itemClick: onStausClick) :
    RecyclerView.Adapter<ApptStatusAdapter.ViewHolder>() {
    lateinit var binding: ApptItemStatusBinding
    private lateinit var mContext: Context
    private var apptStatusDataList: List<ApptStatusData>? = appointmentList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This field holds only the most recently inflated row; each ViewHolder keeps its own
        // binding.
        binding = ApptItemStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding,itemClick)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(176, "onBindViewHolder: ", "bind");
        apptStatusDataList?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return apptStatusDataList?.size ?: 0
    }

    fun setList(appointmentList: ArrayList<com.soltanor.repcard.network.response.appointment.ApptStatusData>) {
     this.apptStatusDataList = appointmentList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ApptItemStatusBinding,
        private val itemClick: onStausClick
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(apptStatusData: ApptStatusData) {
            // executePendingBindings applies the model at once, so the row shows the new values
            // before it is drawn rather than on a later frame.
            viewBinding.model = apptStatusData
            viewBinding.executePendingBindings()


            if (apptStatusData.isActive) {
                val shape = viewBinding.statusConst.background as GradientDrawable
                // mutate gives this view's background its own drawable state, so changing the
                // stroke does not recolour other rows loaded from the same resource.
                shape.mutate()
                // The cast above needs the background to be a GradientDrawable. categoryColour
                // must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws.
                shape.setStroke(
                    2,
                    Color.parseColor(apptStatusData.categoryColour)
                )

            }else{
                val shape = viewBinding.statusConst.background as GradientDrawable
                shape.mutate()
                shape.setStroke(
                    2,
                    Color.parseColor("#cccccc")
                )
            }

            viewBinding.statusConst.setOnClickListener{
                // Type is always 0 here.
                itemClick.onItemClick(0, apptStatusData, absoluteAdapterPosition)
            }
        }
    }

    interface onStausClick{
        fun onItemClick(type: Int, d: ApptStatusData, itemPosition: Int)

    }
}
