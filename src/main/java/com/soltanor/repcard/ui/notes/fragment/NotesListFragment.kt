/*
 * Shows a customer's notes in a paged RecyclerView and lets the user add, edit or delete them
 * through a NotesViewModel shared with the hosting activity. onCreateView wires the adapter and
 * the LiveData observers, and onStart then asks for page 1, so every restart reloads the list from
 * the top. Scrolling to the last row asks for the next page, guarded by the isPageLoading flag and
 * the totalPages value from the latest response. List, update, delete and error results all arrive
 * through observers that change the shared notesModelList, the empty-state view and a stored
 * "is_notes_changed" flag.
 */
package com.soltanor.repcard.ui.notes.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentNotesListBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.ui.notes.adapter.NotesListAdapter
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotesListFragment : BaseFragment(), OnItemClickListener<NotesModel> {
    /**
     * Position in notesModelList of the note whose delete was confirmed; the delete observer
     * removes that index when the server answers, and it stays null until a delete is confirmed.
     */
    private var itemID: Int? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var notesListAdapter: NotesListAdapter
    lateinit var binding: FragmentNotesListBinding

    /**
     * Stays -1 until handleIntent finds a CUSTOMER_ID argument; the value is passed unchanged to
     * every list, delete-refresh, edit and new-note request.
     */
    private var customerID = -1
    /**
     * Set by the scroll path before a page request and cleared by the list and error observers, so
     * repeated scroll events don't request the same page twice.
     */
    private var isPageLoading = false
    /**
     * The same list instance is handed to the adapter, so rows change when this list is changed
     * and the adapter is notified.
     */
    val notesModelList = ArrayList<NotesModel>()
    /**
     * Page last requested; totalPages comes from the latest response and starts at 1, so no second
     * page is asked for until a response reports more.
     */
    private var page = 1
    private var totalPages = 1
    lateinit var viewModel: NotesViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            handleIntent()
        }
    }

    /**
     * Only the CUSTOMER_ID key is read here; other arguments, such as the type that newInstance
     * stores, are ignored.
     */
    private fun handleIntent() {
        if (requireArguments().containsKey(Constants.CUSTOMER_ID)) {
            customerID = getArguments()?.getInt(Constants.CUSTOMER_ID) ?: -1

            Log.e("onCreate:58 ", customerID.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notes_list, container, false
        )
        // Scoping to the activity gives this fragment and the activity one shared ViewModel
        // instance and the same LiveData.
        viewModel = ViewModelProvider(requireActivity()).get(NotesViewModel::class.java)
        binding.fragment = this
        isPageLoading = false
        registerViewModels()
        initRcyclerView()
        // This only registers observers; the first request is made later, in onStart.
        fetchNotesResponse()

        // Reset for this view; the update and delete observers set it back to true.
        PreferenceUtil.saveBoolean("is_notes_changed", false)
        (activity as NotesListActivity).binding.backBtn.setOnClickListener { (activity as NotesListActivity).onBackPressed() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (activity is NotesListActivity) {
            (activity as NotesListActivity).actionText.setText(requireActivity().resources.getString(R.string.new_text))
            (activity as NotesListActivity).actionText.setOnClickListener {
                // The "new" action and the edit icon both open NotesListActivity in edit mode with
                // request code 1005, but this intent carries no EDIT_CONTENT.
                startActivityForResult(
                    Intent(
                        requireActivity(), NotesListActivity::class.java
                    ).putExtra(Constants.IS_EDIT, true)
                        .putExtra(Constants.CUSTOMER_ID, customerID), 1005
                )
            }

            // Reloads from the first page each time the fragment starts, including after returning
            // from the edit screen.
            page = 1
            fetchNotes(page)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Registring all viewModelInterfaces.
     */
    private fun registerViewModels() {
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    private fun initRcyclerView() {
        linearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        notesListAdapter = NotesListAdapter(notesModelList, this)
        binding.notesRecycler.apply {
            adapter = notesListAdapter
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Shows the loader but leaves isPageLoading alone; only the scroll path sets that flag.
     */
    private fun fetchNotes(fetchForPage: Int) {

        showProgress()
        Log.e("fetchNotes: ", fetchForPage.toString())
        viewModel.getNotesList(customerID, fetchForPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setUpListner()
    }

    fun setUpListner() {


        //Setting loader visibility.
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        // Runs on every scroll state change, so one fling can trigger several checks; with an
        // empty list the last visible position is -1 and the size minus one is also -1, so the
        // check passes.
        binding.notesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Utils.showErrorLog(848, "onScrolled: ", page.toString())

                // Load the next page once the last item is visible
                if (linearLayoutManager.findLastVisibleItemPosition() >= notesModelList.size - 1) {
                    // Each check waits 200 ms on the main thread before reading isPageLoading, so
                    // the first coroutine to run sets the flag and later ones exit. Example: page
                    // 1 and totalPages 3, the first sets page to 2 and fetches, the rest see the
                    // flag and skip.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            delay(200)
                            if (!isPageLoading) {
                                // The page number rises only while it is below totalPages, so a
                                // request never goes past the last page.
                                if (page < totalPages) {
                                    page += 1
                                    // Set before the request so that further scroll events skip
                                    // fetching. It is cleared when a response or an error arrives.
                                    isPageLoading = true
                                    fetchNotes(page)
                                }
                            }
                        }
                    }
                }

            }
        })


    }

    private fun fetchNotesResponse() {
        // After an update, pressing OK marks notes as changed and asks for the list with a page
        // argument of 0; the page field is left as it is, so the list observer clears old rows
        // only if page is still 1.
        viewModel.notesUpdateResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                SingleButtonAlertDialogWithoutIcon("Alert", it, "OK") {
                    PreferenceUtil.saveBoolean("is_notes_changed", true)
                    showProgress()

                    viewModel.getNotesList(customerID, 0)
                }
            }
        }
        // Removes the recorded row, falls back to a default toast text when the server message is
        // null, and switches to the empty view once the last note is gone.
        viewModel.notesDeleteResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()

                showCustomToast(
                    it.message ?: "delete note successfully", R.drawable.toast_icon
                )

                PreferenceUtil.saveBoolean("is_notes_changed", true)
                //Setup data again
                itemID?.let {
                    notesModelList.removeAt(it)
                    notesListAdapter.setList(notesModelList)
                }
                if (notesModelList.size==0){
                    binding.llNodata.visibility = View.VISIBLE
                    binding.notesRecycler.visibility = View.GONE

                }


            }
        }
        // Clearing the flag lets a later scroll request again; an empty message shows no toast.
        viewModel.apiError.observe(viewLifecycleOwner) {
            it?.let {
                isPageLoading = false
                if (it.isNotEmpty()) {
                    showCustomToast(it, R.drawable.error_icon)
                }
            }
        }
        // Runs even for a null response: the loader hides, the flag clears and totalPages falls
        // back to 1, which stops further paging.
        viewModel.notesResponse.observe(viewLifecycleOwner) {
            hideProgress()
            isPageLoading = false
            totalPages = it?.totalPages ?: 1
            it?.let {
                it.data?.let {
                    // The empty view appears only for an empty first page or an empty page when
                    // nothing is listed; an empty later page with notes shown goes to the else
                    // branch and adds nothing, so 20 listed notes stay 20.
                    if (it.isEmpty() && (page == 1 || notesModelList.isEmpty())) {
                        binding.llNodata.visibility = View.VISIBLE
                        binding.notesRecycler.visibility = View.GONE


                    } else {
                        binding.llNodata.visibility = View.GONE
                        binding.notesRecycler.visibility = View.VISIBLE
                        // Page 1 replaces the rows, so the reload in onStart doesn't duplicate
                        // them; later pages append. Example: 10 notes on page 1, then 10 on page
                        // 2, gives 20 rows.
                        if (page == 1) notesModelList.clear()
                        Log.e("fetchNotes: ", it.toString())

                        notesModelList.addAll(it)
                        notesListAdapter.notifyDataSetChanged()
                    }

                }
            }

        }
    }

    /**
     * itemType is the id of the clicked view; only the edit and delete icons are handled and any
     * other id does nothing.
     */
    override fun onItemClick(itemType: Int, `object`: NotesModel?, itemPosition: Int) {

        Utils.showErrorLog(
            166, "onItemClick: ", "$itemType " + "$itemPosition " + "${`object`} ${R.id.imgEdit}"
        )
        when (itemType) {
            R.id.imgEdit -> {
                Log.e("setViewListeners: ", `object`.toString())
                startActivityForResult(
                    Intent(requireActivity(), NotesListActivity::class.java).putExtra(
                        Constants.IS_EDIT, true
                    ).putExtra(Constants.EDIT_CONTENT, `object`).putExtra(
                        Constants.CUSTOMER_ID, customerID
                    ), 1005
                )
            }
            // Deletion runs only for the "yes" action; the position is stored before the request
            // so the delete observer knows which row to drop, and a null note sends a null id.
            R.id.imgDelete -> {

                (requireActivity() as NotesListActivity).showAlertDialogWithButtons("Alert",
                    resources.getString(R.string.delete_note),
                    requireActivity().resources.getString(android.R.string.ok),
                    requireActivity().resources.getString(android.R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            when (action) {
                                "yes" -> {
                                    //delete
                                    showProgress()
                                    itemID = itemPosition
                                    viewModel.deleteNotes(`object`?._id)
                                }
                            }
                        }
                    })

            }

        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment with the given type stored in its arguments.
         */
        @JvmStatic
        fun newInstance(type: Int): NotesListFragment {
            // The type is stored under "EXTRA_REVIEW_TYPE", a key handleIntent doesn't read.
            val fragment = NotesListFragment()
            val args = Bundle()
            args.putInt("EXTRA_REVIEW_TYPE", type)
            fragment.setArguments(args)
            return fragment
        }
    }


    /**
     * Builds a long-duration toast from the calendar_toast layout with the given icon, using
     * "Something went wrong" when the message is null.
     */
    private fun showCustomToast(msg: String?, toastIcon: Int) {
        val inflater = layoutInflater
        val toastRoot =
            inflater.inflate(R.layout.calendar_toast, requireActivity().findViewById(R.id.toast_layout))
        val toast = android.widget.Toast(requireActivity())
        val toastText = toastRoot.findViewById<TextView>(R.id.toastTV)
        val displayimg = toastRoot.findViewById<ImageView>(R.id.toast_icon)

        displayimg.setImageDrawable(requireActivity().resources.getDrawable(toastIcon))
        toastText.text = msg ?: "Something went wrong"
        toast.duration = android.widget.Toast.LENGTH_LONG
        toast.view = toastRoot
        toast.show()
    }
}
