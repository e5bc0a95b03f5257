/*
 * Loads proposal links into the view model's proposalResponseList and stops the loader.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.ui.BaseActivity

class GetProposalsCallback(activity: BaseActivity, private val viewModel: CustomerViewModel): BaseCallback<BaseGenericResponse<ArrayList<ProposalLinksModel>>>(activity){
    override fun onSuccess(it: BaseGenericResponse<ArrayList<ProposalLinksModel>>?) {
        viewModel.apiCallLoaderObservable.value = false
        // This empties the previously held list in place before swapping in the new result. The
        // new result may be null.
        viewModel.proposalResponseList.value?.clear()
        viewModel.proposalResponseList.value = it?.result
    }

    override fun onFail(errorMessage: String?) {
        // A failure only stops the loader and shows no message.
        viewModel.apiCallLoaderObservable.value = false
    }

    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }

}
