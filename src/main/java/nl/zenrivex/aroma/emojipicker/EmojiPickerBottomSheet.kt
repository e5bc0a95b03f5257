/*
 * Lists the emoji catalogue in an eight-column grid, with each category heading spanning a whole
 * row. The whole catalogue is read once when the view is created and kept in allItems. The
 * adapter's items hold what is on screen, either the whole catalogue or a filtered part of it. The
 * span lookup and the category jumps both read positions from the adapter's items, so they stay
 * right after a search. A tap on an emoji hands its characters to the callback, then closes the
 * sheet.
 */
package nl.zenrivex.aroma.emojipicker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.zenrivex.aroma.emojipicker.data.EmojiReader
import nl.zenrivex.aroma.emojipicker.databinding.FragmentEmojiPickerBinding
import nl.zenrivex.aroma.emojipicker.databinding.ItemExtraTitleBinding
import nl.zenrivex.aroma.emojipicker.databinding.ItemTitleBinding
import nl.zenrivex.aroma.emojipicker.domain.model.Emoji
import nl.zenrivex.aroma.emojipicker.domain.model.EmojiCategory
import nl.zenrivex.aroma.emojipicker.domain.model.EmojiListItem
import nl.zenrivex.aroma.emojipicker.domain.model.Title

/**
 * Shows the emoji catalogue grouped by category; a tap hands the emoji to onEmojiPicked and
 * closes the sheet. The icon row jumps to a category, the search field filters by name. The default
 * gives the no-argument constructor the system uses to recreate the sheet after rotation or process
 * restore; such an instance has no one to hand a pick to and closes itself.
 */
class EmojiPickerBottomSheet(private val onEmojiPicked: ((String) -> Unit)? = null) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; every use after that point relies on it being initialised.
     */
    private lateinit var binding: FragmentEmojiPickerBinding
    /**
     * The full catalogue, heading rows included, kept so that clearing the search field can
     * restore it.
     */
    private var allItems: List<EmojiListItem> = emptyList()
    /**
     * Its items can be a filtered subset of allItems, so positions must be taken from it and not
     * from allItems.
     */
    private val adapter = EmojiAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet shows nothing useful without a callback, so it closes at once.
        if (onEmojiPicked == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmojiPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens whole, so every category the icon row jumps to is on screen.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Read on the main thread each time the view is created; each heading row is followed by
        // the emojis of its group.
        allItems = EmojiReader.read(requireContext())
        val layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        // A heading takes all 8 spans and an emoji takes 1. With a heading at position 0,
        // positions 1 to 8 fill the next row and position 9 starts a new row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.items.getOrNull(position) is Title) SPAN_COUNT else 1
        }
        binding.listEmojis.layoutManager = layoutManager
        binding.listEmojis.adapter = adapter
        adapter.submit(allItems)

        // Position 0 is the first row of whatever list is shown, so this button jumps to the very
        // top.
        binding.actionRecent.setOnClickListener { binding.listEmojis.scrollToPosition(0) }
        binding.actionSmileys.setOnClickListener { scrollTo(EmojiCategory.SMILEYS) }
        binding.actionNature.setOnClickListener { scrollTo(EmojiCategory.NATURE) }
        binding.actionFood.setOnClickListener { scrollTo(EmojiCategory.FOOD) }
        binding.actionActivity.setOnClickListener { scrollTo(EmojiCategory.ACTIVITY) }
        binding.actionTravel.setOnClickListener { scrollTo(EmojiCategory.TRAVEL) }
        binding.actionObjects.setOnClickListener { scrollTo(EmojiCategory.OBJECTS) }
        binding.actionSymbols.setOnClickListener { scrollTo(EmojiCategory.SYMBOLS) }
        binding.actionFlags.setOnClickListener { scrollTo(EmojiCategory.FLAGS) }
        // The search include can be absent from the binding, and then no filter is ever installed.
        binding.itemInputSearch?.inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query is trimmed, so spaces alone give the full list back. Any other query
                // keeps only emoji rows whose name contains it, ignoring case, so every heading
                // drops out. While that filter is active, scrollTo finds no heading and does
                // nothing.
                val query = s?.toString()?.trim().orEmpty()
                adapter.submit(
                    if (query.isEmpty()) allItems
                    else allItems.filter { it is Emoji && it.emojiItem.name.contains(query, true) }
                )
            }
        })
    }

    private fun scrollTo(category: EmojiCategory) {
        // The result is -1 when the category has no heading in the shown list, either because a
        // search is active or because the JSON lacks that group.
        val position = adapter.items.indexOfFirst { it is Title && it.category == category }
        // An offset of 0 puts the heading row at the top edge of the grid.
        if (position >= 0) {
            (binding.listEmojis.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * An inner class, so that the click handler can reach onEmojiPicked and dismiss() of the
     * sheet.
     */
    private inner class EmojiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<EmojiListItem> = emptyList()

        fun submit(list: List<EmojiListItem>) {
            items = list
            // Every submit replaces the whole list and redraws every row.
            notifyDataSetChanged()
        }

        /**
         * The type decides which of the two bindings onCreateViewHolder inflates for the row.
         */
        override fun getItemViewType(position: Int): Int = if (items[position] is Title) TYPE_TITLE else TYPE_EMOJI

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_TITLE) {
                TitleHolder(ItemTitleBinding.inflate(inflater, parent, false))
            } else {
                // Emoji cells use the item_extra_title binding.
                EmojiHolder(ItemExtraTitleBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // EmojiListItem is sealed, so these two branches cover every row.
            when (val item = items[position]) {
                is Title -> (holder as TitleHolder).binding.apply {
                    this.item = item
                    // Binds right away, so a recycled row does not show its previous item until
                    // the next frame.
                    executePendingBindings()
                }
                is Emoji -> (holder as EmojiHolder).binding.apply {
                    this.item = item
                    executePendingBindings()
                    // The listener is set again on every bind, so a recycled holder picks the
                    // emoji it now shows and not the one it showed before.
                    root.setOnClickListener {
                        onEmojiPicked?.invoke(item.emojiItem.emoji)
                        dismiss()
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    private class TitleHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmojiHolder(val binding: ItemExtraTitleBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Column count of the grid; a heading spans exactly this many cells.
         */
        private const val SPAN_COUNT = 8
        private const val TYPE_TITLE = 0
        private const val TYPE_EMOJI = 1
    }
}
