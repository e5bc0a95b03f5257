/*
 * RecyclerView adapter that shows tutorial videos through data binding. Each row's view is bound
 * to its VideoModel, and a tap on the row goes to the TutorialOnClickListener. setList can swap in
 * a new list later.
 */
package com.soltanor.repcard.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.databinding.LayoutItemVideoTutorialBinding
import com.soltanor.repcard.network.response.cardBuilder.VideoModel

import java.util.ArrayList

class TutorialsVideoAdapter(val tutorialList: ArrayList<VideoModel>?, val onClickListener: TutorialOnClickListener) :
    RecyclerView.Adapter<TutorialsVideoAdapter.ViewHolder>() {
    /**
     * Starts as the constructor list; setList replaces only this reference, so tutorialList keeps
     * the first list.
     */
    private var tutorialsList: ArrayList<VideoModel>? = tutorialList
    lateinit var binding: LayoutItemVideoTutorialBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Overwritten on every holder creation, so it refers to the most recently inflated row.
        binding = LayoutItemVideoTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,onClickListener);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model=tutorialsList?.get(position);
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return tutorialsList?.size ?: 0
    }

    fun setList(videoList: ArrayList<VideoModel>) {
        // The list is used as passed, not copied. notifyDataSetChanged then rebinds every visible
        // row.
        this.tutorialsList = videoList;
        notifyDataSetChanged()
    }


    class ViewHolder(val viewBinding: LayoutItemVideoTutorialBinding,
                     val onClickListener: TutorialOnClickListener) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(videoModel: VideoModel?) {
            // A null model leaves the holder's views and click listener as they were.
            if (videoModel != null) {
                viewBinding.model = videoModel
                // Applies the new model at once rather than on the next frame, so the recycled row
                // does not briefly show old data.
                viewBinding.executePendingBindings()
                viewBinding.root.setOnClickListener {
                    onClickListener.onCLick(videoModel)
                }
            }
        }

    }
}
