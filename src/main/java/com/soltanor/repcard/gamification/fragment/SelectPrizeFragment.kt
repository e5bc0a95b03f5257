/*
 * Lets the user choose prizes for a competition being built in CreateCompetitionBaseActivity,
 * keeping every choice in the activity-scoped CreateCompetitionBaseViewModel. In sales-battle mode
 * it shows a RecyclerView of positional prizes plus an optional loser punishment. In head-to-head
 * mode it shows one winner prize and one loser prize. Tapping a head-to-head or loser-punishment
 * text opens AddNewProductBottomSheetFragment with this fragment as its IProductAttachListener,
 * and the matching callback writes the pick into competitionPrizesDataModel, updates the label,
 * and where it applies re-checks whether the activity's Next button is enabled. onCreate must set
 * mContext, the listener and the view model before onCreateView, because initUI dereferences all
 * three.
 */
package com.soltanor.repcard.gamification.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentSelectPrizeBinding
import com.soltanor.repcard.gamification.INextButtonActionListener
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.SalesBattlePrizesListAdapter
import com.soltanor.repcard.gamification.bottomSheet.AddNewProductBottomSheetFragment
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.utils.IProductAttachListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils

class SelectPrizeFragment : BaseFragment(),IProductAttachListener {


    /**
     * Set to the host activity itself in onCreate. It stays uninitialised if no activity was
     * attached then, and any later access would throw.
     */
    lateinit var onNextButtonActionListener: INextButtonActionListener
    lateinit var binding : FragmentSelectPrizeBinding
    /**
     * Fetched from the activity's ViewModelProvider, so this fragment shares one instance with
     * anything else scoped to the same activity, and the instance outlives this fragment's views.
     */
    lateinit var viewModel: CreateCompetitionBaseViewModel
    /**
     * Assigned only on the sales-battle path of initUI, so onProductAttachedOnList relies on that
     * path having run.
     */
    lateinit var prizesTypesAdapter: SalesBattlePrizesListAdapter
    var mContext: CreateCompetitionBaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // The cast throws a ClassCastException if the fragment is hosted by any other activity
            // type.
            mContext = activity as CreateCompetitionBaseActivity
            onNextButtonActionListener = mContext!!
            viewModel = ViewModelProvider(mContext!!).get(CreateCompetitionBaseViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("GamificationFlow", "SelectPrizesScreen : onCreateView method called")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_prize, container, false)

