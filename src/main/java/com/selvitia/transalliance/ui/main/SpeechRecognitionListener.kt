/*
 * Speech recognition listener in which only onResults acts; every other callback, onError
 * included, has an empty body, so partial results and failures leave inputs untouched. The target
 * field is read from SpeechInputsManager.focusInput when results arrive, and the cursor is then
 * moved to the end of the text.
 */
package com.selvitia.transalliance.ui.main

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.Selection

import com.selvitia.transalliance.SpeechInputsManager

class SpeechRecognitionListener : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onEndOfSpeech() {}
    override fun onError(error: Int) {}
    /**
     * The best guess, the first of the alternatives for the same words, is appended to the
     * focused input.
     */
    override fun onResults(results: Bundle?) {

        val data = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // A null bundle, a missing list or an empty list leaves the input unchanged.
        data?.firstOrNull()?.let { item ->

            val inputSelected = SpeechInputsManager.focusInput
            if (inputSelected != null) {

                inputSelected.setText(
                    inputSelected.text.toString() +
                            (if (inputSelected.text.isNotBlank()) " " else "") +
                            item
                )
                Selection.setSelection(inputSelected.text, inputSelected.text.length)
            }

        }
    }


}
