/*
 * Holds contact form state as separate LiveData fields plus a data-binding list of customers. It
 * has no methods, so views write and observe these fields directly; companyInfo pairs two strings.
 */
package com.soltanor.repcard.view_model

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.PostalAddress
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.ui.BaseViewModel

import kotlin.Pair

class ContactViewModel : BaseViewModel() {

    val emailAddress: MutableLiveData<String> = MutableLiveData<String>()
    val postalAddress = MutableLiveData<PostalAddress>()
    val companyInfo: MutableLiveData<Pair<String, String>> =
        MutableLiveData<Pair<String, String>>()
    val notes: MutableLiveData<String> = MutableLiveData<String>()
    val phoneNumber: MutableLiveData<String> = MutableLiveData<String>()
    val contactName: MutableLiveData<String> = MutableLiveData<String>()
    val contactObservableList = ObservableArrayList<Customer>()

}
