/*
 * Renders a shareable summary card for a group sales competition inside a full-screen bottom
 * sheet, using data the hosting ViewCompetitionActivity has already loaded into its view model.
 * onCreate binds to that activity's ViewCompetitionViewModel and sets the sheet theme.
 * onCreateView inflates the binding, configures how the dialog shows and cancels, then calls
 * initializeView. initializeView reads the summary and stage once and fills the header, up to
 * three podium slots and up to five player avatars. The share button hands the whole card view to
 * the inherited createImageToShare, so the layout must be fully populated before the user taps it.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.GroupBattleShareBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.model.network.compeSummary.SalesBattleSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPlayer
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.ui.appointmentCalendar.core.setFullScreen
import com.soltanor.repcard.util.Utils

/**
 * Bottom sheet that shows one competition's summary as a card: name, rule and status text, podium
 * slots and a player avatar strip. It relies on the inherited mParenActivity and
 * createImageToShare from ShareBottomSheetParent. It only works when hosted by
 * ViewCompetitionActivity.
 */
class ShareGroupSalesBottomSheet : ShareBottomSheetParent() {
    /**
     * Inflated in onCreateView. Every rendering method writes through it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: GroupBattleShareBinding
    /**
     * Shared with the host activity. Set only when onCreate finds an attached activity.
     */
    private lateinit var viewModel: ViewCompetitionViewModel

