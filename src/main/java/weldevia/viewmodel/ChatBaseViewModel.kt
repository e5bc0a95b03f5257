/*
 * Sends the chat screens' REST requests and publishes their results in observable holders that the
 * screens watch, and builds the socket payload for a message reaction. Each request is an RxJava
 * stream obtained from RequestControllerKtx and BaseWebServices; it runs on the io scheduler and
 * calls back on the main thread through BaseCallbackKtx, which is why most callbacks assign
 * `value` directly. A request first raises apiCallLoader or apiCallLoaderMessage. Its onPass,
 * onFail or onSessionExpired callback then lowers that flag and writes either a result holder or a
 * message to apiError, groupApiError or chatApiError. The room list and the user search share
 * currentPage, totalCount and totalPages, and init() resets them and replaces the nullable
 * holders, so init() should run before observers attach.
 */
package weldevia.viewmodel

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.customer.GroupProfileUpdateResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import weldevia.data.ChatMessagePojo
import weldevia.data.DeleteGroupResponse
import weldevia.data.GroupInfoData
import weldevia.data.MemberUserList
import weldevia.data.RoomSearchUserList
import weldevia.data.RoomUserList
import weldevia.data.SearchUserList
import weldevia.database.ChatDatabase
import weldevia.listener.BaseCallbackKtx
import weldevia.model.MemberData
import weldevia.model.RoomUserData
import weldevia.model.SearchUserData
import weldevia.model.UserTable
import weldevia.parent.BaseActivity
import weldevia.request.AddRoomMemberRequest
import weldevia.request.ChangeSettingRequest
import weldevia.request.CreateRoomRequest
import weldevia.request.EditGroupRequest
import weldevia.request.MakeAdminRequest
import weldevia.request.MarkAsReadRequest
import weldevia.response.ApiResponse
import weldevia.response.BaseResponse
import weldevia.response.RoomResponse
import weldevia.retrofit.BaseWebServices
import weldevia.retrofit.RequestControllerKtx
import weldevia.util.Utils

/**
 * Every field is a public var that screens read, observe or reassign directly. The paged lists
 * keep growing across responses until a first-page response or a new search clears them.
 */
class ChatBaseViewModel : BaseViewModel() {

    /**
     * Last page number confirmed by the server. It is 0 until init() sets it to 1, and a
     * successful paged response overwrites it with result.currentPage. A scrolled request asks for
     * one page past it.
     */
    var currentPage = 0
    /**
     * Filled from the latest paged response of fetchRoomUsersList or getSearchUsersList. Both
     * methods write it, so it reflects whichever of them answered last.
     */
    var totalCount = 0
    var totalPages = 0
    /**
     * Only init() writes this field. The search methods take their own searchValue parameter,
     * which shadows it inside them.
     */
    var searchValue: String? = null
    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatDatabase: ChatDatabase
    var userLocation: MutableLiveData<UserLocation> = MutableLiveData()
    /**
     * Shared error channel for most requests. Main-thread callbacks set it directly, while the
     * non-200 branches use postValue, which delivers the message slightly later on the main
     * thread.
     */
    var apiError: MutableLiveData<String> = MutableLiveData()
    /**
     * Written only by changeRoomSetting, when a failure's exception message contains "400".
     */
    var showErrorToast: MutableLiveData<String> = MutableLiveData()
    /**
     * deleteRoom posts the server's success message here, not an error.
     */
    var chatApiError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Receives only the non-200 message from getGroupDetails. Network failures for that call still
     * go to apiError.
     */
    var groupApiError: MutableLiveData<String?> = MutableLiveData()
    /**
     * ObservableArrayList, so data-bound adapters are notified of each clear and addAll. Pages
     * from fetchRoomUsersList are appended here in arrival order.
     */
    var paginatedUserList = ObservableArrayList<RoomUserData>() //room chat user list
    /**
     * Users half of the combined room and user search. This list and the one below are emptied on
     * every search response before new results are added.
     */
    var paginatedSearchRoomUserList = ObservableArrayList<SearchUserData>()
    var paginatedSearchRoomRoomList = ObservableArrayList<RoomUserData>()
    /**
     * A plain ArrayList, so adding to it sends no change events. Screens have to read it after
     * searchUsersListLiveData fires.
     */
    var paginatedSearchUserList: ArrayList<SearchUserData> = arrayListOf()
    /**
     * Members of one group, accumulated page by page by getAllGroupMember and cleared when page 1
     * arrives.
     */
    var groupMemberList: ArrayList<MemberData> = arrayListOf()
    /**
     * Loader flag for most requests. createRoom, addRoomMember and changeRoomSetting use
     * apiCallLoaderMessage instead, so a screen can show a different progress indicator for them.
     */
    var apiCallLoader: MutableLiveData<Boolean> = MutableLiveData(false)
    var apiCallLoaderMessage: MutableLiveData<Boolean?> = MutableLiveData(false)

