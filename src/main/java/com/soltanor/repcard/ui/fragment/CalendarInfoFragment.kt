/*
 * Shows the details of one calendar inside CalendarDetailActivity, picked by the ID held in a
 * CalendarBaseViewModel shared with the activity. onCreateView builds the binding, both view
 * models, three horizontal people lists, the click listeners and the observers, then requests the
 * details. The result comes back through AppointmentViewModel's calenderInfoData LiveData, and
 * bindData writes it into the binding, the three member lists and their adapters. Each "see all"
 * link opens the shared list screen with a user-type id, but only once the matching list has
 * entries, and loader and error LiveData drive the progress indicator and a single-button alert.
 */
package com.soltanor.repcard.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCalendarInfoBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.CalenderDetail
import com.soltanor.repcard.network.request.auth.AppointmentSetter
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.CalendarDetailActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.SetterCloserAdapter
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.CalendarBaseViewModel
import com.soltanor.repcard.util.CustomCalendarUserType
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils

/**
 * Serves as the item click listener for all three SetterCloserAdapter lists, which receive this
 * fragment in initAdapter.
 */
class CalendarInfoFragment : BaseFragment(), OnItemClickListener<AppointmentSetter> {
    private lateinit var binding: FragmentCalendarInfoBinding
    private lateinit var viewModel: AppointmentViewModel
    /**
     * Taken from requireActivity(), so it shares the selected calendar ID with the activity and
     * its other fragments, unlike viewModel, which is scoped to this fragment.
     */
    private lateinit var calendarViewModel: CalendarBaseViewModel
    private lateinit var setterAdapter: SetterCloserAdapter
    private lateinit var closerAdapter: SetterCloserAdapter
    private lateinit var dispatcherAdapter: SetterCloserAdapter
    private lateinit var mActivity: CalendarDetailActivity
    /**
     * Each of these lists is handed to its adapter in initAdapter and refilled by bindData.
     * setListener reads their sizes, so they stay empty and block navigation until the first
     * bindData.
     */
    var setterList: ArrayList<AppointmentSetter> = ArrayList()
    var closerList: ArrayList<AppointmentSetter> = ArrayList()
    var dispatcherList: ArrayList<AppointmentSetter> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("MyFlow","CalendarInfoFragment:onAttach() method called")
    }
  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("MyFlow","CalendarInfoFragment:onAttach() method called")

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        Log.d("MyFlow","CalendarInfoFragment:onAttach() method called")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_info, container, false)
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        calendarViewModel = ViewModelProvider(requireActivity()).get(CalendarBaseViewModel::class.java)
        // Must run before observeData: bindData, called from the observer, uses the lateinit
        // adapters, which fail if they are not yet assigned.
        initAdapter()
        setListener()
        observeData()
        observeError()
        // The request is skipped only when mParent is already visible and binding.model is already
        // set. Both are read from the binding that was just inflated.
        if (binding.mParent.visibility == View.VISIBLE){
            if (binding.model == null){
                getCalenderInfo()
            }
        }else {
            getCalenderInfo()
        }

        setFont()
        setTitle()
        return binding.root
    }

    private fun setTitle() {
        // Requires the host activity to be CalendarDetailActivity, since the cast fails for any
        // other host.
        mActivity = activity as CalendarDetailActivity
        mActivity.findViewById<TextView>(R.id.tvHeader).text = "Calendar Info"
        Utils.setFont(mActivity.findViewById<TextView>(R.id.tvHeader), requireActivity(), R.font.sf_pro_text_semibold)
    }

    private fun setFont() {
        Utils.setFont(binding.tvCalName, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvCalNameValue, requireActivity(), R.font.sf_pro_text_medium)

        Utils.setFont(binding.tvCalType, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvCalTypeValue, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvCalDuration, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvCalDurationValue, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvCalDescription, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvCalDescriptionValue, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvCalSetter, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvSeeAll, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvCalCloser, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvSeeAllCloser, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvCalDispatcher, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvDispatcherSeeAll, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvCalColor, requireActivity(), R.font.sf_bold)
    }

    /**
     * Returns nothing. The details arrive asynchronously through viewModel.calenderInfoData, which
     * observeData routes to bindData.
     */
    private fun getCalenderInfo() {
        viewModel.getCalenderDetailById(calendarViewModel.selectedCalendarID)
    }

    private fun bindData(data: CalenderDetail) {
        Log.d("checkInfoData", " CalenderInfoData is " + data)
        // Making mParent visible here is what the check in onCreateView reads.
        binding.mParent.visibility=View.VISIBLE
        binding.model = data
        // Applies the model's bindings right away, so the manual view writes below come after them
        // rather than before them.
        binding.executePendingBindings()
        // For example, a durationTime of 30 gives "Duration : 30 min".
        binding.tvCalDurationValue.text = "Duration : " + data.durationTime + " min"
        // A null or empty description leaves rlCalDescription at its layout visibility, because
        // this code only shows the row and never hides it.
        if ((data.calendarDescription?.length ?: 0) > 0) {
            binding.rlCalDescription.visibility = View.VISIBLE
            binding.tvCalDescriptionValue.text = data.calendarDescription
        }
        // The colour must be a string Color.parseColor accepts, such as "#RRGGBB". A null or empty
        // colour leaves the background unchanged.
        if (data.colour?.isNotEmpty() == true) {
            binding.llCalColor.setBackgroundColor(Color.parseColor(data.colour))
        }

        // A null list keeps the previous contents of both the member list and the adapter, while
        // an empty list clears them. The member list is what the See All check reads.
        if (data.setters != null) {
            setterList.clear()
            setterList.addAll(data.setters!!)
            setterAdapter.setList(data.setters!!)
        }
        if (data.closers != null) {
            closerList.clear()
            closerList.addAll(data.closers!!)
            closerAdapter.setList(data.closers!!)
        }
        if (data.dispatchers != null) {
            dispatcherList.clear()
            dispatcherList.addAll(data.dispatchers!!)
            dispatcherAdapter.setList(data.dispatchers!!)
        }
        // The dispatcher row is shown only when type is 3 and typeDisplayName equals "Dispatcher"
        // ignoring case. For example, type 3 with "dispatcher" shows it, while type 3 with any
        // other name, or any other type, hides it.
        if (data.type != null && data.type == 3){
            if (data.typeDisplayName?.equals("Dispatcher", true) == true){
                binding.rlCalDispatcher.visibility = View.VISIBLE
            }else{
                binding.rlCalDispatcher.visibility = View.GONE
            }
        }else{
            binding.rlCalDispatcher.visibility = View.GONE
        }

    }

    private fun observeData() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view. LiveData
        // hands the latest value to a new view's observer, so a recreated view can be bound from
        // the cached details.
        viewModel.calenderInfoData.observe(viewLifecycleOwner, { data ->
            Log.d("checkInfoData", " CalenderInfoData is observe " + data)
            bindData(data)
        })

        // This loader and isScreenLoading both drive the same progress indicator, so whichever
        // emits last decides whether it shows.
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner, { isShow ->
            if (isShow) {
                showProgress()
            } else {
                hideProgress()
            }
        })
        // The safe call skips observing when isScreenLoading is null.
        viewModel.isScreenLoading?.observe(viewLifecycleOwner, { isShow ->
            if (isShow) {
                showProgress()
            } else {
                hideProgress()
            }
        })
    }

    private fun observeError() {
        // A null or empty error is ignored. The listener's performAction is empty, so no further
        // action follows the dialog.
        viewModel.apiError.observe(viewLifecycleOwner, { error ->
            if (error != null && error.isNotEmpty()) {
                val mActivity = activity as CalendarDetailActivity
                // Title and button text keep their defaults
                mActivity.showAlertDialogWithSingleBtn(message = error,
                        listener = object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {}
                })
            }
        })
    }

    private fun setListener() {
        // Only the user-type id is passed to the list screen, not the list itself.
        binding.tvSeeAll.setOnClickListener {
            if (setterList.size > 0){
                val action =
                        CalendarInfoFragmentDirections.actionCalendarInfoToCustomCalSettersAndClosersListFragment(
                                CustomCalendarUserType.SETTERS.id
                        )
                findNavController().navigate(action)
            }else{
                Toast.makeText(requireActivity(),"Data not available!!",Toast.LENGTH_LONG).show()
            }

        }

        // Uses the same pattern as the setter link, gated on dispatcherList and passing the
        // DISPATCHER id.
        binding.tvDispatcherSeeAll.setOnClickListener {
            if (dispatcherList.size > 0){
                val action =
                        CalendarInfoFragmentDirections.actionCalendarInfoToCustomCalSettersAndClosersListFragment(
                                CustomCalendarUserType.DISPATCHER.id
                        )
                findNavController().navigate(action)
            }else{
                Toast.makeText(requireActivity(),"Data not available!!",Toast.LENGTH_LONG).show()
            }
        }

        // Uses the same pattern for closers, gated on closerList and passing the CLOSERS id.
        binding.tvSeeAllCloser.setOnClickListener {
            if (closerList.size > 0) {
                val action =
                    CalendarInfoFragmentDirections.actionCalendarInfoToCustomCalSettersAndClosersListFragment(
                            CustomCalendarUserType.CLOSERS.id
                    )
                findNavController().navigate(action)
            } else {
                Toast.makeText(requireActivity(), "Data not available!!", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initAdapter() {
        // Each adapter starts with the shared member list, which is still empty at this point, and
        // scrolls horizontally without reversed layout.
        setterAdapter = SetterCloserAdapter(setterList, this)
        binding.rvSetter.adapter = setterAdapter
        binding.rvSetter.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, false
        )

        closerAdapter = SetterCloserAdapter(closerList, this)
        binding.rvCloser.adapter = closerAdapter
        binding.rvCloser.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, false
        )

        dispatcherAdapter = SetterCloserAdapter(dispatcherList,this)
        binding.rvDispatcher.adapter = dispatcherAdapter
        binding.rvDispatcher.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * Only shows a short Toast with the type and position. The clicked item d is not used.
     */
    override fun onItemClick(type: Int, d: AppointmentSetter, itemPosition: Int) {
        Toast.makeText(context, "type = $type, itemPosition = $itemPosition", Toast.LENGTH_SHORT).show()
    }
}
