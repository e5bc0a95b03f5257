/*
 * Shows a dialog with up to three option wheels and reports the chosen indexes when OK is pressed.
 * The setters only record state or forward it to the first wheel: items, cyclic scrolling, the
 * start index, the title and the listener. show() builds a new dialog around the same inflated
 * view on each call. Only the first wheel is ever filled, but OK still reads the current index of
 * all three wheels.
 */
package com.soltanor.repcard.util.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.databinding.PickerviewOptionsBinding

/**
 * A dialog with up to three option wheels (layout pickerview_options). Only the wheels that got
 * items are shown; OK hands the selected indexes to the listener.
 */
class MyOptionsPickerView<T>(private val context: Context) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(option1: Int, option2: Int, option3: Int)
    }

    /**
     * Inflated once and reused by every show(), so the wheel positions carry over from one dialog
     * to the next.
     */
    private val binding = PickerviewOptionsBinding.inflate(LayoutInflater.from(context))
    private var title: String? = null
    private var listener: OnOptionsSelectListener? = null

    init {
        binding.options2.visibility = View.GONE
        binding.options3.visibility = View.GONE
    }

    fun setPicker(options1Items: ArrayList<T>) {
        binding.options1.setItems(options1Items)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setCyclic(cyclic: Boolean) {
        binding.options1.setCyclic(cyclic)
    }

    fun setSelectOptions(option1: Int) {
        binding.options1.setCurrentItem(option1)
    }

    fun setOnoptionsSelectListener(listener: OnOptionsSelectListener) {
        this.listener = listener
    }

    /**
     * The root is first detached from the dialog it was last shown in, since a view that still has
     * a parent cannot be set into a new dialog.
     */
    fun show() {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onOptionsSelect(
                    binding.options1.currentItem, binding.options2.currentItem, binding.options3.currentItem
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
