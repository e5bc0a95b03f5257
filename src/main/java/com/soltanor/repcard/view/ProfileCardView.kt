/*
 * Displays a user's business card by inflating a data-bound layout into this frame on construction
 * and filling it from a User in setUserDetails. The logo and photo are loaded with Glide when
 * their URLs are non-blank; otherwise a placeholder or the name's initials is shown. Taps on the
 * photo and logo areas are forwarded to a CardBannerClickListener.
 */
package com.soltanor.repcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ViewBusinessCardBinding
import com.soltanor.repcard.model.User
import com.soltanor.repcard.util.Utils

/**
 * The custom view class for Profile card contains
 * various details of the user.
 */
class ProfileCardView : FrameLayout {

    /**
     * Set once in init; setUserDetails reaches the views only through this reference.
     */
    private var binding: ViewBusinessCardBinding? = null

    /**
     * With no primary constructor, this runs after the four-argument super call that ends each
     * constructor chain, so context is ready; the layout is attached as this view's child.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_business_card, this, true)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attr,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attr, defStyleAttr, defStyleRes)


    /**
     * Can be called again for a new user; each call resets visibility, images and click listeners,
     * replacing the previous ones.
     */
    fun setUserDetails(
        user: User,
        callback: CardBannerClickListener?
    ) {
        val requestOptionsProfile = RequestOptions()
            .transform(
                FitCenter(),
                RoundedCorners(12)
            )
        // The logo is scaled to an 80 by 60 pixel target and then fitted and rounded, unlike the
        // profile photo.
        val requestOptionsLogo = RequestOptions()
            .transform(
                FitCenter(),
                RoundedCorners(12)
            )
            .override(80, 60)




        binding?.let {
            // A null or whitespace-only logo URL hides the logo group and shows the unavailable
            // image instead.
            if (!user.companyLogo.isNullOrBlank()) {
                it.companyLogoGroup.visibility = View.VISIBLE
                it.imageCompanyLogoUnavailable.visibility = View.GONE
                Glide
                    .with(this)
                    .load(user.companyLogo)
                    .apply(requestOptionsLogo)
                    .into(it.imageCompanyLogo)
            } else {
                it.companyLogoGroup.visibility = View.GONE
                it.imageCompanyLogoUnavailable.visibility = View.VISIBLE
            }

            if (!user.image.isNullOrBlank()) {
                it.imageProfilePhoto.visibility = View.VISIBLE
                it.tvProfilePhoto.visibility = View.GONE
                Glide
                    .with(this)
                    .load(user.image)
                    .apply(requestOptionsProfile)
                    .into(it.imageProfilePhoto)
            } else {
                it.imageProfilePhoto.visibility = View.GONE
                it.tvProfilePhoto.visibility = View.VISIBLE
                // Without a photo, initials come from the name; a null name is passed as an empty
                // string.
                Utils.setInitialsAsPlaceHolder(it.tvProfilePhoto, user.name ?: "")
            }

            it.tvName.text = user.name
            it.tvPosition.text = user.jobTitle
            it.tvNumber.text = user.phoneNumber
            // A null callback leaves both areas clickable but with no effect.
            it.profileLayout.setOnClickListener{
                callback?.onProfileImageClick()
            }
            it.imageCompanyLogoLayout.setOnClickListener{
                callback?.onLogoImageClick()
            }
        }

    }

}
