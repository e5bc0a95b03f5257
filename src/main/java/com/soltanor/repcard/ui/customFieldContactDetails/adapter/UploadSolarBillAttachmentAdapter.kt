/*
 * Adapter that shows attachment path strings in a RecyclerView, at most one row, labelling it with
 * the last path segment. Each holder forwards taps on the delete icon and on the row container to
 * the shared callback with the bound position and the tapped view. setList swaps the backing list
 * and redraws.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.ItemsBillAttachmentLayoutBinding

import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadSolarBillAttachmentAdapter(
    private val attachmentList: List<String>,
    val callback: (position: Int, view: View) -> Unit
) :
    RecyclerView.Adapter<UploadSolarBillAttachmentAdapter.ViewHolder>() {
    /**
     * Starts as the constructor list and is replaced by setList; the shown code never sets it to
     * null.
     */
    private var attachmentsList: List<String>? = attachmentList
    /**
     * Overwritten on every onCreateViewHolder, so it only refers to the most recently inflated
     * row.
     */
    lateinit var binding: ItemsBillAttachmentLayoutBinding

    class ViewHolder(
        private val viewBinding: ItemsBillAttachmentLayoutBinding,
        private val callback: (position: Int, view: View) -> Unit
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
            fun bind(file: String?, position: Int) {
                // A null entry leaves a recycled row's earlier text and listeners in place.
                if (file != null) {
                    viewBinding.model = file
                    // For "docs/bills/june.pdf" this yields "june.pdf"; with no slash, lastIndexOf
                    // gives -1, so the whole string is kept.
                    val fileName = file.substring(file.lastIndexOf("/") + 1)
                    viewBinding.tvName.text = fileName
                    viewBinding.tvFileSize.text = "4.5 MP"

                    viewBinding.executePendingBindings()
                        // Both listeners send the same position, so the callback tells delete from
                        // open by the view passed in.
                        viewBinding.imgDelete.setOnClickListener {
                        callback(position, it)
                    }

                    viewBinding.clEnergyUploadItem.setOnClickListener {
                        callback(position, it)
                    }
                }
            }

        private fun getSize(file: String, tvFileSize: TextView) {
            CoroutineScope(Dispatchers.IO).launch {
                val url = URL(file)
                val conn: URLConnection = url.openConnection()
                conn.connect()
                withContext(Dispatchers.Main){
                    tvFileSize.text = conn.contentLength.toString()
                }

            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        binding = ItemsBillAttachmentLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, callback)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Since getItemCount is at most 1, position is only ever 0 here.
        holder.bind(attachmentsList?.get(position), position)
    }

    // Shows at most one attachment.
    override fun getItemCount(): Int {
        // A list of three paths gives 1; an empty list gives 0.
        return if ((attachmentsList?.size
                ?: 0) > 0
        ) 1 else 0
    }

    fun setList(contactAttachmentList: List<String>) {
        this.attachmentsList = contactAttachmentList
        // Rebinds every row, because no finer change is reported.
        notifyDataSetChanged()
    }
}
