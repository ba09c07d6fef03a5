// Stand-in for the Adiscope SDK's offerwall FAQ screen (not served): an empty screen.
package com.fendabex.adiscope.core.offerwallv2.ui.document

import androidx.appcompat.app.AppCompatActivity

class AdiscopeDocumentActivity : AppCompatActivity()
