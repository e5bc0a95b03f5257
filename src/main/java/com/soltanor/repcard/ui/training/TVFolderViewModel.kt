/*
 * Loads paged training folders and the items inside a folder from the dashboard service, and reads
 * or writes a user's training-library add-on popup preference through the auth service. Each call
 * sets apiCallLoaderObservable to true and runs its request on the IO scheduler. Results arrive on
 * the main thread through BaseCallbackKtx overrides, which clear the loader and send data, error
 * text or session expiry into the LiveData fields and observable lists. Page 1 replaces list
 * contents and any other page appends, so callers paginate by raising currentPage. Session expiry
 * is signalled through sessionExpired for the list calls but through connectionError for the
 * preference calls.
 */
package com.soltanor.repcard.ui.training

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.auth.CreatePreferenceRequest
import com.soltanor.repcard.network.response.ChangePreferenceResponse
import com.soltanor.repcard.network.response.training.TrainingFolderResponse
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TVFolderViewModel : BaseViewModel() {

    var showProgressBar = MutableLiveData<Boolean>()

    /**
     * True while a request is in flight; every callback path below sets it back to false.
     */
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    var isShowTrainingLibraryAddonPopup: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Folder rows for data binding; replaced on page 1 and extended on later pages.
     */
    var folderListObservable = ObservableArrayList<TrainingFolderResponse.FolderItem>()
    var connectionError = MutableLiveData<Any>()

    /**
     * Item rows for the folder last requested, with the same replace-on-page-1 rule as the folder
     * list.
     */
    var itemListObservable = ObservableArrayList<TrainingItemResponse.FolderItem>()
    /**
     * Receives the message from onFail of any of the four requests.
     */
    var apiError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Public mutable backing fields; observers should use the read-only trainingFolderData and
     * trainingItemData below.
     */
    val _trainingFolderData = MutableLiveData<TrainingFolderResponse?>()
    val _trainingItemData = MutableLiveData<TrainingItemResponse?>()

    val trainingFolderData: LiveData<TrainingFolderResponse?> get() = _trainingFolderData
    val trainingItemData: LiveData<TrainingItemResponse?> get() = _trainingItemData


    /**
     * currentPage is nullable; a null page is still passed to the service and, since it is not 1,
     * the results are appended without clearing.
     */
    fun getAllDirectoryData(currentPage: Int? = 1, sortBy: String, sortOrder: String) {
        apiCallLoaderObservable.value = true
        val service =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, isAuth = true)

        service.getTutorialDirectories(currentPage, sortBy, sortOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<TrainingFolderResponse>>() {
                override fun onPass(response: ApiResponse<TrainingFolderResponse>) {
                    try {
                        // The !! throws when result is null, and the catch below then only clears
                        // the loader, leaving the list and _trainingFolderData unchanged and
                        // reporting no error.
                        val data = response.result!!.data
                        folderListObservable.apply {
                            // For example, page 1 returning 20 rows and then page 2 returning 20
                            // rows leaves 40 rows, while asking for page 1 again resets to that
                            // page's rows.
                            if (currentPage == 1) clear()
                            addAll(data)
                        }
                        Log.d(
                            "checkLogTV",
                            "folderListObservable ${folderListObservable.size} $folderListObservable"
                        )
                        apiCallLoaderObservable.value = (false)


                        // Published after the list update, so observers see folderListObservable
                        // already holding the new page.
                        _trainingFolderData.value = response.result
                    } catch (e: Exception) {
                        apiCallLoaderObservable.value = (false)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    // postValue is used here, so the flag is delivered asynchronously, unlike the
                    // direct value assignments in the other callbacks.
                    sessionExpired.postValue(true)
                }
            })

    }

    /**
     * Same flow as getAllDirectoryData, but scoped to folderId and filling itemListObservable and
     * _trainingItemData.
     */
    fun getAllDirectoriesItem(folderId: Int, currentPage: Int? = 1, sortBy: String, sortOrder: String) {
        apiCallLoaderObservable.value = true
        val service =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, isAuth = true)

        service.getDirectoriesItem(folderId, currentPage, sortBy, sortOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<TrainingItemResponse>>() {
                override fun onPass(response: ApiResponse<TrainingItemResponse>) {

                    try {
                        // Both result and data are asserted non-null, so a missing data list also
                        // ends in the catch with only the loader cleared.
                        val data = response.result!!.data!!
                        itemListObservable.apply {
                            if (currentPage == 1) clear()
                            addAll(data)
                        }
                        Log.d(
                            "checkLogTV",
                            "folderListObservable ${itemListObservable.size} $itemListObservable"
                        )
                        apiCallLoaderObservable.value = (false)
                        _trainingItemData.value = response.result

                    } catch (e: Exception) {
                        apiCallLoaderObservable.value = (false)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })

    }

    /**
     * Sends the preference update for userId. On status 200 the returned flag is persisted through
     * PreferenceUtil and isShowTrainingLibraryAddonPopup is not touched; any other status
     * publishes false to it.
     */
    fun updateQuickTipPreference(
        userId: Int,
        createPreferenceRequest: CreatePreferenceRequest
    ) {
        apiCallLoaderObservable.value= true
        Utils.showErrorLog(
            848,
            "getPreference : ",
            "reff"
        )
        val authWebService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java,
            isAuth = true
        )
        authWebService.updatePreferences(userId, data = createPreferenceRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ChangePreferenceResponse>>() {
                override fun onPass(response: ApiResponse<ChangePreferenceResponse>) {
                    apiCallLoaderObservable.value= false
                    Utils.showDebugLog(848, "GlobalAppMsg: ",
                        response.result?.isShowTrainingLibraryAddonPopup.toString()
                    )
                    val responseCode = response.statusCode
                    when (responseCode) {
                        200 -> {
                            // A null result or a null flag is stored as false.
                            PreferenceUtil.setShowTrainingLibraryAddonPopup(response.result?.isShowTrainingLibraryAddonPopup ?: false)
                        }
                        else -> {
                            isShowTrainingLibraryAddonPopup.value = false
                        }
                    }

                }

                // Clears the loader and passes the failure message to apiError, as the list
                // requests do.
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value= false
                    Utils.showErrorLog(848, "onPass: ", errorMessage)
                    apiError.value= errorMessage
                }

                // Session expiry here is reported as a "Session Expired" string on
                // connectionError, not on sessionExpired.
                override fun onSessionExpired() {
                    apiCallLoaderObservable.value= false
                    Utils.showErrorLog(848, "onPass: ", "onSessionExpired}")
                    connectionError.value= "Session Expired"
                }
            })
    }

    /**
     * Reads the stored preference for userId and publishes the flag to
     * isShowTrainingLibraryAddonPopup without persisting it.
     */
    fun getQuickTipPreference(
        userId: Int,
    ) {
        apiCallLoaderObservable.value= true
        Utils.showErrorLog(
            848,
            "getPreference : ",
            "reff"
        )
        val authWebService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java,
            isAuth = true
        )
        authWebService.getPreferences(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ChangePreferenceResponse>>() {
                override fun onPass(response: ApiResponse<ChangePreferenceResponse>) {
                    apiCallLoaderObservable.value= false
                    Utils.showDebugLog(848, "GlobalAppMsg: ",
                        response.result?.isShowTrainingLibraryAddonPopup.toString()
                    )
                    val responseCode = response.statusCode
                    when (responseCode) {
                        200 -> {
                            // A null result or a null flag publishes false, as does any status
                            // other than 200 below.
                            isShowTrainingLibraryAddonPopup.value = response.result?.isShowTrainingLibraryAddonPopup ?: false
                        }
                        else -> {
                            isShowTrainingLibraryAddonPopup.value = false
                        }
                    }

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value= false
                    Utils.showErrorLog(848, "onPass: ", errorMessage)
                    apiError.value= errorMessage
                }

                // Reports session expiry through connectionError, as in updateQuickTipPreference.
                override fun onSessionExpired() {
                    apiCallLoaderObservable.value= false
                    Utils.showErrorLog(848, "onPass: ", "onSessionExpired}")
                    connectionError.value= "Session Expired"
                }
            })
    }
}
