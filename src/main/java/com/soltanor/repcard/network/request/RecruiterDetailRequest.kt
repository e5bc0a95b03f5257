/*
 * Builds the recruiter profile payload that Jackson serializes, with each JSON key pinned by
 * @JsonProperty to the same name as its property. The empty primary constructor leaves all
 * fourteen fields null, which gives Jackson a no-argument constructor, while the secondary
 * constructor fills every field at once from nullable arguments.
 */
package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonProperty

class RecruiterDetailRequest() {
    /**
     * Each argument is copied into the property of the same name; this() runs the property
     * initializers first, so these assignments replace their null defaults.
     */
    constructor(bio: String?,
                companyName: String?,
                ctaLink: String?,
                ctaTitle: String?,
                email: String?,
                facebookUrl: String?,
                instagramUrl: String?,
                isDefaultCta: Int?,
                linkedinUrl: String?,
                name: String?,
                phone: String?,
                title: String?,
                videoTemplateId: Int?,
                websiteUrl: String?,
    ) : this() {
        this.bio = bio
        this.companyName = companyName
        this.ctaLink = ctaLink
        this.ctaTitle = ctaTitle
        this.email = email
        this.facebookUrl = facebookUrl
        this.instagramUrl = instagramUrl
        this.isDefaultCta = isDefaultCta
        this.linkedinUrl = linkedinUrl
        this.name = name
        this.phone = phone
        this.title = title
        this.videoTemplateId = videoTemplateId
        this.websiteUrl = websiteUrl
    }

    @JsonProperty("bio")
    var bio: String? = null

    @JsonProperty("companyName")
    var companyName: String? = null

    @JsonProperty("ctaLink")
    var ctaLink: String? = null

    @JsonProperty("ctaTitle")
    var ctaTitle: String? = null

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("facebookUrl")
    var facebookUrl: String? = null

    @JsonProperty("instagramUrl")
    var instagramUrl: String? = null

    /**
     * A nullable Int rather than a Boolean, so the JSON carries a number or null.
     */
    @JsonProperty("isDefaultCta")
    var isDefaultCta: Int? = null

    @JsonProperty("linkedinUrl")
    var linkedinUrl: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("phone")
    var phone: String? = null

    @JsonProperty("title")
    var title: String? = null

    /**
     * Like every field here, stays null unless set; Jackson writes nulls under its default
     * settings.
     */
    @JsonProperty("videoTemplateId")
    var videoTemplateId: Int? = null

    @JsonProperty("websiteUrl")
    var websiteUrl: String? = null
}