    var unreadStatus: MutableLiveData<Pair<Int, Int>> = MutableLiveData()

    /**
     * These nullable holders stay null until init() or the first request that needs one creates
     * it. Each request method checks for null first so its postValue has a target.
     */
    var usersListLiveData: MutableLiveData<RoomUserList?>? = null
    var searchUsersListLiveData: MutableLiveData<SearchUserList?>? = null
    var usersSearchListLiveData: MutableLiveData<RoomSearchUserList?>? = null

    /**
     * Created eagerly here and replaced again in init(). Observers registered before init() keep
     * listening to the discarded instance.
     */
    var groupMemberResponseLiveData: MutableLiveData<MemberUserList?>? = MutableLiveData()
    var groupInfoResponseLiveData: MutableLiveData<GroupInfoData?>? = null

    var deleteRoomMemberLiveData: MutableLiveData<DeleteGroupResponse?> = MutableLiveData()
    /**
     * deleteRoom sets deleteRoomMemberLiveData and then this flag to true, in that order. An
     * observer of the flag can therefore read the delete result already in place.
     */
    var deleteRoomResponseLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Holds the room id and whether the request asked for isPinned == true. A mute-only change
     * therefore reports false in the second slot.
     */
    var changeRoomSettingResponseLiveData: MutableLiveData<Pair<Int, Boolean>?> =
        MutableLiveData()

    var updateGroupResponseLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Latest group icon URL returned by updateGroup. It can be null when the response carries no
     * data.
     */
    var updateProfileUrlLiveData: MutableLiveData<String?> = MutableLiveData(null)
    var iconPreview: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Shared by createRoom and createRoomByMember, so one observer receives the new room from
     * either path.
     */
    var roomResponseLiveData: MutableLiveData<RoomUserData?>? = null

