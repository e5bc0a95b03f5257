/*
 * Shows and edits a card's five social profile links (Facebook, Instagram, Twitter, LinkedIn,
 * YouTube) in a dialog that shares the host activity's CardEditorViewModel. When the view is
 * created, it locks the link fields for users who may not edit them, wires the listeners and
 * requests the saved links; that callback fills listSocialModel and draws each row. Each row's
 * star keeps its favourite flag in the view tag. Tapping a star on a link already in
 * listSocialModel goes through callApi and the server, while any other star only flips locally.
 * Save turns every non-empty field, its switch and its star tag into a request list for
 * saveSocialLinks.
 */
package com.soltanor.repcard.ui.cardEditor.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentSocialLinksBinding
import com.soltanor.repcard.model.FavouriteCallbackResponse
import com.soltanor.repcard.model.FavouriteData
import com.soltanor.repcard.model.SocialModel
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.request.SocialItemForRequest
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class SocialLinksDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentSocialLinksBinding
    private lateinit var viewModel: CardEditorViewModel

    /**
     * A save is aborted when any entry here is true; validate clears it before each check.
     */
    private val errorArray = ArrayList<Boolean>()
    /**
     * Links from the last load, replaced wholesale in the getSocialLinks callback and updated in
     * place by callApi. The toggle methods search it to decide whether a star change goes to the
     * server or stays local.
     */
    private var listSocialModel = ArrayList<SocialModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity gives this dialog the same ViewModel instance as the card
        // editor activity, including its sessionExpired and apiError LiveData; onCreate runs while
        // attached, so requireActivity does not throw here.
        viewModel = ViewModelProvider(requireActivity())[CardEditorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment places the returned root in its own
        // window.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_links, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window wraps its content, and nothing in the sheet is wider than a star, so
        // the window is given the screen's width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored user the fields stay enabled. Only the five text fields are disabled;
        // stars and switches still respond to taps.
        val user: User? = PreferenceUtil.getUser()
        if (user != null) {
            if (!user.isSocialLinksEditable()) {
                binding.editSocialFb.isEnabled = false
                binding.editSocialInsta.isEnabled = false
                binding.editSocialTwitter.isEnabled = false
                binding.editSocialLinkedIn.isEnabled = false
                binding.editSocialyoutube.isEnabled = false
            }
        }


        setListners()
    }

    private fun setListners() {

        binding.imageToggleFb.setOnClickListener {
            toggleFb()
        }

        binding.imageToggleInsta.setOnClickListener {
            toggleInsta()
        }

        binding.imageToggleTwitter.setOnClickListener {
            toggleTwitter()
        }

        binding.imageToggleLinked.setOnClickListener {
            toggleLinkedin()
        }

        binding.imageToggleYoutube.setOnClickListener {
            toggleYoutube()
        }
        

        // Permission is checked again at tap time and refused with an alert; a missing stored user
        // lets the save continue.
        binding.buttonSave.setOnClickListener {

            val user: User? = PreferenceUtil.getUser()
            if (user != null) {
                if (!user.isSocialLinksEditable()) {
                    ( context as BaseActivity).showAlertDialog( null, getString(R.string.edit_social_media_permission_denied), getString(R.string.ok),null,null)
                    return@setOnClickListener
                }
            }
            // validate must run first so errorArray reflects this attempt and not an earlier one;
            // any true entry stops here, before the progress bar is shown, so nothing is left
            // spinning.
            validate()

            if (errorArray.filter { it }.isNotEmpty()) {

                return@setOnClickListener
            }
            // The progress bar is shown only when the host is a CardEditorActivity, while the
            // callback hides it through any BaseActivity.
            val activity = activity
            if (activity is CardEditorActivity) {
                activity.showProgressBar()
            }

            // On success a dialog confirms the update; on failure the server message is toasted.
            // The progress bar is hidden in both cases.
            viewModel.saveSocialLinks(getSocialRequest()) { success: Boolean, message: String ->
                if (success) {
                    getActivity()?.let { Utils.showSuccessDialog(it, "Social Profile Updated") }
                } else {
                    ( context as? BaseActivity)?.showToast(message)
                }

                (getActivity() as? BaseActivity)?.hideProgressBar()
            }

        }

        // The initial load runs on every view creation, with the progress bar shown before the
        // request and hidden first thing in its callback.
        val activity = activity
        if (activity is CardEditorActivity) {
            activity.showProgressBar()
        }


        viewModel.getSocialLinks {
            val activity = getActivity()
            if (activity is CardEditorActivity) {
                activity.hideProgressBar()
            }

            // A null response or null data yields an empty list, so no row is filled and every
            // star toggle falls back to the local-only branch.
            listSocialModel = it?.data ?: arrayListOf()
            listSocialModel.forEach { data ->
                setUiForLinks(data)
            }
        }
        viewModel.sessionExpired.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                if (it) {
                    // Resetting to false before logging out means a later observer, for example
                    // after the view is recreated, does not act again on the same stored true
                    // value.
                    viewModel.sessionExpired.value = false
                    ( context as BaseActivity).takeUserLogoutActionAfterTokenExpire()

                }
            })
        viewModel.apiError.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // Null or empty messages are ignored; the cast requires the host to be a
                // BaseActivity.
                if (!it.isNullOrEmpty()) {
                    (getActivity() as BaseActivity).showToast(it)
                }


            })
    }


    /**
     * Builds one item per row with non-empty text, in the order Facebook, Instagram, LinkedIn,
     * Twitter, YouTube. For example, filling only Facebook and YouTube gives two items. Each item
     * carries the switch as 1 or 0 and the star tag, which is null when the row was never loaded
     * and its star never tapped.
     */
    private fun getSocialRequest(): ArrayList<SocialItemForRequest> {
        val arrayList = ArrayList<SocialItemForRequest>()
        if (!binding.editSocialFb.text.isNullOrEmpty()) {
            arrayList.add(SocialItemForRequest(binding.editSocialFb.text.toString(),
                CardEditorConstants.SOCIAL_PROVIDER.FB.type, binding.switchFb.isChecked.toInt(),binding.imageToggleFb.tag as Int?))
        }
        if (!binding.editSocialInsta.text.isNullOrEmpty()) {
            arrayList.add(SocialItemForRequest(binding.editSocialInsta.text.toString(),
                CardEditorConstants.SOCIAL_PROVIDER.INSTA.type, binding.switchInsta.isChecked.toInt(),binding.imageToggleInsta.tag as Int?))
        }
        if (!binding.editSocialLinkedIn.text.isNullOrEmpty()) {
            arrayList.add(SocialItemForRequest(binding.editSocialLinkedIn.text.toString(),
                CardEditorConstants.SOCIAL_PROVIDER.LINKEDIN.type, binding.switchLinked.isChecked.toInt(),binding.imageToggleLinked.tag as Int?))
        }
        if (!binding.editSocialTwitter.text.isNullOrEmpty()) {
            arrayList.add(SocialItemForRequest(binding.editSocialTwitter.text.toString(),
                CardEditorConstants.SOCIAL_PROVIDER.TWITTER.type, binding.switchTwitter.isChecked.toInt(),binding.imageToggleTwitter.tag as Int?))
        }
        if (!binding.editSocialyoutube.text.isNullOrEmpty()) {
            arrayList.add(SocialItemForRequest(binding.editSocialyoutube.text.toString(),
                CardEditorConstants.SOCIAL_PROVIDER.YOUTUBE.type, binding.switchYoutube.isChecked.toInt(),binding.imageToggleYoutube.tag as Int?))
        }

        return arrayList
    }

    /**
     * Types matching no provider are ignored. For a matching row it writes the text, turns the
     * switch on only when isActive equals 1, and sets the star's tag and icon together so they
     * stay in step.
     */
    private fun setUiForLinks(socialModel: SocialModel) {

        // The star view's tag holds the favourite flag (1 = favourite, 0 = not)
        when (socialModel.type) {
            CardEditorConstants.SOCIAL_PROVIDER.FB.type -> {
                binding.editSocialFb.setText(socialModel.linkUrl)
                binding.switchFb.isChecked = socialModel.isActive == 1

                // Any isFavourite other than 1, including null, is drawn as a blank star with tag
                // 0.
                if (socialModel?.isFavourite == 1) {
                    binding.imageToggleFb.setTag(1)
                    binding.imageToggleFb.setImageResource(R.drawable.icon_star_filled)
                } else {
                    binding.imageToggleFb.setTag(0)
                    binding.imageToggleFb.setImageResource(R.drawable.icon_star_blank)
                }
               
            }
            CardEditorConstants.SOCIAL_PROVIDER.INSTA.type -> {
                binding.editSocialInsta.setText(socialModel.linkUrl)
                binding.switchInsta.isChecked = socialModel.isActive == 1
                if (socialModel?.isFavourite == 1) {
                    binding.imageToggleInsta.setTag(1)
                    binding.imageToggleInsta.setImageResource(R.drawable.icon_star_filled)
                } else {
                    binding.imageToggleInsta.setTag(0)
                    binding.imageToggleInsta.setImageResource(R.drawable.icon_star_blank)
                }
            }
            CardEditorConstants.SOCIAL_PROVIDER.LINKEDIN.type -> {
                binding.editSocialLinkedIn.setText(socialModel.linkUrl)
                binding.switchLinked.isChecked = socialModel.isActive == 1
                if (socialModel?.isFavourite == 1) {
                    binding.imageToggleLinked.setTag(1)
                    binding.imageToggleLinked.setImageResource(R.drawable.icon_star_filled)
                } else {
                    binding.imageToggleLinked.setTag(0)
                    binding.imageToggleLinked.setImageResource(R.drawable.icon_star_blank)
                }
            }
            CardEditorConstants.SOCIAL_PROVIDER.TWITTER.type -> {
                binding.editSocialTwitter.setText(socialModel.linkUrl)
                binding.switchTwitter.isChecked = socialModel.isActive == 1
                if (socialModel?.isFavourite == 1) {
                    binding.imageToggleTwitter.setTag(1)
                    binding.imageToggleTwitter.setImageResource(R.drawable.icon_star_filled)
                } else {
                    binding.imageToggleTwitter.setTag(0)
                    binding.imageToggleTwitter.setImageResource(R.drawable.icon_star_blank)
                }
            }
            CardEditorConstants.SOCIAL_PROVIDER.YOUTUBE.type -> {
                binding.editSocialyoutube.setText(socialModel.linkUrl)
                binding.switchYoutube.isChecked = socialModel.isActive == 1
                if (socialModel?.isFavourite == 1) {
                    binding.imageToggleYoutube.setTag(1)
                    binding.imageToggleYoutube.setImageResource(R.drawable.icon_star_filled)
                } else {
                    binding.imageToggleYoutube.setTag(0)
                    binding.imageToggleYoutube.setImageResource(R.drawable.icon_star_blank)
                }
            }
        }
    }


    /**
     * Starts each save check from an empty errorArray.
     */
    private fun validate() {
        errorArray.clear()
    }

    /**
     * Only the first Facebook entry in listSocialModel is sent to the server, and the method
     * returns without touching the star. The star then changes only once the server callback
     * redraws it.
     */
    fun toggleFb() {
        // Links already saved on the server are toggled through the API; otherwise only the local star changes
        for (socialModel in listSocialModel) {
            if (socialModel.type == CardEditorConstants.SOCIAL_PROVIDER.FB.type) {
                callApi(socialModel)
                return
            }
        }

        // A tag of 1 becomes 0 with a blank star. Any other tag, including null on a row that was
        // never loaded, becomes 1 with a filled star.
        if (binding.imageToggleFb.getTag() == 1) {
            binding.imageToggleFb.setTag(0)
            binding.imageToggleFb.setImageResource(R.drawable.icon_star_blank)
        } else {
            binding.imageToggleFb.setTag(1)
            binding.imageToggleFb.setImageResource(R.drawable.icon_star_filled)
        }
    }

    /**
     * Sends a favourite toggle for a link that is already saved, falling back to id 0 when the
     * model has no id. The progress bar is shown here and hidden at the end of the callback.
     */
    private fun callApi(model: SocialModel) {
        val activity = activity
        if (activity is CardEditorActivity) {
            activity.showProgressBar()
        }

        viewModel.toggleCardEditorItems(
            model?.id ?: 0,
            model,
            object : FavouriteData {
                override fun setFavoriteData(data: FavouriteCallbackResponse) {
                    // On success, the response's modal is cast to SocialModel, so the ViewModel
                    // must pass back a SocialModel. Its flag is inverted here, 1 to 0 and anything
                    // else to 1, before it replaces the list entry.
                    if (data?.success == true) {
                        val socialModel1 = data?.modal as SocialModel
                        socialModel1.isFavourite =
                            if ((socialModel1.isFavourite == 1)) 0 else 1
                        // indexOf uses SocialModel equality to find the entry. When nothing
                        // matches, neither the list nor the screen changes.
                        val indexOf = listSocialModel.indexOf(socialModel1)
                        if (indexOf >= 0) {
                            listSocialModel.removeAt(indexOf)
                            listSocialModel.add(indexOf, socialModel1)

                            // Redrawing every row also rewrites the text fields and switches from
                            // listSocialModel, replacing any unsaved edits in them with the loaded
                            // values.
                            listSocialModel.forEach {
                                setUiForLinks(it)
                            }
                        }
                    } else {
                        (getActivity() as? BaseActivity)?.showToast(data?.message)
                    }
                    // Runs after both the success and the failure branch, so one toggle request
                    // always ends with the progress bar hidden on a CardEditorActivity.
                    val activity = getActivity()
                    if (activity is CardEditorActivity) {
                        activity.hideProgressBar()
                    }

                }
            })
    }

    /**
     * Same flow as toggleFb for the Instagram row: a loaded Instagram entry goes through callApi,
     * otherwise the local tag and icon flip.
     */
    fun toggleInsta() {
        for (socialModel in listSocialModel) {
            if (socialModel.type == CardEditorConstants.SOCIAL_PROVIDER.INSTA.type) {
                callApi(socialModel)
                return
            }
        }
        if (binding.imageToggleInsta.getTag() == 1) {
            binding.imageToggleInsta.setTag(0)
            binding.imageToggleInsta.setImageResource(R.drawable.icon_star_blank)
        } else {
            binding.imageToggleInsta.setTag(1)
            binding.imageToggleInsta.setImageResource(R.drawable.icon_star_filled)
        }
    }

    /**
     * Same flow as toggleFb for the Twitter row.
     */
    fun toggleTwitter() {
        for (socialModel in listSocialModel) {
            if (socialModel.type == CardEditorConstants.SOCIAL_PROVIDER.TWITTER.type) {
                callApi(socialModel)
                return
            }
        }
        if (binding.imageToggleTwitter.getTag() == 1) {
            binding.imageToggleTwitter.setTag(0)
            binding.imageToggleTwitter.setImageResource(R.drawable.icon_star_blank)
        } else {
            binding.imageToggleTwitter.setTag(1)
            binding.imageToggleTwitter.setImageResource(R.drawable.icon_star_filled)
        }
    }

    /**
     * Same flow as toggleFb for the LinkedIn row, whose views are named with Linked.
     */
    fun toggleLinkedin() {
        for (socialModel in listSocialModel) {
            if (socialModel.type == CardEditorConstants.SOCIAL_PROVIDER.LINKEDIN.type) {
                callApi(socialModel)
                return
            }
        }
        if (binding.imageToggleLinked.getTag() == 1) {
            binding.imageToggleLinked.setTag(0)
            binding.imageToggleLinked.setImageResource(R.drawable.icon_star_blank)
        } else {
            binding.imageToggleLinked.setTag(1)
            binding.imageToggleLinked.setImageResource(R.drawable.icon_star_filled)
        }
    }

    /**
     * Same flow as toggleFb for the YouTube row.
     */
    fun toggleYoutube() {
        for (socialModel in listSocialModel) {
            if (socialModel.type == CardEditorConstants.SOCIAL_PROVIDER.YOUTUBE.type) {
                callApi(socialModel)
                return
            }
        }
        if (binding.imageToggleYoutube.getTag() == 1) {
            binding.imageToggleYoutube.setTag(0)
            binding.imageToggleYoutube.setImageResource(R.drawable.icon_star_blank)
        } else {
            binding.imageToggleYoutube.setTag(1)
            binding.imageToggleYoutube.setImageResource(R.drawable.icon_star_filled)
        }
    }

    /**
     * Encodes a switch state as 1 or 0 for the request, matching the isActive == 1 test used when
     * rows are filled.
     */
    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }
}
