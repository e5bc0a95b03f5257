/*
 * Runs the room's three chat requests on the IO scheduler and handles their outcomes on the main
 * thread through LiveData. A body whose statusCode is 200 puts its result into the matching
 * LiveData. Any other code, and every onFail or onSessionExpired, writes a message to apiError.
 * Only getMessages drives apiCallLoader: it sets the loader true before its request and false on
 * each of its outcomes. Because all three requests share apiError, an observer cannot tell from it
 * alone which request failed.
 */
package weldevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.UserLocation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import weldevia.data.ChatMessageList
import weldevia.listener.BaseCallbackKtx
import weldevia.response.ApiResponse
import weldevia.response.BaseResponse
import weldevia.response.ProfileDetail
import weldevia.retrofit.BaseWebServices
import weldevia.retrofit.RequestControllerKtx

/**
 * State of one open chat room. Activity-scoped, so MapPickLocationDialogue hands the picked place
 * back through userLocation.
 */
class MyChatActivityViewModel : BaseViewModel() {

    var userLocation: MutableLiveData<UserLocation> = MutableLiveData()
    /**
     * Errors from getMessages, getProfileDetail and deleteChat all land here, including the fixed
     * "Session expired!" text.
     */
    var apiError: MutableLiveData<String> = MutableLiveData()
    /**
     * This starts false, and only getMessages changes it.
     */
    var apiCallLoader: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * One page of the room's messages from the server (GET chat/chat-room/{roomId}/message).
     */
    var messageListLiveData: MutableLiveData<ChatMessageList?> = MutableLiveData()

    var profileDetailLiveData: MutableLiveData<ProfileDetail?> = MutableLiveData()

    /**
     * Server id of a message the server confirmed as deleted.
     */
    var deletedMessageLiveData: MutableLiveData<Int?> = MutableLiveData()

    /**
     * A new page replaces the previous value rather than being appended to it.
     */
    fun getMessages(roomId: Int) {
        // The setter on value must run on the main thread, so this method has to be called from
        // there.
        apiCallLoader.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getMessagesWithoutId(roomId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ChatMessageList>>() {
                override fun onPass(response: ApiResponse<ChatMessageList>) {
                    apiCallLoader.value = false
                    // Success is read from the body's statusCode, not from the HTTP code. A null
                    // statusCode counts as a failure.
                    if (response.statusCode != null && response.statusCode == 200) {
                        // The result may be null, which the nullable LiveData type allows.
                        messageListLiveData.value = response.result
                    } else {
                        // The server's message may be null, and it is posted as it is.
                        apiError.value = response.message
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoader.value = false
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiCallLoader.value = false
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * The room id is passed straight to getProfileDetail, and no loader state is set for this
     * request.
     */
    fun getProfileDetail(roomId: Int) {
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getProfileDetail(roomId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ProfileDetail>>() {
                override fun onPass(response: ApiResponse<ProfileDetail>) {
                    if (response.statusCode != null && response.statusCode == 200) {
                        // The result may be null, just as it may be for the message page.
                        profileDetailLiveData.value = response.result
                    } else {
                        apiError.value = response.message
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * Nothing changes locally until the server replies with statusCode 200.
     */
    fun deleteChat(roomId: Int, messageId: Int) {
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .deleteChat(roomId, messageId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    if (response.statusCode != null && response.statusCode == 200) {
                        // The posted id is the messageId argument, not a value read from the
                        // reply, so observers remove the message they asked to delete.
                        deletedMessageLiveData.value = messageId
                    } else {
                        apiError.value = response.message
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiError.value = ("Session expired!")
                }
            })
    }
}