    /**
     * Holds the caller's msgContent and the memberId from the MakeAdminRequest, so the screen can
     * tell which member action finished.
     */
    var leaveGroupResponseLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    var addRoomMemberResponseLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)


    /**
     * Resets paging to page 1 with zero totals and replaces the search, group, room and setting
     * holders with fresh ones. Observers must attach after this call, because the old instances
     * are not written again.
     */
    fun init() {
        currentPage = 1
        usersListLiveData = MutableLiveData()
        searchUsersListLiveData = MutableLiveData()
        groupMemberResponseLiveData = MutableLiveData()
        groupInfoResponseLiveData = MutableLiveData()
        roomResponseLiveData = MutableLiveData()
        leaveGroupResponseLiveData = MutableLiveData()
        updateGroupResponseLiveData = MutableLiveData()
        changeRoomSettingResponseLiveData = MutableLiveData()
        deleteRoomResponseLiveData = MutableLiveData()
        usersSearchListLiveData = MutableLiveData()
        totalCount = 0
        totalPages = 0
        searchValue = null
    }

    /**
     * Loads one page of the user's chat rooms, filtered by the given search text, filter and
     * timestamp. showLoader = false lets a caller refresh without showing the progress indicator.
     */
    fun fetchRoomUsersList(
        isScrolled: Boolean,
        searchValue: String?,
        filterBy: String?,
        timestamp: String?,
        showLoader: Boolean = true
    ) {

        // Only this flag is raised here. Every callback below lowers it.
        apiCallLoader.value = showLoader

        if (usersListLiveData == null) {
            usersListLiveData = MutableLiveData()
        }
        // Chooses the page to request without changing currentPage. For example, with currentPage
        // 2 a scroll requests page 3 and a plain refresh requests page 2. currentPage changes only
        // once the server answers.
        var page = currentPage
        if (isScrolled) {
            page += 1
        }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getChatRoomUser(timestamp, filterBy, searchValue, page)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<RoomUserList>>() {
                override fun onPass(response: ApiResponse<RoomUserList>) {

                    Utils.showErrorLog(848, "go premium 99", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    // This test reads currentPage before the response updates it on the lines
                    // below. With currentPage at 1, the list is emptied even when the response
                    // carries page 2.
                    if (currentPage == 1) {
                        paginatedUserList.clear()
                    }

                    // A null statusCode counts as a failure, just like any code other than 200.
                    if (response.statusCode != null && response.statusCode == 200) {
                        val result = response.result as RoomUserList
                        val data = result.data
                        // A 200 response with no data leaves the paging counters and the list
                        // untouched and reports a fixed message instead.
                        if (data != null) {
                            totalCount = result.totalCount
                            totalPages = result.totalPages
                            currentPage = result.currentPage
                            paginatedUserList.addAll(data)
                            // Posted only after the list is filled, so observers that read
                            // paginatedUserList see the new page already added.
                            usersListLiveData?.postValue(result)
                        } else {
                            apiError.postValue("Data not available")
                        }
                    } else {
                        apiError.postValue(response.message)
                    }
                }

                // The callbacks run on the main thread, so the error is assigned directly.
                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoader.value = false
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiCallLoader.value = false
                    apiError.value = "Session expired!"
                }

            })
    }

    /**
     * Runs one combined search that returns matching chat rooms and users together. It takes no
     * page argument, and each response replaces the previous results.
     */
    fun fetchSearchUsersList(searchValue: String) {

        apiCallLoader.value = true

        if (usersSearchListLiveData == null) {
            usersSearchListLiveData = MutableLiveData()
        }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getChatRoomSearchUser(searchValue)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<RoomSearchUserList>>() {
                override fun onPass(response: ApiResponse<RoomSearchUserList>) {

                    Utils.showErrorLog(848, "go premium 161", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    // Both lists are cleared before the status check. A non-200 answer therefore
                    // leaves the search results empty rather than showing the previous ones.
                    paginatedSearchRoomUserList.clear()
                    paginatedSearchRoomRoomList.clear()

                    if (response.statusCode != null && response.statusCode == 200) {

                        val result = response.result as RoomSearchUserList

                        val roomList = result.chatRooms
                        val userList = result.users

                        // Either half of the result may be null, and then its list simply stays
                        // empty.
                        roomList?.let { paginatedSearchRoomRoomList.addAll(it) }
                        userList?.let { paginatedSearchRoomUserList.addAll(it) }

                        usersSearchListLiveData?.postValue(result)

                    } else {
                        apiError.postValue(response.message)
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoader.value = false
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiCallLoader.value = false
                    apiError.value = "Session expired!"
                }
            })
    }


    /**
     * Paged user search. The optional roomId goes straight to the service, and page selection
     * works as in fetchRoomUsersList.
     */
    fun getSearchUsersList(isScrolled: Boolean, searchValue: String?, roomId: Int? = null) {

        apiCallLoader.value = true
        if (searchUsersListLiveData == null) {
            searchUsersListLiveData = MutableLiveData()
        }
        // Same rule as above: currentPage + 1 when scrolling, currentPage otherwise. currentPage
        // is updated only from the response.
        var page = currentPage
        if (isScrolled) {
            page += 1
        }
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getChatUser(searchValue, page, roomId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<SearchUserList>>() {
                override fun onPass(response: ApiResponse<SearchUserList>) {

                    Utils.showErrorLog(848, "go premium 225", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    if (currentPage == 1) {
                        paginatedUserList.clear()
                    }
                    if (response.statusCode != null && response.statusCode == 200) {
                        val result = response.result as SearchUserList
                        val data = result.data as ArrayList<SearchUserData>
                        totalCount = result.totalCount
                        totalPages = result.totalPages
                        currentPage = result.currentPage
                        // Appended, never replaced, so successive pages accumulate in
                        // paginatedSearchUserList.
                        paginatedSearchUserList.addAll(data)
                        searchUsersListLiveData?.postValue(result)
                    } else {
                        apiError.postValue(response.message)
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
     * Loads one page of a group's members. Here the caller's page argument, not currentPage,
     * decides whether the list is reset.
     */
    fun getAllGroupMember(isScrolled: Boolean, roomId: Int, page: Int = 1) {
        // postValue is used here, unlike the other methods, so the loader change reaches observers
        // on a later main-thread pass.
        apiCallLoader.postValue(true)
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getAllGroupMember(
            roomId, page
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<MemberUserList>?>() {
                override fun onPass(response: ApiResponse<MemberUserList>?) {

                    Utils.showErrorLog(291, "go premium 292", "BottomGoPremiumFragment: ")

                    apiCallLoader.postValue(false)

                    // A null response, a non-200 status or a null result only lowers the loader.
                    // No error message is posted in that case.
                    if (response != null && response.statusCode == 200 && response.result != null) {
                        // Page 1 starts a fresh member list. Any other page is appended to what
                        // earlier calls collected.
                        if (page == 1) {
                            groupMemberList.clear()
                        }
                        if (response.result?.data != null) {
                            // Guarded by the null check just above, so the double-bang assertions
                            // cannot fail here.
                            groupMemberList.addAll(response.result!!.data!!)
                        }

                        groupMemberResponseLiveData?.postValue(response.result as MemberUserList)
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoader.postValue(false)
                    // Turns the exception type into a readable message. ConnectException and
                    // UnknownHostException give the no-internet text, SocketTimeoutException gives
                    // the slow-connection text, and anything else uses errorMsg, or the generic
                    // API text when errorMsg is empty.
                    if (e is java.net.ConnectException || e is java.net.UnknownHostException) {
                        apiError.value = AppController.getAppContext().getString(
                            R.string.no_internet_msg
                        )
                    } else if (e is SocketTimeoutException) {
                        apiError.value = AppController.getAppContext().getString(
                            R.string.slow_internet_connection
                        )
                    } else {
                        if (errorMsg.isEmpty()) {
                            apiError.value = AppController.getAppContext().getString(
                                R.string.api_err_msg
                            )
                        } else {
                            apiError.value = errorMsg
                        }
                    }
                }

                override fun onSessionExpired() {
                    apiCallLoader.postValue(false)
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * Creates a chat room from the selected search results. For example, three users with two
     * selected, one of them lacking an id, send a member list with one id. An empty selection
     * sends an empty list.
     */
    fun createRoom(selectedUsersList: ArrayList<SearchUserData>) {

        apiCallLoaderMessage.value = true

        if (roomResponseLiveData == null) {
            roomResponseLiveData = MutableLiveData()
        }

        val memberList = arrayListOf<Int>()
        selectedUsersList.forEach {
            if (it.isSelected) {
                // A selected user whose id is null is skipped rather than sent.
                it.id?.let { it1 -> memberList.add(it1) }
            }
        }

        val request = CreateRoomRequest()
        request.members = memberList
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .createRoom(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<RoomResponse>() {
                override fun onPass(response: RoomResponse) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")


                    apiCallLoaderMessage.value = false
                    if (response.statusCode != null && response.statusCode == 200) {
                        // Assigned directly because onPass runs on the main thread. Observers see
                        // the new room as soon as this line runs.
                        roomResponseLiveData?.value = response.result
                    } else {
                        apiError.postValue(response.message)
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoaderMessage.value = false
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiCallLoaderMessage.value = false
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * Same room creation as createRoom, but it builds the list from group members, whose ids need
     * no null check. It also drives apiCallLoader instead of apiCallLoaderMessage.
     */
    fun createRoomByMember(selectedUsersList: ArrayList<MemberData>) {

        apiCallLoader.value = true

        if (roomResponseLiveData == null) {
            roomResponseLiveData = MutableLiveData()
        }

        val memberList = arrayListOf<Int>()
        selectedUsersList.forEach {
            if (it.isSelected) {
                memberList.add(it.id)
            }
        }

        val request = CreateRoomRequest()
        request.members = memberList
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .createRoom(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<RoomResponse>() {
                override fun onPass(response: RoomResponse) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    if (response.statusCode != null && response.statusCode == 200) {
                        roomResponseLiveData?.value = response.result
                    } else {
                        apiError.postValue(response.message)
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
     * Adds the selected users to an existing room. As in createRoom, only selected users with a
     * non-null id are sent in memberIds.
     */
    fun addRoomMember(selectedUsersList: ArrayList<SearchUserData>, roomId: Int) {

        apiCallLoaderMessage.value = true

        val memberList = arrayListOf<Int>()
        val usersData = ArrayList<UserTable>()
        selectedUsersList.forEach {
            if (it.isSelected) {
                it.id?.let { it1 ->
                    memberList.add(it1)
                    val userTable = UserTable()
                    userTable.userId = it.id
                    userTable.firstName = it.firstName
                    userTable.lastName = it.lastName
                    userTable.profileUrl = it.profileUrl
                    userTable.image = it.image
                    usersData.add(userTable)
                }
            }
        }

        val request = AddRoomMemberRequest()
        request.memberIds = memberList
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .addGroupMember(roomId, request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoaderMessage.value = false
                    // BaseResponse's statusCode is compared to 200 without a separate null test. A
                    // null code is not equal to 200, so it takes the error branch.
                    if (response.statusCode == 200) {
                        addRoomMemberResponseLiveData.value = true
                    } else {
                        apiError.postValue(response.message)
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoaderMessage.value = false
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    apiCallLoaderMessage.value = false
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * Fetches one group's details into groupInfoResponseLiveData. A non-200 answer goes to
     * groupApiError, while network and session failures go to apiError.
     */
    fun getGroupDetails(roomId: Int) {
        apiCallLoader.value = true
        if (groupInfoResponseLiveData == null) {
            groupInfoResponseLiveData = MutableLiveData()
        }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getGroupDetails(roomId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<GroupInfoData>>() {
                override fun onPass(response: ApiResponse<GroupInfoData>) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    if (response.statusCode != null && response.statusCode == 200) {
                        groupInfoResponseLiveData?.value = response.result
                    } else {
                        groupApiError.postValue(response.message)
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
     * Deletes a room. shouldForceDelete, 0 by default, is passed through unchanged to the service.
     */
    fun deleteRoom(roomId: Int, shouldForceDelete: Int? = 0) {
        apiCallLoader.value = true

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .deleteRoom(roomId, shouldForceDelete).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<DeleteGroupResponse>>() {
                override fun onPass(response: ApiResponse<DeleteGroupResponse>) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    if (response.statusCode != null && response.statusCode == 200) {
                        // Publishes the delete result before raising the success flag, and then
                        // posts the server's message on chatApiError for the chat screen to show.
                        deleteRoomMemberLiveData.value = response.result
                        deleteRoomResponseLiveData.value = true
                        chatApiError.postValue(response.message)
                    } else {
                        apiError.postValue(response.message)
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
     * Changes pin and mute settings for one room. A parameter left null is not given a value in
     * the request.
     */
    fun changeRoomSetting(roomId: Int, isPinned: Boolean? = null, isMuted: Boolean? = null) {
        apiCallLoaderMessage.value = true

        val request = ChangeSettingRequest()
        request.isPinned = isPinned
        request.isMuted = isMuted

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .changeRoomSetting(roomId, request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Any>>() {
                override fun onPass(response: ApiResponse<Any>) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoaderMessage.value = false
                    if (response.statusCode != null && response.statusCode == 200) {
                        // Reports the room and whether pinning was requested. For example,
                        // changeRoomSetting(7, isPinned = true) gives Pair(7, true), and
                        // changeRoomSetting(7, isMuted = true) gives Pair(7, false).
                        changeRoomSettingResponseLiveData.value =
                            Pair(roomId, isPinned == true)
                    } else {
                        apiError.postValue(response.message)
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {

                    // Any failure whose exception message contains "400" is shown as the
                    // pinned-chat limit toast, not routed to apiError. Other failures lower the
                    // loader and report errorMsg.
                    if (e.message?.contains("400") == true) {
                        showErrorToast.value = "Pinned chat limit reached"
                    } else {
                        apiCallLoaderMessage.value = false
                        apiError.value = errorMsg
                    }
                }

                override fun onSessionExpired() {
                    apiCallLoaderMessage.value = false
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * Renames a group and optionally replaces its icon in one multipart request. The icon part,
     * which may be null, and the name part go to updateGroup together.
     */
    fun updateGroup(
        roomId: Int,
        groupName: String,
        icon: MultipartBody.Part? = null,
        profileImage: String? = null
    ) {
        val updateGroupRequest = EditGroupRequest()
        updateGroupRequest.groupName = groupName
        Log.d("updateGroupIcon: ", icon.toString())
        // The group name is sent as its own text/plain multipart part, which is what the service
        // receives. The EditGroupRequest built above is not passed to it.
        val group = groupName.toRequestBody("text/plain".toMediaTypeOrNull())

        apiCallLoader.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).updateGroup(
            icon, roomId, group
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<GroupProfileUpdateResponse>>() {
                override fun onPass(response: ApiResponse<GroupProfileUpdateResponse>) {
                    val iconUrl = response.result?.data?.iconUrl
                    Utils.showErrorLog(
                        748,
                        "go premium 59",
                        "BottomGoPremiumFragment: $response $iconUrl"
                    )

                    apiCallLoader.value = false
                    if (response.statusCode != null && response.statusCode == 200) {
                        // The URL is written before the success flag, so an observer of
                        // updateGroupResponseLiveData can read the new icon URL immediately. It is
                        // null when the response has no data.
                        updateProfileUrlLiveData.value = response.result?.data?.iconUrl
                        updateGroupResponseLiveData.value = true
                    } else {
                        apiError.postValue(response.message)
                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    Utils.showErrorLog(758, "go premium 59", errorMsg)
                    apiCallLoader.value = false
                    apiError.value = errorMsg
                }

                override fun onSessionExpired() {
                    Utils.showErrorLog(773, "go premium 59", "")
                    apiCallLoader.value = false
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * One endpoint, makeAsAdmin, serves both the make-admin and the leave-group actions.
     * msgContent is not sent and is only echoed back through leaveGroupResponseLiveData.
     */
    fun makeAdminOrleaveGroup(makeAdminRequest: MakeAdminRequest, msgContent: String) {

        apiCallLoader.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .makeAsAdmin(makeAdminRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {

                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    // Every response that reaches onPass publishes the pair, whatever its
                    // statusCode.
                    leaveGroupResponseLiveData.value = Pair(msgContent, makeAdminRequest.memberId)
                }

                // Uses the same exception-to-message mapping as getAllGroupMember.
                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoader.value = false
                    if (e is java.net.ConnectException || e is java.net.UnknownHostException) {
                        apiError.value = AppController.getAppContext().getString(
                            R.string.no_internet_msg
                        )
                    } else if (e is SocketTimeoutException) {
                        apiError.value = AppController.getAppContext().getString(
                            R.string.slow_internet_connection
                        )
                    } else {
                        if (errorMsg.isEmpty()) {
                            apiError.value = AppController.getAppContext().getString(
                                R.string.api_err_msg
                            )
                        } else {
                            apiError.value = errorMsg
                        }
                    }
                }

                override fun onSessionExpired() {
                    apiCallLoader.value = false
                    apiError.value = ("Session expired!")
                }
            })
    }

    /**
     * Sends the read or unread state of one room. Success is only logged, and no holder is
     * updated, so screens learn of it only through the loader going false.
     */
    fun markAsUnread(roomId: Int, isRead: Boolean) {

        var request = MarkAsReadRequest(isRead, roomId)

        apiCallLoader.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .markAsUnread(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {

                    Utils.showErrorLog(883, "go premium 59", "BottomGoPremiumFragment: ")

                    apiCallLoader.value = false
                    if (response.statusCode == 200) {
                        Log.d("onPass: ", " 886 " + response.message)


                    }
                }

                override fun onFail(e: Throwable, errorMsg: String) {
                    apiCallLoader.value = false
                    if (e is java.net.ConnectException || e is java.net.UnknownHostException) {
                        apiError.value = AppController.getAppContext().getString(
                            R.string.no_internet_msg
                        )
                    } else if (e is SocketTimeoutException) {
                        apiError.value = AppController.getAppContext().getString(
                            R.string.slow_internet_connection
                        )
                    } else {
                        if (errorMsg.isEmpty()) {
                            apiError.value = AppController.getAppContext().getString(
                                R.string.api_err_msg
                            )
                        } else {
                            apiError.value = errorMsg
                        }
                    }
                }

                // Session expiry here only lowers the loader. No message is posted.
                override fun onSessionExpired() {
                    apiCallLoader.value = false
                }
            })
    }
    /**
     * Builds the outgoing reaction event for a message without touching the network. It returns
     * the socket JSON together with a ChatReactionPojo describing the same reaction for local use.
     * JSONException can come from the put calls.
     */
    @Throws(JSONException::class)
    fun prepareReactionSendData(
        user: User,
        data: ChatMessagePojo,
        txtEmoji: String,
        senderId: Int,
        aEventType: String
    ): Pair<JSONObject, ChatReactionPojo> {
        Log.e("TestChat", "ChatBaseViewModel : prepareReactionSendData method called")
        Log.d(
            "TestChat",
            "ChatBaseViewModel : prepareReactionSendData -> user = $user, data = $data, txtEmoji = $txtEmoji, senderId = $senderId, aEventType = $aEventType"
        )

        val chatReactionPojo = ChatReactionPojo()
        val jsonObject: JSONObject = JSONObject()
        // generatedAt is the device's current wall-clock time in milliseconds since the Unix
        // epoch.
        val generatedAt: Long = System.currentTimeMillis()
        jsonObject.put("generatedAt", generatedAt)
        val senderObject: JSONObject = JSONObject()
        senderObject.put("firstName", user.firstName)
        senderObject.put("lastName", user.lastName)
        // isoCountryCode and countryCode are both filled from user.countryCode.
        senderObject.put("isoCountryCode", user.countryCode)
        senderObject.put("countryCode", user.countryCode)
        senderObject.put("image", user.image)
        senderObject.put("phoneNumber", user.phoneNumber)
        senderObject.put("roomId", data.roomId)
        senderObject.put("username", user.username)
        senderObject.put("jobTitle", user.jobTitle)
        senderObject.put("id", user.id)
        val roomObject: JSONObject = JSONObject()
        // The room fields use safe calls, so a message without chatRoom puts null values for
        // title, image, roomType and id. roomId still comes from the message.
        roomObject.put("title", data.chatRoom?.title)
        roomObject.put("roomId", data.roomId)
        roomObject.put("image", data.chatRoom?.image)
        roomObject.put("roomType", data.chatRoom?.roomType)
        roomObject.put("id", data.chatRoom?.id)

        val reactionObject = JSONObject()
        reactionObject.put("reaction", txtEmoji)
        reactionObject.put("clientMessageId", data.clientMessageId)
        reactionObject.put("messageId", data.messageId)

        jsonObject.put("sender", senderObject)
        jsonObject.put("chatRoom", roomObject)
        jsonObject.put("deviceType", "android")

        // Chooses the preview text by the reacted message's type. For example, txtEmoji "X" on a
        // TEXT message "hello" gives "reacted X to hello". A type matching none of the branches
        // adds no messageText key.
        when (data.messageType) {
            BaseActivity.ChatFilterType.TEXT.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to ${data.messageText}")
            }
            BaseActivity.ChatFilterType.IMAGE.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to an image")
            }
            BaseActivity.ChatFilterType.VIDEO.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to a video")
            }
            BaseActivity.ChatFilterType.GIF.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to a GIF")
            }
            BaseActivity.ChatFilterType.AUDIO.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to an audio")
            }
            BaseActivity.ChatFilterType.DOCUMENT.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to an attachment")
            }
            BaseActivity.ChatFilterType.LOCATION.value -> {
                jsonObject.put("messageText", "reacted $txtEmoji to a location")
            }
        }

        // messageType is always "reaction" whatever the original message's type. The original type
        // only affects the preview text above.
        jsonObject.put("messageType", "reaction")
        jsonObject.put("reaction", reactionObject)
        jsonObject.put("eventType", aEventType)

        // The local record mirrors the JSON: same message ids, reaction and event type, with the
        // caller-supplied senderId.
        chatReactionPojo.senderId = senderId
        chatReactionPojo.clientMessageId = data.clientMessageId
        chatReactionPojo.messageId = data.messageId
        chatReactionPojo.reaction = txtEmoji
        chatReactionPojo.eventType = aEventType
        // The local record is created with isSent set to false.
        chatReactionPojo.isSent = false
        Log.e("TestChat", "ChatBaseViewModel : prepareReactionSendData method finished")
        return Pair(jsonObject, chatReactionPojo)
    }
}
