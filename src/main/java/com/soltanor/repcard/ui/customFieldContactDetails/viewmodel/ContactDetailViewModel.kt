/*
 * Declares an empty ViewModel that holds no state and has no methods.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.viewmodel

import androidx.lifecycle.ViewModel

class ContactDetailViewModel : ViewModel()