        // Assumes onCreate found an activity, since mContext is force-unwrapped here.
        mContext!!.setToolBarTitle("What is the prize?")
        initUI()
        // Observers are tied to viewLifecycleOwner, so they detach when this view is destroyed and
        // are registered again on each onCreateView.
        addObservers()
        setFonts()
        return binding.root
    }

    private fun setFonts() {
        if (mContext != null) {
            Utils.setFont(
                binding.tvPrizeTypeText,
                mContext!!,
                R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                binding.tvLooserPunishmentText,
                mContext!!,
                R.font.sf_pro_text_semibold
            )
        }

    }

    private fun addObservers() {

        // After a message is handled the value is reset to null, so a re-attached observer does
        // not get the same error again. An empty string skips the dialog but is still cleared.
        viewModel.apiResponseErrorFragment.observe(viewLifecycleOwner, Observer<String?> { s ->
            if (s != null) {

                Log.d("GamificationFlow", "PrizeScreen : apiResponseError observed = $s")

                if (s.length>0)
                    Utils.showErrorDialog(requireActivity(),s)
                viewModel.apiResponseErrorFragment.postValue(null)
            }

        })

        viewModel.connectionErrorFragment.observe(viewLifecycleOwner, Observer<String?> { s ->

            Log.d("GamificationFlow", "PrizeScreen : connectionError observed as = $s")
            if (s != null) {

                Toast.makeText(mContext!!, s, Toast.LENGTH_SHORT).show()
                // Clears the message through the view model after the toast, for the same reason
                // as the API error above.
                viewModel.setConnectionErrorLiveDataAsNull()
            }

        })

        viewModel.apiLoaderFragment.observe(viewLifecycleOwner, Observer<Boolean?> { b ->
            Log.d("GamificationFlow", "PrizeScreen : apiLoader observed as = $b")
            // Expects a non-null Boolean. true shows the progress indicator and false hides it.
            if (b!!) showProgress() else hideProgress()
        })

    }

    private fun initUI() {


        Log.d("GamificationFlow", "SelectPrizesScreen : onCreateView method called")

        // The prize model is created only the first time. Coming back to this screen keeps the
        // earlier selections because the view model outlives the fragment's views.
        if(viewModel.competitionPrizesDataModel == null){
            Log.d("GamificationFlow", "SelectPrizesScreen : Currently no data present")
            Log.d("GamificationFlow", "SelectPrizesScreen : Setting up the data")
            viewModel.initCompetitionPrizesDataModel()
        }

        if(viewModel.isSalesBattle()) {

            binding.showSalesBattle = true

            Log.d("GamificationFlow", "SelectPrizesScreen : inside if")


            // The adapter gets the model's prizesList and this fragment as its attach listener.
            prizesTypesAdapter = SalesBattlePrizesListAdapter(mContext!!,viewModel.competitionPrizesDataModel!!.prizesList,this@SelectPrizeFragment)
            binding.tvPrizeTypeText.text = "prizes"
            binding.rvPrizesList.adapter = prizesTypesAdapter
            binding.rvPrizesList.layoutManager = LinearLayoutManager(mContext!!)
            // Sets the Next button's starting state from any prizes already chosen.
            allPrizesSubmittedAndHandleNextButton()
            val winnerDataModel = viewModel.winnersDataModel

            if(winnerDataModel != null){
                // Loser punishment only applies when not every player is a winner
                binding.showLooserPunishment = winnerDataModel.numberOfWinners < winnerDataModel.allPlayersCount
                // The code point is above 0xFFFF, so Character.toChars returns a surrogate pair,
                // and String joins the pair into one displayed character.
                binding.tvSalesLoserEmoji.text = String(Character.toChars(128078))
                viewModel.competitionPrizesDataModel?.run {

                    if(this.loserPunishment != null){
                        binding.tvSalesLoserPunishmentText.text = this.loserPunishment?.title
                    }
                }
            }

            binding.tvSalesLoserPunishmentText.setOnClickListener {

               // No winning position is passed because the punishment is not tied to a rank.
               // previousProduct hands the current choice to the sheet, and the sheet is made
               // non-cancelable so it can only be closed through its own controls.
               val bottomSheet = AddNewProductBottomSheetFragment(salesBattleWinningPosition = null,isLoserPunishment = true,productAttachListener = this@SelectPrizeFragment,previousProduct = viewModel.competitionPrizesDataModel?.loserPunishment)
                bottomSheet.arguments = Bundle()
                bottomSheet.isCancelable = false
                bottomSheet.setParentRef(mContext!!)
                bottomSheet.show(mContext!!.getSupportFragmentManager(), "ShowParticipantsDialogue")

            }

        }else {

            Log.d("GamificationFlow", "SelectPrizesScreen : inside else")
            binding.showSalesBattle = false
            // Head-to-head mode never shows the separate loser-punishment row.
            binding.showLooserPunishment = false

            binding.tvPrizeTypeText.text = "prize type"
            binding.ivWinnerEmoji.text = String(Character.toChars(128525))
            binding.ivLooserEmoji.text = String(Character.toChars(128557))


            viewModel.competitionPrizesDataModel?.run {

                // Both head-to-head prize objects must already exist here, because the non-null
                // assertions throw otherwise. Next is enabled only when both have a productId.
                val winnerPrize = (this.headToHeadWinnerPrize!!)
                val loserPrize = (this.headToHeadLoserPrize!!)
                if(winnerPrize.productId!=null && loserPrize.productId!=null){

                    onNextButtonActionListener.updateNextButton(true)

                }else{
                    onNextButtonActionListener.updateNextButton(false)

                }
                // Labels are overwritten only for prizes already chosen, so unchosen slots keep
                // the layout's default text.
                if(winnerPrize.productId != null){

                    binding.tvHeadToHeadWinnerPrize.text = this.headToHeadWinnerPrize!!.title
                }
                if(loserPrize.productId != null){

                    binding.tvHeadToHeadLoserPrize.text = this.headToHeadLoserPrize!!.title
                }
            }


            binding.tvHeadToHeadWinnerPrize.setOnClickListener {

                // isHeadToHeadWinner tells the sheet which slot to fill: true for the winner and
                // false for the loser. The result comes back through
                // onProductAttachedOnHeadToHead.
                val bottomSheet = AddNewProductBottomSheetFragment(salesBattleWinningPosition = null,isHeadToHeadWinner = true,productAttachListener = this@SelectPrizeFragment,previousProduct = viewModel.competitionPrizesDataModel?.headToHeadWinnerPrize)
                bottomSheet.arguments = Bundle()
                bottomSheet.isCancelable = false
                bottomSheet.setParentRef(mContext!!)
                bottomSheet.show(mContext!!.getSupportFragmentManager(), "ShowParticipantsDialogue")

            }


            binding.tvHeadToHeadLoserPrize.setOnClickListener {

                val bottomSheet = AddNewProductBottomSheetFragment(salesBattleWinningPosition = null,isHeadToHeadWinner = false,productAttachListener = this@SelectPrizeFragment,previousProduct = viewModel.competitionPrizesDataModel?.headToHeadLoserPrize)
                bottomSheet.arguments = Bundle()
                bottomSheet.isCancelable = false
                bottomSheet.setParentRef(mContext!!)
                bottomSheet.show(mContext!!.getSupportFragmentManager(), "ShowParticipantsDialogue")


            }
        }
    }


    /**
     * Next is enabled only if no entry in prizesList has a null productId. For example, ids [5,
     * null, 7] disable it. A null or empty list counts as complete and enables it. The loser
     * punishment is not checked here.
     */
    private fun allPrizesSubmittedAndHandleNextButton(){
        var allPrizesDataSubmitted = true
        viewModel.competitionPrizesDataModel!!.prizesList?.let {

            for(item in it){
                if (item.productId == null) {
                    allPrizesDataSubmitted = false
                }
            }
        }

        if(allPrizesDataSubmitted){

            onNextButtonActionListener.updateNextButton(true)
        }
        else{
            onNextButtonActionListener.updateNextButton(false)
        }
    }

    /**
     * Only a prize object that exists and has a null productId disables Next. A missing (null)
     * winner or loser prize does not block it.
     */
    private fun headToHeadDataSubmittedAndHandleNext(){
        var allPrizesDataSubmitted = true

        viewModel.competitionPrizesDataModel!!.headToHeadWinnerPrize?.run {
            if(this.productId == null){
                allPrizesDataSubmitted = false
            }
        }


        viewModel.competitionPrizesDataModel!!.headToHeadLoserPrize?.run {
            if(this.productId == null){
                allPrizesDataSubmitted = false
            }
        }

        if(allPrizesDataSubmitted){

            onNextButtonActionListener.updateNextButton(true)
        }
        else{
            onNextButtonActionListener.updateNextButton(false)
        }
    }

    /**
     * position is 1-based, so the write goes to index position - 1. For example, position 1
     * updates prizesList[0]. A position outside 1..size throws IndexOutOfBoundsException.
     */
    override fun onProductAttachedOnList(
        title: String?,
        selectedProductId: Int?,
        position: Int,
        type: String,
        icon: String?
    ) {
        Log.d("GamificationFlow", "SelectPrizesScreen : onProductAttachedOnList method called")
        Log.d(
            "GamificationFlow",
            "selectedProductId = $selectedProductId, \t title = $title, position = $position, \t type = $type"
        )

        viewModel.competitionPrizesDataModel?.run {
            this.prizesList!![position - 1].productId = selectedProductId
            this.prizesList!![position - 1].title = title
            this.prizesList!![position - 1].emoji = icon

            // Only "PRODUCT" and "PUNISHMENTS" are mapped. Any other type string leaves prizeType
            // and type as they were.
            if (type=="PRODUCT"){
                this.prizesList!![position - 1].prizeType = "product"
                this.prizesList!![position - 1].type = "prize"
            }
            else if (type=="PUNISHMENTS")
            {
                this.prizesList!![position - 1].prizeType = "offline_prize"
                this.prizesList!![position - 1].type = "punishment"
            }
        }
        // Next is re-evaluated after the model is updated, so the new productId is counted.
        allPrizesSubmittedAndHandleNextButton()
        prizesTypesAdapter.updateItem(title,selectedProductId,position-1,type,icon)
        // The whole list is redrawn, not just the changed row.
        prizesTypesAdapter.notifyDataSetChanged()
    }

    override fun onProductAttachedOnHeadToHead(
        isHeadToHead: Boolean,
        productId: Int,
        title: String?,
        type: String,
        icon: String?
    ) {
        Log.d("GamificationFlow", "SelectPrizesScreen : onProductAttachedOnHeadToHead method called")
        Log.d(
            "GamificationFlow",
            "isHeadToHead = $isHeadToHead, \t productId = $productId, title = $title"
        )


        // true fills the winner slot and false fills the loser slot. The missing prize object is
        // created on demand before its fields are set.
        if (isHeadToHead) {
            viewModel.competitionPrizesDataModel?.run {

                if(this.headToHeadWinnerPrize == null){
                    this.headToHeadWinnerPrize = PrizeProductDataModel()
                }

                this.headToHeadWinnerPrize!!.productId = productId
                this.headToHeadWinnerPrize!!.title = title
                this.headToHeadWinnerPrize!!.emoji = icon

                if (type=="PRODUCT"){
                    this.headToHeadWinnerPrize!!.prizeType = "product"
                    this.headToHeadWinnerPrize!!.type = "prize"
                }
                else if (type=="PUNISHMENTS")
                {
                    this.headToHeadWinnerPrize!!.prizeType = "offline_prize"
                    this.headToHeadWinnerPrize!!.type = "punishment"
                }

                binding.tvHeadToHeadWinnerPrize.text = title
            }
        } else {
            viewModel.competitionPrizesDataModel?.run {

                if(this.headToHeadLoserPrize == null){
                    this.headToHeadLoserPrize = PrizeProductDataModel()
                }

                this.headToHeadLoserPrize!!.productId = productId
                this.headToHeadLoserPrize!!.title = title
                this.headToHeadLoserPrize!!.emoji = icon

                if (type=="PRODUCT"){
                    // In the loser slot, type is "punishment" for both choices, so only prizeType
                    // tells a product from an offline prize. The winner slot instead uses "prize"
                    // for products.
                    this.headToHeadLoserPrize!!.prizeType = "product"
                    this.headToHeadLoserPrize!!.type = "punishment"
                }
                else if (type=="PUNISHMENTS")
                {
                    this.headToHeadLoserPrize!!.prizeType = "offline_prize"
                    this.headToHeadLoserPrize!!.type = "punishment"
                }
                binding.tvHeadToHeadLoserPrize.text = title
            }
        }
        // Runs for both slots, so Next reflects the latest pair after either pick.
        headToHeadDataSubmittedAndHandleNext()
    }

    /**
     * A Boolean here stands in for the type string used by the other callbacks. type is always
     * "punishment", and prizeType switches between "product" and "offline_prize". This callback
     * does not touch the Next button.
     */
    override fun onProductAttachedOnLoser(productId: Int?, productTitle: String?,icon:String?,isProduct : Boolean) {
        Log.d("GamificationFlow", "SelectPrizesScreen : onProductAttachedOnLoser method called")
        Log.d(
            "GamificationFlow",
            "productId = $productId, \t productTitle = $productTitle"
        )

        viewModel.competitionPrizesDataModel?.run {

            // Creates the punishment object on the first pick so the following assignments have a
            // target.
            if(this.loserPunishment == null){
                this.loserPunishment = PrizeProductDataModel()
            }
            this.loserPunishment!!.productId = productId
            this.loserPunishment!!.title = productTitle
            if (isProduct){
                this.loserPunishment!!.prizeType = "product"
                this.loserPunishment!!.type = "punishment"
            }
            else
            {
                this.loserPunishment!!.prizeType = "offline_prize"
                this.loserPunishment!!.type = "punishment"
            }

            this.loserPunishment!!.emoji = icon

            binding.tvSalesLoserPunishmentText.text = this.loserPunishment!!.title
        }

    }
}
