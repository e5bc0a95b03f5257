/*
 * Describes one node of a form or screen layout that is read from JSON. Each node holds a field's
 * kind, its key and value, its layout and text styling, its validation state, its actions and its
 * nested child items. Gson maps JSON keys through the serialized names, and Jackson is told to
 * skip properties it does not know. Child nodes sit in customItem, so items form a tree, and
 * equality and hashing recurse through the whole subtree. The hand-written equals and hashCode
 * cover every constructor property in the same order, so equal items always hash alike, while
 * toString prints only some of the properties.
 */
package com.soltanor.repcard.model.customField

import androidx.viewbinding.ViewBinding
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.response.customField.Attribute

/**
 * Every property is a nullable var. isSeparator, isDefault, isReadOnlyDefaultValue and isDataValue
 * default to false instead of null, so an item built without them is not equal to one where they
 * were set to null. The JSON key "defaultValue" fills isReadOnlyDefaultValue. viewBinding and
 * customer hold live objects next to the plain JSON data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomItemPojo(
    @SerializedName("fieldId") var fieldId: Int? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("subType") var subType: String? = null,
    @SerializedName("placeHolder") var placeHolder: String? = null,
    @SerializedName("sectionName") var sectionName: String? = null,
    @SerializedName("parentDataKey") var parentDataKey: String? = null,
    @SerializedName("dataKey") var dataKey: String? = null,
    @SerializedName("dataValue") var dataValue: Any? = null,
    @SerializedName("dataType") var dataType: String? = null,
    @SerializedName("isSeparator") var isSeparator: Boolean? = false,
    @SerializedName("isEmptyState") var isEmptyState: Boolean? = null,
    @SerializedName("isMandatory") var isMandatory: Boolean? = null,
    @SerializedName("errorMessage") var errorMessage: String? = null,
    @SerializedName("errorFieldVisible") var errorFieldVisible: Boolean? = null,
    @SerializedName("actionItems") var actionItems: ArrayList<CustomItemActionPojo>? = null,
    @SerializedName("customItem") var customItem: ArrayList<CustomItemPojo>? = null,
    @SerializedName("eventType") var eventType: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("width") var width: String? = null,
    @SerializedName("textColor") var textColor: String? = null,
    @SerializedName("textFont") var textFont: String? = null,
    @SerializedName("textSize") var textSize: Int? = null,
    @SerializedName("isDefault") var isDefault: Boolean? = false,
    @SerializedName("backGroundColor") var backGroundColor: String? = null,
    @SerializedName("theme") var theme: Int? = null,
    @SerializedName("maxLines") var maxLines: Int? = null,
    @SerializedName("maxLength") var maxLength: Int? = null,
    @SerializedName("visibility") var visibility: Boolean? = null,
    @SerializedName("isClickable") var isClickable: Boolean? = null,
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("defaultValue") var isReadOnlyDefaultValue: Boolean? = false,
    @SerializedName("customer") var customer: Customer? = null,
    @SerializedName("attribute") var attribute: Attribute? = null,
    @SerializedName("isDataValue") var isDataValue: Boolean? = false,
    @SerializedName("selfActions") var selfActions: ArrayList<String>? = null,
    @SerializedName("viewBinding") var viewBinding: ViewBinding? = null,
    @SerializedName("savePreviousValue") var savePreviousValue: Any? = null
    ) {

    // Leaves out fieldId, sectionName, isDefault, maxLines, maxLength, isReadOnlyDefaultValue,
    // customer and isDataValue, so two items that print the same can still be unequal. Nested
    // items print through this same method, so a deep tree prints recursively.
    override fun toString(): String {
        return "CustomItemPojo(type=$type, subType=$subType, placeHolder=$placeHolder, parentDataKey=$parentDataKey, dataKey=$dataKey, dataValue=$dataValue, dataType=$dataType, isSeperator=$isSeparator, isEmptyState=$isEmptyState," +
                " isMandatory=$isMandatory, errorMessage=$errorMessage, errorFieldVisible=$errorFieldVisible, actionItems=$actionItems, customItem=$customItem, eventType=$eventType, height=$height, width=$width, " +
                "textColor=$textColor, textFont=$textFont, textSize=$textSize, backGroundColor=$backGroundColor, theme=$theme, visibility=$visibility, isClickable=$isClickable, isEnabled=$isEnabled, " +
                "selfActions=$selfActions, viewBinding= $viewBinding, savePreviousValue= $savePreviousValue, attribute= $attribute)"
    }

    // Checks reference identity first, then an exact runtime class match, then each property with
    // ==. A null property equals only null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CustomItemPojo

        if (fieldId != other.fieldId) return false
        if (type != other.type) return false
        if (subType != other.subType) return false
        if (placeHolder != other.placeHolder) return false
        if (sectionName != other.sectionName) return false
        if (parentDataKey != other.parentDataKey) return false
        if (dataKey != other.dataKey) return false
        // dataValue is Any?, so this uses the equals of the stored object. Gson reads an untyped
        // JSON number as Double, so an item holding 5.0 is not equal to one holding the Int 5.
        if (dataValue != other.dataValue) return false
        if (dataType != other.dataType) return false
        if (isSeparator != other.isSeparator) return false
        if (isEmptyState != other.isEmptyState) return false
        if (isMandatory != other.isMandatory) return false
        if (errorMessage != other.errorMessage) return false
        if (errorFieldVisible != other.errorFieldVisible) return false
        if (actionItems != other.actionItems) return false
        // List equality compares the children pairwise in order and calls this equals on each
        // child. The same children in a different order therefore make the items unequal, and the
        // cost grows with the size of the tree.
        if (customItem != other.customItem) return false
        if (eventType != other.eventType) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (textColor != other.textColor) return false
        if (textFont != other.textFont) return false
        if (textSize != other.textSize) return false
        if (isDefault != other.isDefault) return false
        if (backGroundColor != other.backGroundColor) return false
        if (theme != other.theme) return false
        if (maxLines != other.maxLines) return false
        if (maxLength != other.maxLength) return false
        if (visibility != other.visibility) return false
        if (isClickable != other.isClickable) return false
        if (isEnabled != other.isEnabled) return false
        if (isReadOnlyDefaultValue != other.isReadOnlyDefaultValue) return false
        if (customer != other.customer) return false
        if (attribute != other.attribute) return false
        if (isDataValue != other.isDataValue) return false
        if (selfActions != other.selfActions) return false
        // Two items with the same data but different binding objects compare by the equals of
        // those binding objects.
        if (viewBinding != other.viewBinding) return false
        if (savePreviousValue != other.savePreviousValue) return false

        return true
    }

    // Folds each property in the same order as equals, using result = 31 * result + hash, with
    // null adding 0. For example, fieldId 3 starts result at 3, and a null type then gives 31 * 3
    // + 0 = 93. Int arithmetic wraps silently on overflow. Because every property is mutable,
    // changing one after the item is placed in a HashSet or used as a HashMap key changes its
    // hash, and the collection can no longer find it.
    override fun hashCode(): Int {
        var result = fieldId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (subType?.hashCode() ?: 0)
        result = 31 * result + (placeHolder?.hashCode() ?: 0)
        result = 31 * result + (sectionName?.hashCode() ?: 0)
        result = 31 * result + (parentDataKey?.hashCode() ?: 0)
        result = 31 * result + (dataKey?.hashCode() ?: 0)
        result = 31 * result + (dataValue?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (isSeparator?.hashCode() ?: 0)
        result = 31 * result + (isEmptyState?.hashCode() ?: 0)
        result = 31 * result + (isMandatory?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorFieldVisible?.hashCode() ?: 0)
        result = 31 * result + (actionItems?.hashCode() ?: 0)
        result = 31 * result + (customItem?.hashCode() ?: 0)
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (textFont?.hashCode() ?: 0)
        // Int fields add their value directly, because an Int hashes to itself. For example,
        // textSize 14 on a running result of 10 gives 31 * 10 + 14 = 324.
        result = 31 * result + (textSize ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (backGroundColor?.hashCode() ?: 0)
        result = 31 * result + (theme ?: 0)
        result = 31 * result + (maxLines ?: 0)
        result = 31 * result + (maxLength ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + (isClickable?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        result = 31 * result + (isReadOnlyDefaultValue?.hashCode() ?: 0)
        result = 31 * result + (customer?.hashCode() ?: 0)
        // Boolean fields that default to false still add a nonzero hash, so a default-constructed
        // item does not hash to 0.
        result = 31 * result+ (attribute?.hashCode() ?: 0)
        result = 31 * result+ (isDataValue?.hashCode() ?: 0)
        result = 31 * result + (selfActions?.hashCode() ?: 0)
        result = 31 * result + (viewBinding?.hashCode() ?: 0)
        result = 31 * result + (savePreviousValue?.hashCode() ?: 0)
        return result
    }
}
