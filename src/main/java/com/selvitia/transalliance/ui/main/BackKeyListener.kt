/*
 * Dialog key listener that swallows every key, so default key handling never closes the dialog;
 * only a back release dismisses it and posts an OnBackEvent on the default EventBus.
 */
package com.selvitia.transalliance.ui.main

import android.content.DialogInterface
import android.view.KeyEvent

import com.selvitia.transalliance.commons.models.OnBackEvent

import org.greenrobot.eventbus.EventBus

internal object BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Consume every key; on back release, dismiss and post a back event
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            // Checking ACTION_UP means dismiss and post happen once per press, not also on key
            // down.
            if (event.action == KeyEvent.ACTION_UP) {


                dialog.dismiss()
                EventBus.getDefault().post(OnBackEvent(""))


            }


        }
        return true
    }
}
