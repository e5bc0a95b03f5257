/*
 * Holds the leaderboard screen's state and loads it through LeaderboardServices calls that run on
 * the io scheduler and deliver their results on the main thread. Callers set
 * leaderBoardSubTypeValue, fromDate and toDate first, because the stats and table requests read
 * these fields as query filters; the details request reads only the two dates. Each request raises
 * the shared loading flag, then on success pushes its result into its own LiveData. Empty results
 * and failures both reach connectionError as text. A session expiry only clears the loading flag.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.leaderBoard.LeaderboardTypeModel
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponseRe
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.LeaderboardServices
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeaderBoardViewModel : ViewModel() {
	val mainLayoutClicked = MutableLiveData(false)
	/**
	 * Read when each stats, sub-item or table request is built, so a change affects only requests
	 * made after it.
	 */
	var leaderBoardSubTypeValue: String? = null
	/**
	 * Passed unchanged, null included, with toDate as the date range of every stats, table and
	 * details request.
	 */
	var fromDate: String? = null
	var leaderBoardIdValue: String? = null
		set(value) {
			field = value
		}
	var toDate: String? = null
	companion object {
		var TOTAL_PAGES = 0
	}

	private val _connectionError = MutableLiveData<String>()
	val connectionError: LiveData<String>
		get() = _connectionError
	/**
	 * Posted to connectionError when a request succeeds but returns a null or empty result, so the
	 * UI gets both "no data" and network errors on one channel.
	 */
	var emptyDataError = "Uh-oh! Looks like there's no leaderboard to display right now. Please try again later."
	private val _listLeaderBoard = MutableLiveData<ArrayList<LeaderboardTypeModel>>()
	val listLeaderBoard: LiveData<ArrayList<LeaderboardTypeModel>>
		get() = _listLeaderBoard
	private val _listMatricsData = MutableLiveData<ArrayList<MatricsResponse>>()
	val listMatricsData: LiveData<ArrayList<MatricsResponse>>
		get() = _listMatricsData

	private val _listTableData = MutableLiveData<TableViewStatsResponseRe>()
	val listTableData: LiveData<TableViewStatsResponseRe>
		get() = _listTableData

	private val _listTableJsonData = MutableLiveData<JsonArray>()
	val listTableJsonData : LiveData<JsonArray>
		get() = _listTableJsonData

	private val _listTableHeaderJsonData = MutableLiveData<JsonArray>()
	val listTableHeaderJsonData : LiveData<JsonArray>
		get() = _listTableHeaderJsonData

	private val _tableJsonTotalData = MutableLiveData<JsonObject>()
	val tableJsonTotalData : LiveData<JsonObject>
		get() = _tableJsonTotalData
	private val _listMatricsDataDetails =
		MutableLiveData<MatricsResponse>()
	val listMatricsDataDetails: LiveData<MatricsResponse>
		get() = _listMatricsDataDetails
	/**
	 * The Boolean tells the observer whether to append this page to the rows it already has or to
	 * replace them.
	 */
	private val _listSubItemsLeaders = MutableLiveData <Pair<Boolean, MatricsResponse>>()
	val listSubItemsLeaders:LiveData <Pair<Boolean, MatricsResponse>> get() = _listSubItemsLeaders

	private val _loading = MutableLiveData<Boolean>()
	val isScreenLoading: LiveData<Boolean>
		get() = _loading

	/**
	 * Public and mutable, so any holder of the view model can post a String with a Data item;
	 * nothing in this class writes it.
	 */
	val openDetails = MutableLiveData<Pair<String?, MatricsResponse.Data?>>()


	/**
	 * Loads the available leaderboard types; unlike the other loaders, it sends none of the filter
	 * fields.
	 */
	@SuppressLint("CheckResult")
	fun getLeaderBoardsList() {
		_loading.value = true
		val leaderboardServices = RequestControllerKtx.INSTANCE.createService(LeaderboardServices::class.java, true)
		leaderboardServices.getLeaderboardList().subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object :
				BaseCallbackKtx<ApiResponse<ArrayList<LeaderboardTypeModel>>>() {
				override fun onPass(response: ApiResponse<ArrayList<LeaderboardTypeModel>>) {
					_loading.value = false
					// `isNotEmpty() == true` is false both for an empty list and for a null
					// result, so both cases fall through to the empty-data message.
					if (response.result?.isNotEmpty() == true) {
						_listLeaderBoard.value = response.result
					} else {
						_connectionError.value = emptyDataError
					}
				}

				override fun onFail(e: Throwable, errorMessage: String) {
					_connectionError.value = errorMessage
					_loading.value = false
				}

				// No error text is posted here, so an expired session only ends the spinner.
				override fun onSessionExpired() {
					_loading.value = false
				}
			})
	}

	/**
	 * Set only by getLeaderBoardStatsList and cleared in each of its three callbacks; the other
	 * loaders ignore it.
	 */
	var isApiProgress:Boolean=false
	/**
	 * Fetches the per-metric stats for leaderboard id, always at page "1"; a null sortBy is sent
	 * as "1".
	 */
	@SuppressLint("CheckResult")
	fun getLeaderBoardStatsList(id: String?, sortBy: String?) {
		// Only one stats request runs at a time
		if (isApiProgress)return
		_loading.value = true
		isApiProgress = true
		val leaderboardServices = RequestControllerKtx.INSTANCE.createService(LeaderboardServices::class.java, true)
		leaderboardServices.getDashboardStats(
			id, "1",
			sortBy ?: "1",leaderBoardSubTypeValue,fromDate,toDate
		)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<ArrayList<MatricsResponse>>>() {
				override fun onPass(response: ApiResponse<ArrayList<MatricsResponse>>) {
					_loading.value = false
					isApiProgress = false
					if (response.result?.isNotEmpty() == true) {
						_listMatricsData.value = response.result
					} else {
						_connectionError.value = emptyDataError
					}
				}

				override fun onFail(e: Throwable, errorMessage: String) {
					_connectionError.value = errorMessage
					_loading.value = false
					isApiProgress = false
				}

				override fun onSessionExpired() {
					_loading.value = false
					isApiProgress = false
				}
			})
	}
	/**
	 * Fetches one page of a leaderboard's entries; for example, page "2" with shouldAppend true
	 * lets the observer add those rows after page 1 instead of replacing them.
	 */
	@SuppressLint("CheckResult")
	fun getLeaderBoardSubItemList(id: String?,page:String = "1",sortBy: String?="1",shouldAppend:Boolean = false) {
		_loading.value = true
		val leaderboardServices = RequestControllerKtx.INSTANCE.createService(LeaderboardServices::class.java, true)
		leaderboardServices.getLeaderboardStats(
			id, page,
			sortBy,leaderBoardSubTypeValue,fromDate,toDate)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<MatricsResponse>>() {
				override fun onPass(response: ApiResponse<MatricsResponse>) {
					_loading.value = false
					if (response.result != null) {
						// The lambda captures shouldAppend from its own call, so each response
						// carries the flag of the request that produced it, even when calls
						// overlap.
						_listSubItemsLeaders.value = Pair(shouldAppend,response.result!!)
					} else {
						_connectionError.value = emptyDataError
					}
				}

				override fun onFail(e: Throwable, errorMessage: String) {
					_connectionError.value = errorMessage
					_loading.value = false
				}

				override fun onSessionExpired() {
					_loading.value = false
				}
			})
	}


	/**
	 * Fetches the typed table view. With showLoader false no spinner is raised, but every callback
	 * still sets loading to false.
	 */
	@SuppressLint("CheckResult")
	fun getLeaderBoardTableStats(id: String?, sortBy: String?="1",rankBy:String?=null,showLoader:Boolean = false) {
		if (showLoader){
			_loading.value = true
		}
		val leaderboardServices = RequestControllerKtx.INSTANCE.createService(LeaderboardServices::class.java, true)
		leaderboardServices.getTableStats(
			id, "1",
			sortBy,leaderBoardSubTypeValue,fromDate,toDate,rankBy)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<TableViewStatsResponseRe>>() {
				override fun onPass(response: ApiResponse<TableViewStatsResponseRe>) {
					_loading.value = false
					if (response.result != null) {
						_listTableData.value = response.result
					} else {
						_connectionError.value = emptyDataError
					}
				}

				override fun onFail(e: Throwable, errorMessage: String) {
					_connectionError.value = errorMessage
					_loading.value = false
				}

				override fun onSessionExpired() {
					_loading.value = false
				}
			})
	}
	/**
	 * Uses the same request shape as getLeaderBoardTableStats but receives a raw JsonObject. It
	 * fills the typed table LiveData and also exposes the headers, sub_total and stats parts as
	 * raw JSON.
	 */
	@SuppressLint("CheckResult")
	fun getLeaderBoardTableStatsOne(id: String?, sortBy: String?="1",rankBy: String? = null,showLoader:Boolean = false) {
		if (showLoader){
			_loading.value = true
		}
		val leaderboardServices = RequestControllerKtx.INSTANCE.createService(LeaderboardServices::class.java, true)
		leaderboardServices.getTableStatsOne(
			id, "1",
			sortBy,leaderBoardSubTypeValue,fromDate,toDate,rankBy)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<JsonObject>>() {
				override fun onPass(response: ApiResponse<JsonObject>) {
					if (response.result != null) {
						val gson = Gson()
						val json = response.result.toString()
						Log.d("checkLogTable", " _listTableData $json")
						val tableData = gson.fromJson(
							json,
							TableViewStatsResponseRe::class.java)
						_listTableData.value = tableData
						Log.d("checkLogTable", " _listTableData ${_listTableData.value} topic ${tableData.stats}")

						// getAsJsonArray and getAsJsonObject return null when the key is missing
						// and throw if the key holds a different JSON type.
						_listTableHeaderJsonData.value = response.result?.getAsJsonArray("headers")
						_tableJsonTotalData.value = response.result?.getAsJsonObject("sub_total")
						_listTableJsonData.value = response.result?.getAsJsonArray("stats")
						// Loading is cleared only after all four LiveData are set, so an
						// isScreenLoading observer finds the table data already in place.
						_loading.value = false
					} else {
						_loading.value = false
						_connectionError.value = emptyDataError
					}
				}

				override fun onFail(e: Throwable, errorMessage: String) {
					_connectionError.value = errorMessage
					_loading.value = false
				}

				override fun onSessionExpired() {
					_loading.value = false
				}
			})
	}
	/**
	 * Fetches one page of detail rows for itemId of itemType within leaderboard id, filtered by
	 * the date range but not by leaderBoardSubTypeValue.
	 */
	@SuppressLint("CheckResult")
	fun getLeaderBoardStatsListDetails(id: String?, itemId: String?, itemType: String?, sortBy: String? = "1", page: String = "1") {
		_loading.value = true
		val leaderboardServices = RequestControllerKtx.INSTANCE.createService(LeaderboardServices::class.java, true)
		// The argument after itemType is fixed at "user".
		leaderboardServices.getLeaderboardStatsDetails(
			id, page,
			sortBy,itemId,itemType,"user",fromDate,toDate)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<MatricsResponse>>() {
				override fun onPass(response: ApiResponse<MatricsResponse>) {
					// Logs the value from before this response, because the new result is assigned
					// only below.
					Utils.showDebugLog(848, "checkLogRR", " _listMatricsDataDetails ${_listMatricsDataDetails.value}")
					_loading.value = false
					if (response.result != null) {
						_listMatricsDataDetails.value = response.result
					} else {
						_connectionError.value = emptyDataError
					}
				}

				override fun onFail(e: Throwable, errorMessage: String) {
					_connectionError.value = errorMessage
					_loading.value = false
				}

				override fun onSessionExpired() {
					_loading.value = false
				}
			})
	}
}
