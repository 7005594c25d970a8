/*
 * Captures the ArrayList<OTRecupElement> type so Gson can deserialise lists despite erasure.
 */
package com.selvitia.transalliance.ui.main

import com.google.gson.reflect.TypeToken
import com.selvitia.transalliance.commons.OTRecupElement

class SpeechResultTypeToken : TypeToken<ArrayList<OTRecupElement>>()
