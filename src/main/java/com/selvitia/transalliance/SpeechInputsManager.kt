/*
 * Tracks which EditText has focus and has MainProvider show or hide a microphone overlay beside
 * it. setupWith follows an input's focus changes and keeps the focused one in focusInput.
 * setupTouchOutSite uses focusInput to clear focus and hide the keyboard on touches outside it.
 * Both subscriptions go into the caller's CompositeDisposable, which ends them.
 */
package com.selvitia.transalliance

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.commons.MainProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

object SpeechInputsManager {
  val TAG = this::class.simpleName
  /**
   * Set while an input set up through setupWith holds focus, cleared when it loses it.
   */
  var focusInput: EditText? = null
  /**
   * Mic size used to center it on the input's top-right corner; while zero, no offset is applied.
   */
  var inputsMicDimen = 0

  /**
   * setup input focus change
   * @param input
   * @param bag
   * @param mainProvider
   */
  fun setupWith(input: EditText, bag: CompositeDisposable, mainProvider: MainProvider? = null) {
    // Dropping the initial value means the mic reacts only to real focus changes, not to the
    // current state at subscribe time.
    RxView.focusChanges(input)
      .skipInitialValue()
      .subscribe { focus ->
        if (focus) {
          val location = IntArray(2)
          input.getLocationOnScreen(location)
          // Example: input at (100, 400), width 300, inputsMicDimen 48 gives x = 376, y = 376.
          val x = location[0] + input.width - inputsMicDimen/2
          val y = location[1] - inputsMicDimen/2

          mainProvider?.showInputMic(y, x)
          focusInput = input
        } else {
          mainProvider?.hideInputMic()
          focusInput = null
        }
      }
      .addTo(bag)
  }

  /**
   *  setup touches out site current input
   * @param view
   * @param bag
   */
  fun setupTouchOutSite(view: View, bag: CompositeDisposable) {
    // Only ACTION_DOWN events are passed on, so each gesture is checked once.
    RxView.touches(view) { it.action == MotionEvent.ACTION_DOWN }
      .subscribe {
        focusInput?.takeIf { input ->
          var isChildView = false

          val rect = Rect()
          // The rect is filled only while the input still has focus; otherwise isChildView stays
          // false and nothing is done.
          input.takeIf{ it.isFocused }?.let { isChildView = true; it }?.getGlobalVisibleRect(rect)
          // a touch outside the focused input drops its focus and hides the keyboard
          if (isChildView && !rect.contains((it.rawX).toInt(), (it.rawY).toInt())){
            input.clearFocus()

            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
              .hideSoftInputFromWindow(view.windowToken, 0)
            true
          } else false
        }

      }
      .addTo(bag)
  }
}
