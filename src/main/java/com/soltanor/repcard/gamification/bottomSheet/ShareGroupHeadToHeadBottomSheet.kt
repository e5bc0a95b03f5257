/*
 * Shows a competition summary in a full-screen, expanded bottom-sheet dialog and lets the user
 * turn it into a shareable image. onCreate takes the hosting activity's ViewCompetitionViewModel.
 * onCreateView inflates the binding, sets up the sheet's show and cancel behaviour, then calls
 * initializeView. initializeView pulls the group or rep head-to-head summary and the stage from
 * that view model and fills the layout. An "upcoming" stage shows prizes and up to five player
 * avatars, while any other stage lists participants in a RecyclerView. initializeView reads both
 * the view model and the binding, so onCreate and the inflation in onCreateView must both have run
 * before it.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutShareGroupHeadToHeadBottomSheetBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.GroupHeadToHeadSummaryParticipantsAdapter
import com.soltanor.repcard.gamification.adapters.RepHeadToHeadSummaryParticipantsAdapter
import com.soltanor.repcard.gamification.model.network.ViewGroupHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.model.network.ViewRepHeadToHeadSummaryParticipant
import com.soltanor.repcard.gamification.model.network.compeSummary.CompetitionSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.GroupHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.RepHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPlayer
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.appointmentCalendar.core.setFullScreen
import com.soltanor.repcard.util.Utils

class ShareGroupHeadToHeadBottomSheet : ShareBottomSheetParent() {

    /**
     * Assigned in onCreateView. Every UI method here reads it, so they may only run after
     * inflation.
     */
    private lateinit var binding: LayoutShareGroupHeadToHeadBottomSheetBinding
    /**
     * Holds the summary copied from the view model in initializeView. While it is null, nothing is
     * bound and the share click listener is never attached.
     */
    private var summaryResponse: CompetitionSummaryResponse? = null
    /**
     * Set only when an activity is attached during onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ViewCompetitionViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(activity!=null){
            // The host must be a ViewCompetitionActivity, or this cast throws ClassCastException.
            // The stored activity is later used for fonts, adapters and Glide requests.
            mParenActivity = activity as ViewCompetitionActivity
            // Using the activity as the owner gives this sheet the same view model instance the
            // activity holds, so summary data already loaded there can be read here.
            viewModel =
                ViewModelProvider(mParenActivity!!).get(ViewCompetitionViewModel::class.java)
        }

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // DialogFragment applies the style when the dialog is created, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.setFullScreen()
        return dialog
    }

    private fun initializeView(){


        // Both branches pass the same stage and differ only in which summary is copied. A null
        // stage becomes an empty string, which setDataOnUI treats as a non-upcoming stage.
        if(viewModel.isGroupHeadToHead()){
            summaryResponse = viewModel.groupHeadToHeadSummaryResponse.value
            proceedToSetDataOnUI(viewModel.summaryCompetitionStage?:"")
        }else{
            summaryResponse = viewModel.repHeadToHeadSummaryResponse.value
            proceedToSetDataOnUI(viewModel.summaryCompetitionStage?:"")
        }
        // Runs after the data is bound, and only changes typefaces, not text.
        setFonts()
    }

    private fun setFonts(){

        // Without an attached activity, the views keep the fonts from the layout.
        mParenActivity?.let {

            Utils.setFont(binding.tvCompetitionName,it,R.font.sf_bold)
            Utils.setFont(binding.tvWinningRuleText,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvCompetitonBeginDate,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvWinnerPrizeText,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvWinnerPrizeValue,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvLoserPrizeText,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvLoserPrizeValue,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvPlayerCount,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvWinnersText,it,R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvLosersText,it,R.font.sf_pro_text_medium)
        }
    }

    private fun proceedToSetDataOnUI(stage:String){

        // Binding needs both a summary and an activity. The inner call re-reads the property that
        // the outer let has already checked for null.
        summaryResponse?.let {
            mParenActivity?.let {
                setDataOnUI(summaryResponse!!,stage)
            }
        }
    }

    private fun setDataOnUI(response: CompetitionSummaryResponse, stage: String){

        binding.tvCompetitionName.text = response.name
        binding.tvWinningRuleText.text = response.winningRule?:""
        binding.tvCompetitonBeginDate.text = response.competitionStatus?.text?:""

        // The stage is compared exactly and is case-sensitive, so for example "Upcoming" falls
        // through to the results branch.
        if(stage=="upcoming"){

            binding.isUpcoming = true
            binding.clShareScreenParent.setBackgroundResource(R.drawable.bg_share_battle_v1)
            showUpComingUI(response.prizes)

            // For example, a playerCounts of 12 renders as "12 Players".
            binding.tvPlayerCount.text = "${response.playerCounts} Players"
            loadPlayerImages(response.playersImages)
        }else{
            binding.isUpcoming = false

            // For other non-upcoming stages, such as an empty string, the two section labels keep
            // whatever text the layout gives them.
            if(stage=="completed"){
                binding.tvWinnersText.text = "Winners"
                binding.tvLosersText.text = "Losers"
            }

            // A code point above 0xFFFF becomes a surrogate pair, so the resulting string is two
            // chars long.
            binding.tvWinnersEmoji.text = String(Character.toChars(0x1F60E))
            binding.tvLoserEmoji.text = String(Character.toChars(0x1F622))

            // This cast depends on isRepHeadToHead agreeing with the isGroupHeadToHead choice made
            // in initializeView. If the response is not the matching subclass, the as cast throws
            // ClassCastException.
            if(viewModel.isRepHeadToHead()){
                val mRepHeadToHeadResponse = response as RepHeadToHeadSummaryResponse
                setRepHeadToHeadParticipants(mRepHeadToHeadResponse.participants)

            }else{
                val mGroupHeadToHeadResponse = response as GroupHeadToHeadSummaryResponse
                setGroupHeadToHeadParticipants(mGroupHeadToHeadResponse.participants)

            }
        }

        // Attached for every stage, and hands the card container, not the whole sheet, to the
        // parent's createImageToShare.
        binding.tvShare.setOnClickListener {
            createImageToShare(binding.cardShare)
        }
    }

    /**
     * A null list leaves the RecyclerView without an adapter or layout manager, so nothing is
     * listed.
     */
    private fun setRepHeadToHeadParticipants(participants: java.util.ArrayList<ViewRepHeadToHeadSummaryParticipant>?){
        if(participants!=null){
            val mAdapter = RepHeadToHeadSummaryParticipantsAdapter(
                mParenActivity!!,
                participants,
                viewModel.competitionCategory,
                true)
            // Uses a vertical, non-reversed layout, so participants appear in list order from top
            // to bottom.
            binding.rvParticipants.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,false)
            binding.rvParticipants.adapter = mAdapter
        }
    }

    /**
     * Mirrors the rep variant, but the group adapter takes an extra null argument before the final
     * flag.
     */
    private fun setGroupHeadToHeadParticipants(participants: java.util.ArrayList<ViewGroupHeadToHeadSummaryParticipant>?){
        if(participants!=null){
            val mAdapter = GroupHeadToHeadSummaryParticipantsAdapter(mParenActivity!!,
                participants,
                viewModel.competitionCategory,
                null,
                true)
            binding.rvParticipants.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,false)
            binding.rvParticipants.adapter = mAdapter
        }
    }

    /**
     * Only the first two prizes are used: index 0 fills the winner slot and index 1 the loser
     * slot. With a single prize, the loser views keep their layout defaults. Any entries past
     * index 1 are ignored.
     */
    private fun showUpComingUI(prizes: ArrayList<SummaryPrize>?){

        prizes?.let {
            val prizeSize = prizes.size

            if(prizeSize>=1){
                binding.tvWinnerPrizeValue.text = prizes[0].prizeDisplayName

                // Shows the attachment icon while the image loads and again if the load fails.
                Glide.with(mParenActivity!!).load(prizes[0].prizeImage).placeholder(
                    R.mipmap.attachment_icon).error(R.mipmap.attachment_icon).into(binding.ivWinnerPrize)
            }

            if(prizeSize>=2){
                binding.tvLoserPrizeValue.text = prizes[1].prizeDisplayName

                // Only the exact type "product" loads an image. Any other type shows the prize's
                // image field as text.
                if(prizes[1].prizeType == "product"){
                    binding.ivLoserImage.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the emoji's space, so the prize row does
                    // not shift when the image is shown instead.
                    binding.tvPrizeLoserEmoji.visibility = View.INVISIBLE

                    Glide.with(mParenActivity!!).load(prizes[1].prizeImage).placeholder(
                        R.mipmap.attachment_icon).error(R.mipmap.attachment_icon).into(binding.ivLoserImage)

                }else{
                    // Non-product prizes carry an emoji in the image field
                    binding.ivLoserImage.visibility = View.INVISIBLE
                    binding.tvPrizeLoserEmoji.visibility = View.VISIBLE
                    binding.tvPrizeLoserEmoji.text = prizes[1].prizeImage
                }
            }
        }
    }

    /**
     * Fills up to five fixed avatar slots in list order. For example, three entries reveal slots
     * one to three, slots four and five stay as the layout left them, and entries past the fifth
     * are ignored.
     */
    private fun loadPlayerImages(playersImages: ArrayList<SummaryPlayer>?){

        playersImages?.let {

            val playerSize = playersImages.size

            if(playerSize>=1){
                binding.includePlayerOne.root.visibility = View.VISIBLE

                val playerOneImage = playersImages[0].image
                // A null or empty image URL falls back to initials built from the player's title.
                // Each slot then shows either the initials view or the image view.
                if(playerOneImage.isNullOrEmpty()){

                    val playerOneInitials =  GamificationUtility.getNameInitials(playersImages[0].title)
                    binding.includePlayerOne.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerOne.tvNameInitials.text = playerOneInitials
                }else{
                    binding.includePlayerOne.ivPlayerImage.visibility = View.VISIBLE
                    // Loads from the list entry again rather than the local copy, but both hold
                    // the same value.
                    Glide.with(mParenActivity!!).load(playersImages[0].image).placeholder(
                        R.mipmap.attachment_icon).error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerOne.ivPlayerImage)
                }
            }

            // Same initials-or-image choice as slot one, applied to the second entry.
            if(playerSize>=2){
                binding.includePlayerTwo.root.visibility = View.VISIBLE

                val playerTwoImage = playersImages[1].image
                if(playerTwoImage.isNullOrEmpty()){

                    val playerTwoInitials =  GamificationUtility.getNameInitials(playersImages[1].title)
                    binding.includePlayerTwo.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerTwo.tvNameInitials.text = playerTwoInitials
                }else{
                    binding.includePlayerTwo.ivPlayerImage.visibility = View.VISIBLE
                    Glide.with(mParenActivity!!).load(playersImages[1].image).placeholder(
                        R.mipmap.attachment_icon).error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerTwo.ivPlayerImage)
                }

            }

            // Third slot, filled only when at least three entries exist.
            if(playerSize>=3){
                binding.includePlayerThree.root.visibility = View.VISIBLE


                val playerThreeImage = playersImages[2].image
                if(playerThreeImage.isNullOrEmpty()){

                    val playerThreeInitials =  GamificationUtility.getNameInitials(playersImages[2].title)
                    binding.includePlayerThree.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerThree.tvNameInitials.text = playerThreeInitials
                }else{
                    binding.includePlayerThree.ivPlayerImage.visibility = View.VISIBLE
                    Glide.with(mParenActivity!!).load(playersImages[2].image).placeholder(
                        R.mipmap.attachment_icon).error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerThree.ivPlayerImage)
                }

            }

            // Fourth slot, using index 3.
            if(playerSize>=4){
                binding.includePlayerFour.root.visibility = View.VISIBLE


                val playerFourImage = playersImages[3].image
                if(playerFourImage.isNullOrEmpty()){

                    val playerFourInitials =  GamificationUtility.getNameInitials(playersImages[3].title)
                    binding.includePlayerFour.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerFour.tvNameInitials.text = playerFourInitials
                }else{
                    binding.includePlayerFour.ivPlayerImage.visibility = View.VISIBLE
                    Glide.with(mParenActivity!!).load(playersImages[3].image).placeholder(
                        R.mipmap.attachment_icon).error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerFour.ivPlayerImage)
                }

            }

            // Fifth and last slot, using index 4.
            if(playerSize>=5){
                binding.includePlayerFive.root.visibility = View.VISIBLE


                val playerFiveImage = playersImages[4].image
                if(playerFiveImage.isNullOrEmpty()){

                    val playerFiveInitials =  GamificationUtility.getNameInitials(playersImages[4].title)
                    binding.includePlayerFive.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerFive.tvNameInitials.text = playerFiveInitials
                }else{
                    binding.includePlayerFive.ivPlayerImage.visibility = View.VISIBLE
                    Glide.with(mParenActivity!!).load(playersImages[4].image).placeholder(
                        R.mipmap.attachment_icon).error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerFive.ivPlayerImage)
                }

            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutShareGroupHeadToHeadBottomSheetBinding.inflate(inflater, container, false)

        // On show, the sheet is forced fully expanded and dragging is turned off, so it cannot be
        // swiped down. Closing still works by touching outside or pressing back.
        dialog?.setOnShowListener {dialogInterface ->
            val bottomSheetDialog=dialogInterface as BottomSheetDialog
            bottomSheetDialog.behavior.state= BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.behavior.isDraggable=false
        }

        // Cancelling logs a debug line and then dismisses the sheet explicitly.
        dialog?.setOnCancelListener { dialog ->
            val bottomSheetDialog=dialog as BottomSheetDialog
            Utils.showDebugLog(848,"checkLogDD","inside dialogue cancel")
            bottomSheetDialog.dismiss()
        }
        // Must come after the binding is inflated above, because initializeView and everything it
        // calls write into the binding.
        initializeView()
        setFont()
        getArgument()

        return binding.root
    }

    fun getArgument(){
        arguments
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setFont(){
    }
}
