/*
 * Receives a clicked String from a click callback and only writes it to the debug log.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log
import com.soltanor.repcard.ui.customFieldContactDetails.OnClickInterfaceObject

class ContactTypeClickListener (): OnClickInterfaceObject<String> {
    override fun dataClicked(data: String) {
        Log.d("dataClicked: " , "1274 data is $data")
    }
}