    /**
     * Snapshot of the summary taken in initializeView. While it is null, proceedToSetDataOnUI
     * renders nothing.
     */
    private var summaryResponse: SalesBattleSummaryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException unless the host is ViewCompetitionActivity. With no
        // activity, viewModel stays uninitialised and initializeView would fail on first access.
        activity?.let {
            mParenActivity = it as ViewCompetitionActivity
            // Using the activity as the ViewModelStoreOwner returns the same instance the activity
            // populated, so the sheet reads the summary without loading it again.
            viewModel = ViewModelProvider(mParenActivity!!).get(ViewCompetitionViewModel::class.java)
        }
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it sits
        // in onCreate rather than later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Pan mode shifts the window instead of resizing it when a soft keyboard appears, so the
        // fixed card layout is not squeezed.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.setFullScreen()
        return dialog
    }

    /**
     * Order matters: the summary is captured first because proceedToSetDataOnUI and its callees
     * read summaryResponse. Fonts are applied after the text is set; they only restyle views.
     */
    private fun initializeView() {
        // Reads the current value once. No observer is attached, so a summary that arrives or
        // changes after the sheet is created is not shown.
        summaryResponse = viewModel.salesBattleSummary.value
        // A null stage becomes an empty string. The empty string matches neither literal in the
        // header chain, so it takes that chain's final else branch.
        val endStatus = viewModel.summaryCompetitionStage ?: ""
        proceedToSetDataOnUI(endStatus)
        setFonts()
    }

    /**
     * Applies typefaces to the header, the three podium name and points labels, and the no-winner
     * texts. It is skipped entirely when mParenActivity is null, because Utils.setFont takes it as
     * the context.
     */
    private fun setFonts() {
        mParenActivity?.let {
            Utils.setFont(binding.tvCompetitionName, it, R.font.sf_bold)

            Utils.setFont(binding.tvWinningRule, it, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvResult, it, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvCompetitonBeginDate, it, R.font.sf_pro_text_medium)

            Utils.setFont(binding.tvWinnerName2, it, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvWinner2Points, it, R.font.sf_pro_text_medium)

            Utils.setFont(binding.tvWinnerName1, it, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvWinner1Points, it, R.font.sf_pro_text_medium)

            Utils.setFont(binding.tvWinnerName3, it, R.font.sf_pro_text_medium)
            Utils.setFont(binding.tvWinner3Points, it, R.font.sf_pro_text_medium)

            // The no-winner texts are styled even when that layout stays hidden, so they are ready
            // if it is shown.
            Utils.setFont(binding.includeNoWinnersLayout.noWinninerTextView, it, R.font.sf_bold)
            Utils.setFont(binding.includeNoWinnersLayout.noWinninerTextView2, it, R.font.sf_pro_text_regular)
        }
    }

    /**
     * Guards the rendering entry point. Nothing is drawn if the summary is null or the parent
     * activity is missing. The activity check matters because setParticipantsWithWinner
     * dereferences mParenActivity with !! for colours and Glide.
     */
    private fun proceedToSetDataOnUI(endStatus: String) {
        summaryResponse?.let {
            if (mParenActivity != null) {
                setParticipantsWithWinner(it, endStatus)
            }
        }
    }

    /**
     * Builds the whole card in three passes. First, the header texts and colours are chosen from
     * endStatus and the is_no_winner argument. Second, the podium slots are filled, each gated by
     * winnersCount and participantCount. Third, the player count and avatar strip are set and the
     * share click is wired. Views that no branch touches keep whatever state the layout gave them.
     */
    private fun setParticipantsWithWinner(response: SalesBattleSummaryResponse, endStatus: String) {

        binding.tvCompetitionName.setText(response.name)
        // Comes from the fragment arguments. It defaults to false when the key is absent or no
        // arguments were supplied, and it is only consulted for the completed stage.
        val isNoWinner = arguments?.getBoolean("is_no_winner", false) ?: false

        // The header chain compares against the literal strings "completed" and "ongoing". The
        // podium blocks below compare against CompetitionsCategory texts instead, so the two
        // choices are made independently.
        if (endStatus == "completed") {
            Log.d("isNoWinner", "${isNoWinner}")
            if (isNoWinner) {
                binding.tvWinningRule.setText(response.competitionStatus?.text ?: "")
                // No-winner variant: shows the included no-winner panel and hides the two-winner
                // layout. The begin-date and result lines are hidden as well.
                binding.includeNoWinnersLayout.root.visibility = View.VISIBLE
                binding.cl2WinnersLayout.visibility = View.GONE
                // Removing the background drops the share artwork, which only the winner variant
                // below applies.
                binding.clShareScreenParent.background = null
                binding.tvWinningRule.setText(response.winningRule ?: "")
                binding.tvWinningRule.setTextColor(ContextCompat.getColor(mParenActivity!!, R.color.gray_400))
                binding.tvCompetitonBeginDate.visibility = View.GONE
                binding.tvResult.visibility = View.GONE
            } else {
                // Winner variant: share artwork as background, status text in the rule line and a
                // fixed headline in tvResult.
                binding.clShareScreenParent.setBackgroundResource(R.drawable.bg_share_png_v1)
                binding.tvWinningRule.setText(response.competitionStatus?.text ?: "")
                binding.tvWinningRule.setTextColor(ContextCompat.getColor(mParenActivity!!, R.color.gray_300))
                binding.tvResult.setText("WE HAVE A WINNER!")
                binding.tvResult.setTextColor(ContextCompat.getColor(mParenActivity!!, R.color.blue_400))
            }
        } else if (endStatus == "ongoing") {
            // Ongoing: the winning rule goes in the rule line and the status text in tvResult,
            // coloured green.
            binding.tvWinningRule.setText(response.winningRule ?: "")
            binding.tvResult.setText(response.competitionStatus?.text ?: "")
            binding.tvResult.setTextColor(ContextCompat.getColor(mParenActivity!!, R.color.green_400))
        } else {
            // Any other stage, including an empty one: the rule line is hidden, the rule text
            // moves into tvResult, and the status text is shown in the begin-date line.
            binding.cl2WinnersLayout.visibility = View.VISIBLE
            binding.tvWinningRule.visibility = View.GONE
            binding.tvResult.setText(response.winningRule ?: "")
            binding.tvCompetitonBeginDate.setText(response.competitionStatus?.text ?: "")
            binding.tvCompetitonBeginDate.visibility = View.VISIBLE
            binding.tvResult.setTextColor(ContextCompat.getColor(mParenActivity!!, R.color.blue_400))
        }

        // Index 0, 1 and 2 of this list are treated as first, second and third place. The ordering
        // itself comes from getAllSortedParticipants.
        val allSortedParticipants = response.getAllSortedParticipants()
        val participantCount = allSortedParticipants.size

        // Decides how many podium slots to show. Participants flagged as winners take priority;
        // only when none are flagged are prizes of type "prize" counted. Example: 0 flagged
        // winners and prizes typed prize, prize, bonus give a count of 2. With 1 flagged winner,
        // the count is 1 regardless of prizes. A null prize list gives 0, so no slot is shown.
        val winners: List<SummaryParticipant> = allSortedParticipants.filter { it.isWinner }
        val winnersCount = if (winners.isNotEmpty()) {
            winners.size
        } else {
            response.prizes?.filter { it.type == "prize" }?.size ?: 0
        }

        // Winner 1
        if (winnersCount >= 1 && participantCount >= 1) {
            // Slot 1 needs at least one counted winner and one participant. The participant check
            // keeps allSortedParticipants[0] in range for the branches that read it.
            binding.showWinner1 = true

            when (endStatus) {
                // Upcoming: the slot shows the first prize's image and name instead of a person,
                // and hides the points. With a null or empty prize list the slot is made visible
                // but its image and name are left untouched.
                CompetitionsCategory.UPCOMING.text -> {
                    binding.circleImage1.visibility = View.VISIBLE
                    binding.tvEmoji1.visibility = View.INVISIBLE

                    val prizes = response.prizes
                    if (prizes != null) {
                        if (prizes.size >= 1) {
                            Glide.with(mParenActivity!!)
                                .load(prizes[0].prizeImage)
                                .placeholder(R.mipmap.attachment_icon)
                                .error(R.mipmap.attachment_icon)
                                .into(binding.circleImage1)
                            binding.tvWinnerName1.setText(prizes[0].prizeDisplayName ?: "")
                            binding.tvWinner1Points.visibility = View.GONE
                        }
                    }
                }

                CompetitionsCategory.ONGOING.text -> {
                    binding.circleImage1.visibility = View.VISIBLE
                    binding.tvEmoji1.visibility = View.INVISIBLE

                    val prizes = response.prizes
                    // Ongoing shows the prize only when nobody is flagged a winner and a first
                    // prize exists. Otherwise it falls back to the leading participant. That
                    // fallback is reachable with zero winners whenever there are fewer prizes than
                    // this slot needs.
                    if (winners.size == 0 && prizes != null && prizes.size >= 1) {
                        Glide.with(mParenActivity!!)
                            .load(prizes[0].prizeImage)
                            .placeholder(R.mipmap.attachment_icon)
                            .error(R.mipmap.attachment_icon)
                            .into(binding.circleImage1)
                        binding.tvWinnerName1.setText(prizes[0].prizeDisplayName ?: "")
                        binding.tvWinner1Points.visibility = View.GONE
                    } else {
                        // Rep battles show the participant's photo, or their name initials on a
                        // badge when the image is null or empty. Other battles put the image
                        // string itself into the text view and hide the circle image.
                        if (viewModel.isRepSalesBattle()) {
                            if (allSortedParticipants[0].image.isNullOrEmpty()) {
                                binding.circleImage1.visibility = View.INVISIBLE
                                binding.tvEmoji1.visibility = View.VISIBLE
                                binding.tvEmoji1.setText(GamificationUtility.getNameInitials(allSortedParticipants[0].name))
                                binding.tvEmoji1.background = ContextCompat.getDrawable(binding.tvEmoji1.context, R.drawable.text_bg_v13)
                            } else {
                                binding.circleImage1.visibility = View.VISIBLE
                                binding.tvEmoji1.visibility = View.INVISIBLE

                                Glide.with(mParenActivity!!)
                                    .load(allSortedParticipants[0].image)
                                    .placeholder(R.mipmap.attachment_icon)
                                    .error(R.mipmap.attachment_icon)
                                    .into(binding.circleImage1)
                            }
                        } else {
                            binding.circleImage1.visibility = View.INVISIBLE
                            binding.tvEmoji1.visibility = View.VISIBLE
                            // In non-rep battles the image field is displayed as text, not loaded
                            // as a picture.
                            binding.tvEmoji1.setText(allSortedParticipants[0].image)
                        }

                        binding.tvWinnerName1.setText(allSortedParticipants[0].name ?: "")
                        binding.tvWinner1Points.visibility = View.VISIBLE
                        // Points are rendered with a fixed suffix: 120 points show as "120 Pts".
                        binding.tvWinner1Points.setText("${allSortedParticipants[0].points} Pts")
                    }
                }

                else -> {

                    // Completed and any other stage always show the leading participant with
                    // points, never a prize.
                    binding.tvWinner1Points.visibility = View.VISIBLE

                    if (viewModel.isRepSalesBattle()) {
                        if (allSortedParticipants[0].image.isNullOrEmpty()) {
                            binding.circleImage1.visibility = View.INVISIBLE
                            binding.tvEmoji1.visibility = View.VISIBLE
                            binding.tvEmoji1.setText(GamificationUtility.getNameInitials(allSortedParticipants[0].name))
                            // Slot 1 uses the text_bg_v13 badge for initials in both the ongoing
                            // and final branches.
                            binding.tvEmoji1.background = ContextCompat.getDrawable(binding.tvEmoji1.context, R.drawable.text_bg_v13)
                        } else {
                            binding.circleImage1.visibility = View.VISIBLE
                            binding.tvEmoji1.visibility = View.INVISIBLE

                            Glide.with(mParenActivity!!)
                                .load(allSortedParticipants[0].image)
                                .placeholder(R.mipmap.attachment_icon)
                                .error(R.mipmap.attachment_icon)
                                .into(binding.circleImage1)
                        }
                    } else {
                        binding.circleImage1.visibility = View.INVISIBLE
                        binding.tvEmoji1.visibility = View.VISIBLE
                        binding.tvEmoji1.setText(allSortedParticipants[0].image)
                    }

                    binding.tvWinnerName1.setText(allSortedParticipants[0].name ?: "")
                    binding.tvWinner1Points.setText("${allSortedParticipants[0].points} Pts")
                }
            }
        }

        // Winner 2
        if (winnersCount >= 2 && participantCount >= 2) {
            // Same structure as slot 1, using index 1 and requiring winnersCount and
            // participantCount of at least 2.
            binding.showWinner2 = true

            when (endStatus) {
                CompetitionsCategory.UPCOMING.text -> {
                    binding.circleImage2.visibility = View.VISIBLE
                    binding.tvEmoji2.visibility = View.INVISIBLE

                    val prizes = response.prizes
                    if (prizes != null) {
                        if (prizes.size >= 2) {
                            Glide.with(mParenActivity!!)
                                .load(prizes[1].prizeImage)
                                .placeholder(R.mipmap.attachment_icon)
                                .error(R.mipmap.attachment_icon)
                                .into(binding.circleImage2)
                            binding.tvWinnerName2.setText(prizes[1].prizeDisplayName ?: "")
                            binding.tvWinner2Points.visibility = View.GONE
                        }
                    }
                }

                CompetitionsCategory.ONGOING.text -> {
                    binding.circleImage2.visibility = View.VISIBLE
                    binding.tvEmoji2.visibility = View.INVISIBLE

                    val prizes = response.prizes
                    // As in slot 1, a prize is shown here only with zero flagged winners and at
                    // least two prizes. Otherwise the second participant is shown.
                    if (winners.size == 0 && prizes != null && prizes.size >= 2) {
                        Glide.with(mParenActivity!!)
                            .load(prizes[1].prizeImage)
                            .placeholder(R.mipmap.attachment_icon)
                            .error(R.mipmap.attachment_icon)
                            .into(binding.circleImage2)
                        binding.tvWinnerName2.setText(prizes[1].prizeDisplayName ?: "")
                        binding.tvWinner2Points.visibility = View.GONE
                    } else {
                        if (viewModel.isRepSalesBattle()) {
                            if (allSortedParticipants[1].image.isNullOrEmpty()) {
                                binding.circleImage2.visibility = View.INVISIBLE
                                binding.tvEmoji2.visibility = View.VISIBLE
                                binding.tvEmoji2.setText(GamificationUtility.getNameInitials(allSortedParticipants[1].name))
                                // In the ongoing branch the second slot's initials badge uses
                                // text_bg_v13, the same as slot 1.
                                binding.tvEmoji2.background = ContextCompat.getDrawable(binding.tvEmoji2.context, R.drawable.text_bg_v13)
                            } else {
                                binding.circleImage2.visibility = View.VISIBLE
                                binding.tvEmoji2.visibility = View.INVISIBLE

                                Glide.with(mParenActivity!!)
                                    .load(allSortedParticipants[1].image)
                                    .placeholder(R.mipmap.attachment_icon)
                                    .error(R.mipmap.attachment_icon)
                                    .into(binding.circleImage2)
                            }
                        } else {
                            binding.circleImage2.visibility = View.INVISIBLE
                            binding.tvEmoji2.visibility = View.VISIBLE
                            binding.tvEmoji2.setText(allSortedParticipants[1].image)
                        }

                        binding.tvWinnerName2.setText(allSortedParticipants[1].name ?: "")
                        binding.tvWinner2Points.visibility = View.VISIBLE
                        binding.tvWinner2Points.setText("${allSortedParticipants[1].points} Pts")
                    }
                }

                else -> {

                    binding.tvWinner2Points.visibility = View.VISIBLE

                    if (viewModel.isRepSalesBattle()) {
                        if (allSortedParticipants[1].image.isNullOrEmpty()) {
                            binding.circleImage2.visibility = View.INVISIBLE
                            binding.tvEmoji2.visibility = View.VISIBLE
                            binding.tvEmoji2.setText(GamificationUtility.getNameInitials(allSortedParticipants[1].name))
                            // In the final branch the second slot's initials badge uses
                            // text_bg_v14, unlike the ongoing branch above.
                            binding.tvEmoji2.background = ContextCompat.getDrawable(binding.tvEmoji2.context, R.drawable.text_bg_v14)
                        } else {
                            binding.circleImage2.visibility = View.VISIBLE
                            binding.tvEmoji2.visibility = View.INVISIBLE

                            Glide.with(mParenActivity!!)
                                .load(allSortedParticipants[1].image)
                                .placeholder(R.mipmap.attachment_icon)
                                .error(R.mipmap.attachment_icon)
                                .into(binding.circleImage2)
                        }
                    } else {
                        binding.circleImage2.visibility = View.INVISIBLE
                        binding.tvEmoji2.visibility = View.VISIBLE
                        binding.tvEmoji2.setText(allSortedParticipants[1].image)
                    }

                    binding.tvWinnerName2.setText(allSortedParticipants[1].name ?: "")
                    binding.tvWinner2Points.setText("${allSortedParticipants[1].points} Pts")
                }
            }
        }

        // Winner 3
        if (winnersCount >= 3 && participantCount >= 3) {

            // Same structure again with index 2. It needs a count of at least 3 on both sides, so
            // a competition with two winners never reaches it.
            binding.showWinner3 = true

            when (endStatus) {
                CompetitionsCategory.UPCOMING.text -> {
                    binding.circleImage3.visibility = View.VISIBLE
                    binding.tvEmoji3.visibility = View.INVISIBLE

                    val prizes = response.prizes
                    if (prizes != null) {
                        if (prizes.size >= 3) {
                            Glide.with(mParenActivity!!)
                                .load(prizes[2].prizeImage)
                                .placeholder(R.mipmap.attachment_icon)
                                .error(R.mipmap.attachment_icon)
                                .into(binding.circleImage3)
                            binding.tvWinnerName3.setText(prizes[2].prizeDisplayName ?: "")
                            binding.tvWinner3Points.visibility = View.GONE
                        }
                    }
                }

                CompetitionsCategory.ONGOING.text -> {
                    binding.circleImage3.visibility = View.VISIBLE
                    binding.tvEmoji3.visibility = View.INVISIBLE

                    val prizes = response.prizes
                    // Prize fallback for the third slot needs zero flagged winners and at least
                    // three prizes. Otherwise the third participant is shown.
                    if (winners.size == 0 && prizes != null && prizes.size >= 3) {
                        Glide.with(mParenActivity!!)
                            .load(prizes[2].prizeImage)
                            .placeholder(R.mipmap.attachment_icon)
                            .error(R.mipmap.attachment_icon)
                            .into(binding.circleImage3)
                        binding.tvWinnerName3.setText(prizes[2].prizeDisplayName ?: "")
                        binding.tvWinner3Points.visibility = View.GONE
                    } else {
                        if (viewModel.isRepSalesBattle()) {
                            if (allSortedParticipants[2].image.isNullOrEmpty()) {
                                binding.circleImage3.visibility = View.INVISIBLE
                                binding.tvEmoji3.visibility = View.VISIBLE
                                binding.tvEmoji3.setText(GamificationUtility.getNameInitials(allSortedParticipants[2].name))
                                binding.tvEmoji3.background = ContextCompat.getDrawable(binding.tvEmoji3.context, R.drawable.text_bg_v13)
                            } else {
                                binding.circleImage3.visibility = View.VISIBLE
                                binding.tvEmoji3.visibility = View.INVISIBLE

                                Glide.with(mParenActivity!!)
                                    .load(allSortedParticipants[2].image)
                                    .placeholder(R.mipmap.attachment_icon)
                                    .error(R.mipmap.attachment_icon)
                                    .into(binding.circleImage3)
                            }
                        } else {
                            binding.circleImage3.visibility = View.INVISIBLE
                            binding.tvEmoji3.visibility = View.VISIBLE
                            binding.tvEmoji3.setText(allSortedParticipants[2].image)
                        }

                        binding.tvWinnerName3.setText(allSortedParticipants[2].name ?: "")
                        binding.tvWinner3Points.visibility = View.VISIBLE
                        binding.tvWinner3Points.setText("${allSortedParticipants[2].points} Pts")
                    }
                }

                else -> {

                    binding.tvWinner3Points.visibility = View.VISIBLE

                    if (viewModel.isRepSalesBattle()) {
                        if (allSortedParticipants[2].image.isNullOrEmpty()) {
                            binding.circleImage3.visibility = View.INVISIBLE
                            binding.tvEmoji3.visibility = View.VISIBLE
                            binding.tvEmoji3.setText(GamificationUtility.getNameInitials(allSortedParticipants[2].name))
                            // In the final branch the third slot's initials badge uses
                            // text_bg_v15. The ongoing branch above uses text_bg_v13.
                            binding.tvEmoji3.background = ContextCompat.getDrawable(binding.tvEmoji3.context, R.drawable.text_bg_v15)
                        } else {
                            binding.circleImage3.visibility = View.VISIBLE
                            binding.tvEmoji3.visibility = View.INVISIBLE

                            Glide.with(mParenActivity!!)
                                .load(allSortedParticipants[2].image)
                                .placeholder(R.mipmap.attachment_icon)
                                .error(R.mipmap.attachment_icon)
                                .into(binding.circleImage3)
                        }
                    } else {
                        binding.circleImage3.visibility = View.INVISIBLE
                        binding.tvEmoji3.visibility = View.VISIBLE
                        binding.tvEmoji3.setText(allSortedParticipants[2].image)
                    }

                    binding.tvWinnerName3.setText(allSortedParticipants[2].name ?: "")
                    binding.tvWinner3Points.setText("${allSortedParticipants[2].points} Pts")
                }
            }
        }

        // Formats the server-supplied count, for example 12 becomes "12 Players". It is
        // independent of how many avatars are drawn below.
        binding.tvPlayerCount.setText("${response.playerCounts} Players")
        // The avatar strip is drawn from its own list, separate from the sorted participants used
        // for the podium.
        loadPlayerImages(response.playersImages)

        // Sharing captures cardShare, the container for everything populated above. Tapping before
        // images finish loading would capture Glide's placeholders.
        binding.tvShare.setOnClickListener {
            createImageToShare(binding.cardShare)
        }
    }

    /**
     * Fills up to five avatar slots from the first five entries; any further entries are ignored
     * and a null list leaves every slot untouched. Each slot is only ever switched to VISIBLE,
     * never hidden, so unused slots rely on their initial layout visibility.
     */
    private fun loadPlayerImages(playersImages: ArrayList<SummaryPlayer>?) {
        if (playersImages != null) {
            val playersCount = playersImages.size
            if (playersCount >= 1) {
                binding.includePlayerOne.root.visibility = View.VISIBLE

                // A null or empty image falls back to initials derived from the player's title,
                // shown in place of the photo.
                if (playersImages[0].image.isNullOrEmpty()) {
                    val nameInitials = GamificationUtility.getNameInitials(playersImages[0].title)
                    binding.includePlayerOne.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerOne.tvNameInitials.setText(nameInitials)
                } else {
                    binding.includePlayerOne.ivPlayerImage.visibility = View.VISIBLE

                    // Glide shows the attachment icon while loading and if the load fails.
                    Glide.with(mParenActivity!!)
                        .load(playersImages[0].image)
                        .placeholder(R.mipmap.attachment_icon)
                        .error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerOne.ivPlayerImage)
                }
            }
            // Each later check is cumulative: a list of 3 makes slots one to three visible and
            // leaves four and five as laid out.
            if (playersCount >= 2) {
                binding.includePlayerTwo.root.visibility = View.VISIBLE

                if (playersImages[1].image.isNullOrEmpty()) {
                    val nameInitials = GamificationUtility.getNameInitials(playersImages[1].title)
                    binding.includePlayerTwo.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerTwo.tvNameInitials.setText(nameInitials)
                } else {
                    binding.includePlayerTwo.ivPlayerImage.visibility = View.VISIBLE

                    Glide.with(mParenActivity!!)
                        .load(playersImages[1].image)
                        .placeholder(R.mipmap.attachment_icon)
                        .error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerTwo.ivPlayerImage)
                }
            }
            if (playersCount >= 3) {
                binding.includePlayerThree.root.visibility = View.VISIBLE

                if (playersImages[2].image.isNullOrEmpty()) {
                    val nameInitials = GamificationUtility.getNameInitials(playersImages[2].title)
                    binding.includePlayerThree.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerThree.tvNameInitials.setText(nameInitials)
                } else {
                    binding.includePlayerThree.ivPlayerImage.visibility = View.VISIBLE

                    Glide.with(mParenActivity!!)
                        .load(playersImages[2].image)
                        .placeholder(R.mipmap.attachment_icon)
                        .error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerThree.ivPlayerImage)
                }
            }
            if (playersCount >= 4) {
                binding.includePlayerFour.root.visibility = View.VISIBLE

                if (playersImages[3].image.isNullOrEmpty()) {
                    val nameInitials = GamificationUtility.getNameInitials(playersImages[3].title)
                    binding.includePlayerFour.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerFour.tvNameInitials.setText(nameInitials)
                } else {
                    binding.includePlayerFour.ivPlayerImage.visibility = View.VISIBLE

                    Glide.with(mParenActivity!!)
                        .load(playersImages[3].image)
                        .placeholder(R.mipmap.attachment_icon)
                        .error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerFour.ivPlayerImage)
                }
            }
            if (playersCount >= 5) {
                binding.includePlayerFive.root.visibility = View.VISIBLE

                if (playersImages[4].image.isNullOrEmpty()) {
                    val nameInitials = GamificationUtility.getNameInitials(playersImages[4].title)
                    binding.includePlayerFive.tvNameInitials.visibility = View.VISIBLE
                    binding.includePlayerFive.tvNameInitials.setText(nameInitials)
                } else {
                    binding.includePlayerFive.ivPlayerImage.visibility = View.VISIBLE

                    Glide.with(mParenActivity!!)
                        .load(playersImages[4].image)
                        .placeholder(R.mipmap.attachment_icon)
                        .error(R.mipmap.attachment_icon)
                        .into(binding.includePlayerFive.ivPlayerImage)
                }
            }
        }
    }


    /**
     * By the time DialogFragment calls onCreateView, onCreateDialog has already built the dialog,
     * so the dialog property read here is set and the listeners attach to the real sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the DialogFragment itself places the returned view into
        // the dialog.
        binding = GroupBattleShareBinding.inflate(inflater, container, false)

        val dialog = dialog
        // When shown, the sheet opens fully expanded and dragging is disabled. It can only close
        // through cancel, such as an outside tap or back.
        dialog?.setOnShowListener { dialog1 ->
            val d = dialog1 as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
            d.behavior.isDraggable = false
        }
        // Logs and dismisses on cancel, so a cancelled sheet is also removed as a dismissed
        // dialog.
        dialog?.setOnCancelListener { dialog1 ->
            val d = dialog1 as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")
            d.dismiss()
        }
        // Must follow inflation, since initializeView writes to binding and assumes viewModel was
        // set in onCreate.
        initializeView()
        // The body of getArgument is empty. The only argument this sheet uses, is_no_winner, is
        // read directly in setParticipantsWithWinner.
        getArgument()
        return binding.root
    }

    /**
     * Only forwards to the superclass; the card is built once in onCreateView, not refreshed on
     * resume.
     */
    override fun onResume() {
        super.onResume()
    }

    fun getArgument() {
    }

}
