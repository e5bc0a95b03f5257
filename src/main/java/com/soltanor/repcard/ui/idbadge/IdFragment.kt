/*
 * Shows a user's ID badge as a two-sided card and starts the order flow for a printed copy. The
 * front uses the primary layout when idBadgeType is 1 and the secondary layout for any other
 * value. The back holds a QR code of the verify URL, the badge texts and an optional back image.
 * Glide listeners record whether the company logo and the profile image loaded, and the order
 * button reads those flags. When both images are present, or the user declines to upload, both
 * faces are screenshotted and saved one after the other. Otherwise storage permission, cropping
 * and upload run first.
 */
package com.soltanor.repcard.ui.idbadge

import android.Manifest
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.databinding.FragmentIdBinding
import com.soltanor.repcard.fragment.BaseFragmentKtx
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.ImageUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel

import github.nisrulz.screenshott.ScreenShott

import java.io.File

/**
 * Implements View.OnClickListener so that one onClick handles the back arrow, the order button and
 * the face label.
 */
class IdFragment : BaseFragmentKtx(), View.OnClickListener {
    private lateinit var binding: FragmentIdBinding
     lateinit var companyNamePlaceHolder: TextView
     lateinit var cardBgImage: ImageView
     /**
      * Only companyLogoListner writes this flag. It stays false until a top logo load succeeds,
      * and a failed load resets it.
      */
     var isBgImgLoaded = false
     /**
      * Only imageLogoListner writes this flag, with the same rules as isBgImgLoaded. Together the
      * two flags choose the branch in onClick.
      */
     var isProImgLoaded = false
     lateinit var userImage: ImageView
     lateinit var namePlaceHolder: TextView
     /**
      * Set in onAttach only when the host is an IdBadgeActivity and cleared in onDetach.
      * orderIdCard writes the saved screenshot paths into its request.
      */
     internal var idBadgeRequestListener: IdBadgeRequestListener? = null
    private var mediaViewModel: AddMediaViewModel? = null
    /**
     * Holds the pending image kind between the dialog, the permission result and the crop result.
     * A value of 0 matches neither constant, so both launchers ignore the result.
     */
    private var requestCodeForImage: Int = 0
    lateinit var user: User
    /**
     * Copied from the host activity in onViewCreated. When it is null, the back face is hidden and
     * no card field is filled.
     */
    private var userBadgeData: UserBadgeData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view. The
        // cast assumes fragment_id generates FragmentIdBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_id,
            container,
            false
        ) as FragmentIdBinding
        this.binding = binding
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // exists, including across configuration changes.
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an IdBadgeActivity; any other host makes this cast throw
        // ClassCastException.
        userBadgeData = (context as IdBadgeActivity).badgeData
        Log.d("checkLogBadge", " userBadgeData " + userBadgeData)

        user = PreferenceUtil.getUser()

        view.findViewById<TextView>(R.id.tv_cardFace).setOnClickListener(this)
        // findViews must run before changeCameraDistance, which dereferences both card layouts
        // with !!. The view property is already set here because onCreateView has returned.
        findViews()
        loadAnimations()
        changeCameraDistance()
        //initialize data views
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so texts, fonts, colours and images are applied again each time the
        // fragment becomes visible. initView runs once per created view.
        showBadgeAccordingtoUser()
    }

    private fun showBadgeAccordingtoUser() {
        if (userBadgeData != null) {
            binding!!.includeBackPrimary.root.visibility = View.VISIBLE
            // Only the value 1 selects the primary layout. For example 0 or 2 selects the
            // secondary one. The back face is filled either way.
            if (userBadgeData!!.idBadgeType == 1) {
                binding!!.includePrimaryCard.root.visibility = View.VISIBLE
                binding!!.includeSecondaryCard.root.visibility = View.GONE
                handlePrimaryIdBadge()
            } else {
                binding!!.includePrimaryCard.root.visibility = View.GONE
                binding!!.includeSecondaryCard.root.visibility = View.VISIBLE
                handleSecondaryIdBadge()
            }
            handleBackImagePrimary()
        } else {
            binding!!.includeBackPrimary.root.visibility = View.GONE
        }
    }

    /**
     * Initialize resources
     */
    private fun initView(v: View) {
        // These lateinit fields are also used by handleProfileImageResult and
        // handleCompanyLogoResult, so initView must run before any crop result arrives.
        userImage = v.findViewById(R.id.iv_userImage)
        cardBgImage = v.findViewById(R.id.iv_cardBgImage)
        namePlaceHolder = v.findViewById(R.id.tvPlaceHolder)
        companyNamePlaceHolder = v.findViewById(R.id.tvCompanyName)

        userBadgeData?.let {
            // Loading through companyLogoListner lets a successful load set isBgImgLoaded. With no
            // logo URL the flag stays false and the company name text is shown in the logo's
            // place.
            if (!userBadgeData!!.idBadgeTopLogo.isNullOrEmpty()) {
                Glide.with(this).load(userBadgeData!!.idBadgeTopLogo)
                    .listener(companyLogoListner).into(cardBgImage)
                cardBgImage.visibility = View.VISIBLE
                companyNamePlaceHolder.visibility = View.INVISIBLE
            } else {
                companyNamePlaceHolder.text = userBadgeData!!.companyName
                cardBgImage.visibility = View.INVISIBLE
                companyNamePlaceHolder.visibility = View.VISIBLE
            }
            // The profile image load goes through imageLogoListner, so its outcome sets
            // isProImgLoaded.
            if (!userBadgeData!!.image.isNullOrEmpty()) {
                Glide.with(this).load(userBadgeData!!.image)
                    .apply(Constants.profileGlideOptions()).listener(imageLogoListner)
                    .into(userImage)
                userImage.visibility = View.VISIBLE
                namePlaceHolder.visibility = View.INVISIBLE
            } else {
                // The initials placeholder needs a non-null name; the !! throws when the badge has
                // no image and no name.
                Utils.setInitialsAsPlaceHolder(namePlaceHolder, userBadgeData!!.name!!)
                userImage.visibility = View.INVISIBLE
                namePlaceHolder.visibility = View.VISIBLE
            }
        }

        v.findViewById<View>(R.id.btn_orderButton).setOnClickListener(this)
        v.findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    private fun setFontSecondary() {
        Utils.setFont(
            binding!!.includeSecondaryCard.tvIdName, requireActivity(),
            R.font.robotomedium
        )
        Utils.setFont(
            binding!!.includeSecondaryCard.tvBuisnessName, requireActivity(),
            R.font.roboto_regular
        )
        Utils.setFont(
            binding!!.includeSecondaryCard.tvRole, requireActivity(),
            R.font.roboto_regular
        )
    }

    private fun setFontPrimary() {
        Utils.setFont(
            binding!!.includePrimaryCard.tvIdName, requireActivity(),
            R.font.robotomedium
        )
        Utils.setFont(
            binding!!.includePrimaryCard.tvBuisnessName, requireActivity(),
            R.font.roboto_regular
        )
        Utils.setFont(
            binding!!.includePrimaryCard.tvRole, requireActivity(),
            R.font.roboto_regular
        )
    }

    private fun handlePrimaryIdBadge() {
        userBadgeData?.let {
            Log.d(
                "checkLogBadge", " handlePrimaryIdBadge " + userBadgeData!!.name + " " +
                        userBadgeData!!.idBadgeFrontLineTwo + " " +
                        userBadgeData!!.idBadgeFrontLineOne
            )
            setFontPrimary()

            binding!!.includePrimaryCard.tvIdName.setText(it.name)
            binding!!.includePrimaryCard.tvBuisnessName.setText(it.idBadgeFrontLineTwo)
            binding!!.includePrimaryCard.tvRole.setText(it.idBadgeFrontLineOne)

            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for other text, which is not caught here. SRC_ATOP tints
            // only the opaque pixels of the background, so its shape is kept.
            if (!userBadgeData!!.idBadgeFrontBackgroundColour.isNullOrEmpty()) {
                val color = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor(userBadgeData!!.idBadgeFrontBackgroundColour),
                    BlendModeCompat.SRC_ATOP
                )
                binding!!.includePrimaryCard.llBottomBg.background.setColorFilter(color)
            }
            // One text colour is applied to the name, role and business lines alike.
            if (userBadgeData!!.idBadgeFrontTextColour != null) {
                if (!userBadgeData!!.idBadgeFrontTextColour.isNullOrEmpty()) {
                    binding!!.includePrimaryCard.tvIdName.setTextColor(
                        Color.parseColor(
                            userBadgeData!!.idBadgeFrontTextColour
                        )
                    )
                    binding!!.includePrimaryCard.tvRole.setTextColor(
                        Color.parseColor(
                            userBadgeData!!.idBadgeFrontTextColour
                        )
                    )
                    binding!!.includePrimaryCard.tvBuisnessName.setTextColor(
                        Color.parseColor(
                            userBadgeData!!.idBadgeFrontTextColour
                        )
                    )
                }
            }

        }

    }

    private fun handleSecondaryIdBadge() {
        userBadgeData?.let {
            Log.d(
                "checkLogBadge", " handleSecondaryIdBadge " + it.name + " " +
                        it.idBadgeFrontLineTwo + " " +
                        it.idBadgeFrontLineOne
            )
            binding!!.includeSecondaryCard.tvIdName.setText(it.name)
            binding!!.includeSecondaryCard.tvBuisnessName.setText(it.idBadgeFrontLineTwo)
            binding!!.includeSecondaryCard.tvRole.setText(it.idBadgeFrontLineOne)
            setFontSecondary()
            // The activity check ensures the fragment is attached before requireActivity is
            // called. The bottom logo has no listener and does not affect the flags. The top logo
            // and profile image update the same flags as the loads in initView, so the last
            // callback to arrive decides each flag.
            activity?.let { it1 ->
                Glide.with(requireActivity()).load(it.idBadgeBottomLogo)
                    .into(binding!!.includeSecondaryCard.ivCardBgImage2)
                Glide.with(requireActivity()).load(it.idBadgeTopLogo)
                    .listener(companyLogoListner).into(binding!!.includeSecondaryCard.ivCardBgImage)
                Glide.with(requireActivity()).load(it.image)
                    .apply(Constants.profileGlideOptions()).listener(imageLogoListner)
                    .into(binding!!.includeSecondaryCard.ivUserImage)
            }

            // Same tinting rule as the primary card, applied to the secondary layout's bottom
            // strip.
            if (!userBadgeData!!.idBadgeFrontBackgroundColour.isNullOrEmpty()) {
                val color = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor(userBadgeData!!.idBadgeFrontBackgroundColour),
                    BlendModeCompat.SRC_ATOP
                )
                binding!!.includeSecondaryCard.llBottomBg.background.setColorFilter(color)
            }
            if (userBadgeData!!.idBadgeFrontTextColour != null) {
                if (!userBadgeData!!.idBadgeFrontTextColour.isNullOrEmpty()) {
                    binding!!.includeSecondaryCard.tvIdName.setTextColor(
                        Color.parseColor(
                            userBadgeData!!.idBadgeFrontTextColour
                        )
                    )
                    binding!!.includeSecondaryCard.tvRole.setTextColor(
                        Color.parseColor(
                            userBadgeData!!.idBadgeFrontTextColour
                        )
                    )
                    binding!!.includeSecondaryCard.tvBuisnessName.setTextColor(
                        Color.parseColor(
                            userBadgeData!!.idBadgeFrontTextColour
                        )
                    )
                }
            }

        }

    }

    private fun handleBackImagePrimary() {
        userBadgeData?.let {
            // The back face is filled only when verifyUrl is non-empty. Otherwise the QR code,
            // texts and back image keep their layout defaults.
            if (!it.verifyUrl.isNullOrEmpty()) {
                try {
                    // generateQrCode returns null when encoding rejects the input, and a null
                    // bitmap clears the image. A WriterException is printed, and the texts below
                    // are still set.
                    binding!!.includeBackPrimary.ivQrCode.setImageBitmap(generateQrCode(it.verifyUrl))
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
                binding!!.includeBackPrimary.tvUrlVerify.setText(it.displayVerifyUrl)
                binding!!.includeBackPrimary.tvBadgeValue.setText(it.idBadge)
                binding!!.includeBackPrimary.tvDisclaimer.setText(it.bottomText)

                if (it.idBadgeBackImage != null) {
                    // The back image loads only for a non-empty string. A null or empty value
                    // leaves the view unchanged.
                    if (it.idBadgeBackImage!!.length > 0)
                        Glide.with(requireActivity()).load(it.idBadgeBackImage)
                            .into(binding!!.includeBackPrimary.wvLicense)
                }

            }

        }
    }

    private var mSetRightOut: AnimatorSet? = null
    private var mSetLeftIn: AnimatorSet? = null
    /**
     * False at start, meaning the front face is showing. Each flipCard call toggles it after
     * starting both animations.
     */
    private var mIsBackVisible = false
    private var mCardFrontLayout: View? = null
    private var mCardBackLayout: View? = null
    /**
     * Sets the camera distance of both card faces for the flip animation
     */
    private fun changeCameraDistance() {
        // Camera distance is set in pixels, so the dp-like value is scaled by density. For
        // example, density 2.75 gives 8000 × 2.75 = 22000. A larger distance reduces perspective
        // stretching while a face rotates.
        val distance: Int = 8000
        val scale: Float = distance * resources.displayMetrics.density
        mCardFrontLayout!!.cameraDistance = scale
        mCardBackLayout!!.cameraDistance = scale
    }
    /**
     * Loading Animation
     */
    private fun loadAnimations() {
        // The two animator sets are loaded once and reused for both flip directions; flipCard
        // retargets them on each call.
        mSetRightOut =
            AnimatorInflater.loadAnimator(
                baseActivity,
                R.animator.out_animation
            ) as AnimatorSet
        mSetLeftIn =
            AnimatorInflater.loadAnimator(
                baseActivity,
                R.animator.in_animator
            ) as AnimatorSet
    }
    /**
     * Looks up the front and back card views
     */
    private fun findViews() {
        // Uses the fragment's view, which is only non-null after onCreateView. Called before this
        // point, both layouts would stay null and changeCameraDistance would throw.
        mCardBackLayout = view?.findViewById<View>(R.id.card_back)
        mCardFrontLayout = view?.findViewById<View>(R.id.card_front)
    }
    /**
     * Card Flipping Animation
     */
    fun flipCard() {
        // Front to back: the out animation targets the front and the in animation targets the
        // back, and both start together so the faces swap during one rotation. The label then
        // names the face that the next tap will show.
        if (!mIsBackVisible) {
            mSetRightOut!!.setTarget(mCardFrontLayout)
            mSetLeftIn!!.setTarget(mCardBackLayout)
            mSetRightOut!!.start()
            mSetLeftIn!!.start()
            mIsBackVisible = true
            (view?.findViewById<View>(R.id.tv_cardFace) as TextView).setText(getText(R.string.id_badge_front))
        } else {
            // Back to front swaps the targets, so the same two sets play in reverse roles.
            mSetRightOut!!.setTarget(mCardBackLayout)
            mSetLeftIn!!.setTarget(mCardFrontLayout)
            mSetRightOut!!.start()
            mSetLeftIn!!.start()
            mIsBackVisible = false
            (view?.findViewById<View>(R.id.tv_cardFace) as TextView).setText(getText(R.string.id_badge_back))
        }
    }
    /**
     * View Click Listener
     *
     * @param view
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finishFragment()
            R.id.btn_orderButton -> {
                // Both images loaded leads straight to ordering. context?.let skips ordering when
                // the fragment is detached.
                if (isBgImgLoaded && isProImgLoaded) {
                    context?.let {
                        orderIdCard()
                    }
                } else {
                    // Only the profile image loaded: the logo is requested only when the user has
                    // no company id, otherwise ordering proceeds. In the other two cases (only the
                    // logo, or neither image) the profile dialog comes first, and its no branch
                    // may then ask for the logo.
                    if (!isBgImgLoaded && isProImgLoaded) {
                        if (user.getCompanyId().isNullOrEmpty()) {
                            showUploadCompanyLogoDialog()
                        } else {
                            context?.let { orderIdCard() }
                        }
                    } else if (isBgImgLoaded && !isProImgLoaded) {
                        showUploadProfileImageDialog()
                    } else {
                        showUploadProfileImageDialog()
                    }
                }
            }
            R.id.tv_cardFace -> {
                flipCard()
            }
        }
    }

    private fun showUploadProfileImageDialog() {
        (context as BaseActivity).showAlertDialog(getString(R.string.Id_Badge_title), getString(R.string.upload_profile_pic_message), getString(R.string.upload_now), getString(R.string.not_now), object : AppDialogListener {
            override fun performAction(data: Bundle?, action: String) {
                // The action string is compared ignoring case, so Yes and YES also match. Any
                // action other than yes or no does nothing.
                if (action.equals("yes", true)) {
                    // The code is stored before the permission request so the permission callback
                    // knows to crop a 1:1 profile image.
                    requestCodeForImage = REQUEST_CODE_PROFILE
                    actionRequestPermission.launch(BaseActivity.storagePermissions)
                } else if (action.equals("no", true)) {
                    // Declining the profile upload still leads to an order. The logo prompt is
                    // inserted only when no logo loaded and the user has no company id.
                    if (!isBgImgLoaded && user.getCompanyId().isNullOrEmpty()) {
                        showUploadCompanyLogoDialog()
                    } else {
                        context?.let {
                            orderIdCard()
                        }
                    }
                }
            }
        })
    }

    private fun showUploadCompanyLogoDialog() {
        (context as BaseActivity).showAlertDialog(getString(R.string.Id_Badge_title),
            getString(R.string.upload_company_logo_message),
            getString(R.string.upload_now),
            getString(R.string.not_now),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("yes", true)) {
                        // The code is stored before the permission request so that both result
                        // callbacks handle a company logo.
                        requestCodeForImage = REQUEST_CODE_COMPANY
                        actionRequestPermission.launch(BaseActivity.storagePermissions)
                    } else if (action.equals("no", true)) {
                        // Declining the logo upload orders immediately, without the logo.
                        context?.let {
                            orderIdCard()
                        }
                    }
                }
            })
    }

    private fun handleProfileImageResult(uri: Uri?) {
        // The cropped image is shown at once. The listener sets isProImgLoaded when it loads,
        // before the upload finishes.
        Glide.with(this).load(uri).apply(Constants.profileGlideOptions()).listener(imageLogoListner).into(userImage)
        userImage.visibility = View.VISIBLE
        namePlaceHolder.visibility = View.INVISIBLE
        if (userBadgeData != null) {
            // String concatenation stores the Uri's text form as the badge image.
            userBadgeData!!.image = "" + uri
        }
        // The upload file is built from the Uri's path component.
        val file = File(uri?.getPath())

        showProgress()
        if (mediaViewModel != null) {
            // The next step runs only when the callback's response is non-null. Then the logo
            // prompt or the order follows, by the same rule as the profile dialog's no branch.
            mediaViewModel!!.updateImage(
                context as BaseActivity, ImageUtils.IMAGE_UPLOAD_TYPE.profileImage,
                file
            ) { response ->
                if (response != null) {
                    hideProgress()
                    if (!isBgImgLoaded && user.getCompanyId().isNullOrEmpty()) {
                        showUploadCompanyLogoDialog()
                    } else {
                        context?.let { orderIdCard() }
                    }
                }
            }
        }
    }

    /** Storage permission result; when granted, opens the cropper for the pending image type **/
    private val actionRequestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            // Only the READ_EXTERNAL_STORAGE entry decides the outcome; other permissions in the
            // requested set are not checked. A detached fragment skips cropping.
            context?.let {
                if (requestCodeForImage == REQUEST_CODE_COMPANY) {
                    // The logo crop uses a 130:67 ratio, about 1.94 units wide per unit high. The
                    // profile crop below uses a square 1:1 ratio.
                    CropImage.activity().setAspectRatio(130, 67).start(it, resultLauncher)
                } else if (requestCodeForImage == REQUEST_CODE_PROFILE) {
                    CropImage.activity().setAspectRatio(1, 1).start(it, resultLauncher)
                }
            }
        } else {
            // A refusal shows a popup that leads the user to the app settings to allow storage.
            val rationaleMessage = getString(R.string.storage_ratinale_message)
            openAllowPermissionFromSettingsPopup(context as BaseActivity, rationaleMessage)
        }
    }
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Any result code other than RESULT_OK, for example a cancelled
     * crop, is ignored.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The stored code routes the crop result to the logo or profile handler. Any other
            // value drops the result.
            if (requestCodeForImage == REQUEST_CODE_COMPANY) {
                val r = CropImage.getActivityResult(data)
                handleCompanyLogoResult(r.uri)
            } else if (requestCodeForImage == REQUEST_CODE_PROFILE) {
                val r = CropImage.getActivityResult(data)
                handleProfileImageResult(r.uri)
            }

        }
    }

    private fun handleCompanyLogoResult(uri: Uri?) {
        // Mirrors handleProfileImageResult for the top logo, but after a non-null upload response
        // it orders directly with no further prompt.
        Glide.with(this).load(uri).listener(companyLogoListner).into(cardBgImage)
        cardBgImage.visibility = View.VISIBLE
        companyNamePlaceHolder.visibility = View.INVISIBLE
        if (userBadgeData != null) {
            userBadgeData!!.idBadgeTopLogo = "" + uri
        }

        val file = File(uri?.getPath())

        showProgress()
        if (mediaViewModel != null) {
            mediaViewModel!!.updateImage(
                context as BaseActivity, ImageUtils.IMAGE_UPLOAD_TYPE.companyLogoImage,
                file
            ) { response ->
                if (response != null) {
                    hideProgress()
                    context?.let { orderIdCard() }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an IdBadgeActivity host becomes the listener. With any other host it stays null,
        // and the !! calls in orderIdCard would throw.
        if (context is IdBadgeActivity) {
            idBadgeRequestListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        idBadgeRequestListener = null
    }

    //load image listener
    private val companyLogoListner = object : RequestListener<Drawable> {
        // Returning false lets Glide continue its default handling of the failed request.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            isBgImgLoaded = false
            return false
        }

        // Returning false lets Glide set the drawable on the target as usual; the listener only
        // records the load.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            isBgImgLoaded = true
            return false
        }
    }
    private val imageLogoListner = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            isProImgLoaded = false
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            isProImgLoaded = true
            return false
        }
    }


    /**
     * Generate QR Code with user data
     *
     * @param value
     * @return Bitmap object
     * @throws WriterException
     */
    @Throws(WriterException::class)
    private fun generateQrCode(value: String?): Bitmap? {
        // Concatenation turns a null value into the text null. handleBackImagePrimary only calls
        // this with a non-empty URL.
        var bitmap: Bitmap? = null
        bitmap = encodeAsBitmap("" + value)
        return bitmap
    }

    /**
     * Converts the data into a bitmap object
     *
     * @param str
     * @return Bitmap object
     * @throws WriterException
     */
    @Throws(WriterException::class)
    fun encodeAsBitmap(str: String?): Bitmap? {
        var result: BitMatrix
        result = try {
            // A 500×500 QR code is requested with no hints. An IllegalArgumentException makes the
            // method return null, while a WriterException propagates to the caller.
            MultiFormatWriter().encode(
                str, BarcodeFormat.QR_CODE, 500, 500,
                null
            )
        } catch (e: IllegalArgumentException) {
            return null
        }
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        // Fills the pixel array row by row at index y × w + x. For example, with w = 500 the
        // module at x 3, y 2 lands at index 1003. Set modules become black and all others white.
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // ARGB_8888 gives each pixel a full 32-bit colour, matching the int colours in the pixel
        // array.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, 500, 0, 0, w, h)
        return bitmap
    }

    /**
     * Saves screenshots of the card front and back, then opens the order screen
     */
    fun orderIdCard() {
        // Any exception, including a null userBadgeData or listener, is printed and the order
        // silently stops.
        try {
            var bitmap:Bitmap
            // The screenshot is taken from whichever front layout idBadgeType selects in
            // showBadgeAccordingtoUser, so both methods must use the same rule.
            if(userBadgeData!!.idBadgeType==1)
            {   bitmap = ScreenShott.getInstance().takeScreenShotOfView(binding!!.includePrimaryCard.rltFront)
            }else{
                bitmap = ScreenShott.getInstance().takeScreenShotOfView(binding!!.includeSecondaryCard.rltFrontSecondary)
            }
            val backBitmap: Bitmap = ScreenShott.getInstance().takeScreenShotOfView(binding!!.includeBackPrimary.rltBack)
            // When the view model reports it cannot write to the media store, nothing is saved
            // here and the order screen is not shown.
            if (mediaViewModel!!.canWriteInMediaStore) {
                // The back image is saved only inside the front image's callback. This fixes the
                // order (front path, then back path), and OrderFragment opens only after both
                // paths are set.
                mediaViewModel!!.saveScreenshotToFolder(bitmap, object : AppCallback {
                    override fun handleFilePath(file: File) {
                        idBadgeRequestListener!!.getIdBadgeRequest().setFrontImage(file.absolutePath)
                        mediaViewModel!!.saveScreenshotToFolder(backBitmap,object : AppCallback{
                            override fun handleFilePath(file: File) {
                                idBadgeRequestListener!!.getIdBadgeRequest().setBackImage(file.absolutePath)
                                // Shown by name with no arguments; the order screen reads both
                                // images from the shared request.
                                showFragment("OrderFragment", null, true, false)
                            }

                            override fun refreshPageData() {

                            }
                        })


                    }

                    override fun refreshPageData() {
                    }
                })
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Retries the order when the fragment is still attached.
     */
    fun onPermissionGranted(){
        context?.let { orderIdCard() }
    }
    companion object {
        const val TAG = "IdFragment"
        /**
         * The two request codes tell the permission and crop callbacks which image is pending. Any
         * other value, including the initial 0, is ignored.
         */
        private const val REQUEST_CODE_PROFILE = 201
        private const val REQUEST_CODE_COMPANY = 202

        @JvmStatic
        fun newInstance(bundle: Bundle?): IdFragment {
            val fragment = IdFragment()
            val args = Bundle()
            if (bundle != null) fragment.setArguments(bundle)
            fragment.setArguments(args)
            return fragment
        }
    }
}
