package weldevia.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base View Model from which all the View Model classes should extend
 */
open class BaseViewModel : ViewModel() {

    /**
     * Filled by the exception handler with postValue, so coroutine failures on any thread reach
     * observers here.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as an empty string, unlike the other fields, which start unset.
     */
    var apiResponseError: MutableLiveData<String> = MutableLiveData("")
    var connectionResponseError = MutableLiveData<Any>()
    var error = ObservableField<String>()

    /** Used to handle the network errors and other exceptions thrown in coroutines
     * The appropriate error message is posted to the UI subscribed to this live data */

    val exceptionHandler: CoroutineExceptionHandler = BaseViewModelExceptionHandler(CoroutineExceptionHandler, this)
}
