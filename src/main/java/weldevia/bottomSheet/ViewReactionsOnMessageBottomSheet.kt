/*
 * Shows who reacted to a chat message in a bottom sheet, with a horizontal row of reaction tabs
 * above a list of reacting users. prepareDataForUI groups the passed list by reaction into
 * reactionsMap, then builds the tab labels and the user list that setUpUI hands to the two
 * adapters. The adapters call back through IReactionsActionListener. A tab pick swaps in that
 * reaction's group, and a removal either closes the sheet or goes through updateEmojiList, which
 * edits mList and rebuilds every derived list.
 */
package weldevia.bottomSheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.ui.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.databinding.BottomSheetViewReactionsOnMessageBinding
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weldevia.activity.MyChatActivity
import weldevia.adapter.ReactionTabsListAdapter
import weldevia.adapter.ReactionUsersListAdapter
import weldevia.database.ChatDatabase
import weldevia.listener.IReactionsActionListener

/**
 * The defaults give the no-argument constructor the system uses to recreate the sheet after
 * rotation or process restore; such an instance has no chat screen and closes itself.
 */
class ViewReactionsOnMessageBottomSheet(
    val chatDatabase: ChatDatabase? = null,
    val mList: ArrayList<ChatReactionPojo>? = null,
    val mActivity: MyChatActivity? = null
) : BottomSheetDialogFragment(), IReactionsActionListener {
    private lateinit var binding: BottomSheetViewReactionsOnMessageBinding
    /**
     * Each pair holds a reactionsMap key and its tab label with the count, such as "All" and "All
     * (3)".
     */
    private var tabsList: ArrayList<Pair<String, String>>? = null
    /**
     * Insertion-ordered, so "All" is the first key and the other reactions follow in the order
     * they first appear. The "All" value is the passed list object itself, not a copy.
     */
    private var reactionsMap: LinkedHashMap<String, ArrayList<ChatReactionPojo>?>? = null
    private var usersList: ArrayList<ChatReactionPojo>? = null
    private var usersListAdapter: ReactionUsersListAdapter? = null
    private var tabsListAdapter: ReactionTabsListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss() does not return, so the lines below still run; with the defaults mList is
        // null, so no data is built.
        if (mActivity == null) dismiss()
        reactionsMap = LinkedHashMap()
        mList?.let { list -> prepareDataForUI(list) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetViewReactionsOnMessageBinding.inflate(inflater, container, false)
        // The dialog already exists when onCreateView runs, so these listeners are in place before
        // the sheet is shown.
        handleClickEvents()
        setUpUI()
        return binding.root
    }

    private fun setUpUI() {
        // With no reactions, no adapter is ever set.
        if (mActivity != null && reactionsMap != null && !tabsList.isNullOrEmpty() && !usersList.isNullOrEmpty()) {

            tabsListAdapter = ReactionTabsListAdapter(mActivity, tabsList!!, this)
            binding.rvTabsList.layoutManager =
                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding.rvTabsList.adapter = tabsListAdapter


            usersListAdapter = ReactionUsersListAdapter(
                mActivity, usersList!!,
                mActivity, this
            )

            binding.rvUsersList.layoutManager =
                LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            binding.rvUsersList.adapter = usersListAdapter

        }
    }

    private fun handleClickEvents() {
        binding.crossImageview.setOnClickListener { dialog?.dismiss() }
        dialog?.setOnShowListener { di ->
            val dialog = di as BottomSheetDialog
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Dragging is off, so the sheet closes only through the cross, a tap outside, back, or
            // animateDismissal.
            dialog.behavior.setDraggable(false)
        }
        dialog?.setOnCancelListener { di ->
            val dialog1 = di as BottomSheetDialog
            dialog1.dismiss()
        }
    }

    /**
     * isUpdateUI is false only for the first build in onCreate, before the adapters exist;
     * eventType is only logged.
     */
    private fun prepareDataForUI(
        list: ArrayList<ChatReactionPojo>,
        isUpdateUI: Boolean = false,
        eventType: String = "reactionAdded"
    ) {
        // usersList still holds the previous build here, so the sheet slides away when the prior
        // list was empty. On the first call it is null and the check fails.
        if (usersList?.size == 0) animateDismissal()
        Log.d("prepareDataForUI: ", "${usersList?.size} $eventType")
        reactionsMap?.put("All", list)
        // Groups by reaction: reactions A, B, A give "All" [A, B, A], "A" [A, A] and "B" [B],
        // labelled "All (3)", "A (2)" and "B (1)".
        for (pojo in list) {
            if (reactionsMap?.containsKey(pojo.reaction) == true) reactionsMap?.get(pojo.reaction)
                ?.add(pojo)
            else {
                val pojoList = ArrayList<ChatReactionPojo>()
                pojoList.add(pojo)
                reactionsMap?.put(pojo.reaction!!, pojoList)
            }
        }
        if (reactionsMap != null) {
            tabsList = arrayListOf()
            usersList = arrayListOf()
            for (string in reactionsMap!!.keys) {
                val senderListSize = reactionsMap?.get(string)?.size ?: 0
                val finalString = "$string ($senderListSize)"
                val stringPair = Pair(string, finalString)
                tabsList?.add(stringPair)

            }
            // the current user's own reaction is shown first
            val index = list.indexOfFirst { it.senderId == PreferenceUtil.getUser().id }
            // The move comes after grouping, so it reorders only the "All" group and mList, which
            // are the same object, and not the per-reaction groups.
            if (index != -1) {
                val item = list[index]
                list.removeAt(index)
                list.add(0, item)
            }

            // The user list always restarts as a copy of "All", whichever tab was picked before.
            usersList?.addAll(list)
        }
        // If setUpUI made no adapters because there was no data at first, these calls do nothing.
        if (isUpdateUI) {
            tabsListAdapter?.updateTabList(tabsList!!)
            usersListAdapter?.updateUserList(usersList!!)
        }
    }

    override fun onTabSelected(mPosition: Int) {
        // The position maps to a key because tabsList is built from reactionsMap keys in the same
        // order.
        val selectedTab = tabsList?.get(mPosition)?.first
        val senderListSize = reactionsMap?.get(selectedTab)
        Log.e("onTabSelected: ", "$selectedTab $senderListSize")
        // An empty or unknown group leaves the shown list and tab selection unchanged.
        if (!senderListSize.isNullOrEmpty() && !selectedTab.isNullOrEmpty()) {
            usersList?.clear()
            usersList?.addAll(reactionsMap?.get(selectedTab)!!)
            tabsListAdapter?.setSelectedPosition(mPosition)
            Log.e("onTabSelected: ", "147 $selectedTab $senderListSize")
            usersListAdapter?.updateUserList(usersList!!)
        }
    }

    override fun onTapToRemoveClicked(chatReactionPojo: ChatReactionPojo, eventType: String) {
        Log.d("onTapToRemoveClicked: ", "${usersList?.size}")
        if (usersList != null) {
            // The count is of the list currently shown, which may be a single-reaction tab;
            // removing its last entry slides the sheet away instead of rebuilding.
            if (usersList?.size == 1) animateDismissal()
            else updateEmojiList(chatReactionPojo, eventType)
        }
    }

    fun updateEmojiList(chatReactionPojo: ChatReactionPojo, eventType: String) {
        // Both lookups match on senderId and take the first hit, so each sender is treated as
        // having one reaction.
        val index: Int =
            mList?.indexOfFirst { it.senderId == chatReactionPojo.senderId } ?: -1
        val usersListIndex: Int =
            usersList?.indexOfFirst { it.senderId == chatReactionPojo.senderId } ?: -1

        // "reactionAdded" appends, "reactionUpdated" changes the sender's reaction in place, and
        // any other event type removes the sender's entry.
        when (eventType) {
            "reactionAdded" -> {
                usersList?.add(chatReactionPojo)
                mList?.add(chatReactionPojo)
            }

            "reactionUpdated" -> {
                if (!usersList.isNullOrEmpty())
                    if (usersListIndex != -1) usersList?.get(usersListIndex)
                        ?.apply { reaction = chatReactionPojo.reaction }
                if (!mList.isNullOrEmpty())
                    if (index != -1) mList[index]
                        .apply { reaction = chatReactionPojo.reaction }
            }

            else -> {
                if (usersList != null && usersList!!.size > 0 && usersListIndex != -1) usersList?.removeAt(usersListIndex)
                if (!mList.isNullOrEmpty() && index != -1) mList.removeAt(index)
            }
        }
        // The rebuild runs on the main thread after this call returns, and takes its data only
        // from mList.
        CoroutineScope(Dispatchers.Main).launch {
            mList?.let {
                // Clearing first keeps earlier groups from doubling up, since prepareDataForUI
                // appends to existing groups.
                reactionsMap?.clear()
                prepareDataForUI(it, true, eventType)
            }
        }
    }

    private fun animateDismissal() {
        dialog?.let { dialog ->
            // finding the bottom sheet view
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            // If the dialog or sheet view is missing, nothing moves and the sheet stays open.
            bottomSheet?.let { sheet ->
                // animating the translationY property of shown bottom sheet
                sheet.animate()
                    .translationY(sheet.height.toFloat())
                    .setDuration(200).setListener(

                        object : AnimatorListenerAdapter() {
                            // dismiss runs only once the 200 ms slide, by the sheet's own height,
                            // has finished.
                            override fun onAnimationEnd(animation: Animator) {
                                dismiss()
                                Log.d("updateEmojiList: ", "243 emoji ")
                            }
                        }

                    )
                    .start()
            }
        }
    }

}
