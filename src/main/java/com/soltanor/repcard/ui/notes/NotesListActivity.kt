/*
 * Shows either a notes list or a note editor in one container, chosen from launch extras. onCreate
 * reads the edit flag, the note to edit and the customer id from the intent, then initUI builds
 * the matching fragment with those as arguments and puts it into flNotesList. It also watches the
 * view model's session-expired flag, clears it back to false and runs the logout through
 * sessionExpired, which a field limits to once per onCreate.
 */
package com.soltanor.repcard.ui.notes

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityNotesListBinding
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.notes.fragment.EditNotesFragment
import com.soltanor.repcard.ui.notes.fragment.NotesListFragment
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.Utils

class NotesListActivity : BaseActivity() {
    lateinit var binding: ActivityNotesListBinding

    /**
     * Set by sessionExpired and cleared in onCreate, so repeated expiry signals on one activity
     * instance cause a single logout.
     */
    private var sessionExpiredActionPerformed: Boolean = false
    private var user: User? = null
    lateinit var viewModel: NotesViewModel

    var fromDate: String? = null
    var toDate: String? = null

    private var isEdit: Boolean = false
    lateinit var actionText: TextView
    private var notesModel: NotesModel? = null
    /**
     * Stays -1 when no CUSTOMER_ID extra is given; initUI passes the value on unchanged to either
     * fragment.
     */
    private var customerId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_list)
        actionText = binding.tvAction
        viewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        binding.tvTitle.typeface = Typeface.DEFAULT_BOLD

        if (intent.hasExtra(Constants.IS_EDIT)) {
            isEdit = intent.getBooleanExtra(
                Constants.IS_EDIT,
                false
            )
        }

        if (intent.hasExtra(Constants.EDIT_CONTENT)) {
            notesModel =
                intent.extras?.getParcelable(Constants.EDIT_CONTENT)
            Log.e("onCreate: ", notesModel.toString())
        }
        if (intent.hasExtra(Constants.CUSTOMER_ID)) {
            // getInt already falls back to -1 for a missing key, and the elvis covers extras being
            // null.
            customerId =
                intent.extras?.getInt(Constants.CUSTOMER_ID, -1) ?: -1
            Log.e("customerId: ", customerId.toString())
        }

        // Without an IS_EDIT extra the screen opens in list mode.
        isEdit = if (intent.hasExtra(Constants.IS_EDIT)) {
            intent.getBooleanExtra(
                Constants.IS_EDIT,
                false
            )
        } else {
            false
        }

        // Cleared before the observer is attached so that this activity instance can still perform
        // its one logout.
        sessionExpiredActionPerformed = false
        initUI(isEdit)

        val sessionExpiredLiveData = viewModel.sessionExpired
        sessionExpiredLiveData.observe(
            this
        ) { sessionExpired ->
            sessionExpired?.let { expired ->
                if (expired) {
                    // Resetting the LiveData first means a later redelivery of the latest value,
                    // such as to a new observer after recreation, sees false and does not trigger
                    // logout again.
                    sessionExpiredLiveData.setValue(
                        false
                    )
                    sessionExpired()
                }
            }
        }

        setFont()
    }

    private fun setFont() {
        Utils.setFont(binding.tvTitle, this, R.font.sf_bold)
        Utils.setFont(binding.tvAction, this, R.font.sf_pro_text_semibold)

    }

    private fun initUI(edit: Boolean) {
        val bundle = Bundle()
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        bundle.putInt(Constants.CUSTOMER_ID, customerId)
        // Only edit mode adds the note; notesModel is null here when the EDIT_CONTENT extra was
        // absent. Both modes receive the customer id.
        val mFragment: BaseFragment = if (edit) {
            bundle.putParcelable(Constants.EDIT_CONTENT, notesModel)
            EditNotesFragment()
        } else {
            NotesListFragment()
        }

        mFragment.arguments = bundle
        // replace keeps a single fragment in the container, so running initUI again swaps the
        // fragment in place instead of stacking another.
        fragmentTransaction.replace(
            R.id.flNotesList,
            mFragment
        )
        fragmentTransaction.commit()

    }

    fun sessionExpired() {
        // Later calls do nothing until onCreate clears the flag.
        if (!sessionExpiredActionPerformed) {
            sessionExpiredActionPerformed = true
            takeUserLogoutActionAfterTokenExpire(
                user
            )
        }
    }
}
