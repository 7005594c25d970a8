/*
 * Watches a USB smart-card reader by polling once per second and publishing CarteInserted or
 * CarteRemoved on carteEvent each time the card's ATR text changes. getATR does one full pass: it
 * opens a context, connects to the first listed reader, reads the status, formats the ATR through
 * decodeATR, disconnects and releases. Any error yields the text built so far, which is usually
 * empty and so counts as no card. requestPermission asks for USB access at most once per process.
 * The simulate methods push the same events with no hardware.
 */
package com.selvitia.transalliance

import android.content.Context
import android.util.Log
import com.identive.libs.SCard
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

object CarteManager {

    val TAG = this::class.java.simpleName

    /**
     * A PublishSubject only delivers events emitted after subscription, so a late subscriber is
     * not told about a card that is already in.
     */
    val carteEvent = PublishSubject.create<CarteEvent>()

    private val trans = SCard()
    /**
     * Guards startMonitoring against a second poller; only stopMonitoring clears it.
     */
    private var monitoring = false
    /** The running poller, disposed by stopMonitoring. */
    private var poller: Disposable? = null
    /**
     * Set before asking and never reset, so a denied request is not asked again by later calls.
     */
    private var permissionRequested = false

    fun requestPermission(context: Context) {
        if (permissionRequested) {
            return
        }

        permissionRequested = true
        trans.USBRequestPermission(context)
    }

    /**
     * Returns 0L whether or not a poller was started.
     */
    fun startMonitoring(context: Context): Long {
        if (monitoring) {
            return 0L
        }

        monitoring = true

        // Starting from "" means a reader with no card at the first tick emits nothing, while a
        // card already present emits CarteInserted on the first tick.
        var lastATR = ""

        // Polls once per second until stopMonitoring disposes it.
        poller = Observable.interval(
            1000, TimeUnit.MILLISECONDS
        ).flatMap {
            // Runs on the interval's computation-scheduler thread and blocks it for the whole
            // reader round trip.
            val atr = getATR(context)

            if (lastATR == atr) {
                // empty() keeps the tick silent and completes at once, so flatMap holds nothing
                // for it.
                Observable.empty<CarteEvent>()
            } else {
                lastATR = atr
                // For the sequence of ATRs "", "X", "X", "", the emitted events are nothing,
                // CarteInserted(X), nothing, CarteRemoved.
                if (atr.isEmpty()) {
                    Observable.just<CarteEvent>(CarteRemoved())
                } else {
                    Observable.just<CarteEvent>(CarteInserted(atr))
                }
            }
        }.subscribe { carteEvent.onNext(it) }

        return 0L
    }

    fun stopMonitoring() {
        // lastATR is local to each startMonitoring call, so after a restart the first card seen is
        // reported again.
        poller?.dispose()
        monitoring = false
    }

    /**
     * The driver number takes the place of the ATR, so subscribers get it as the CarteInserted
     * payload.
     */
    fun simulateCarteInserted(numeroConducteur: String) {
        carteEvent.onNext(CarteInserted(numeroConducteur))
    }

    fun simulateCarteRemove() {
        carteEvent.onNext(CarteRemoved())
    }

    fun getATR(context: Context): String {
        var status: Long

        var ATRString = ""

        try {
            run {
                status = trans.SCardEstablishContext(context)
                Log.d(TAG, "SCardEstablishContext - $status")
            }

            // Within this block establish connection to the card
            run {
                // Only the first reader in this list is used.
                val szReaderList: ArrayList<String> = ArrayList()
                status = trans.SCardListReaders(context, szReaderList)
                Log.d(TAG, "SCardListReaders - $status")

                // With no reader the ATR stays empty, which the poller treats as a removed card.
                if (szReaderList.size >= 1) {

                    status = trans.SCardConnect(
                        szReaderList[0],
                        3,
                        0
                    )
                    Log.d(TAG, "SCardConnect - $status")

                    val CardStatus: SCard.SCardState = trans.SCardState()

                    status = trans.SCardStatus(CardStatus)
                    Log.d(TAG, "SCardStatus - $status")

                    // Only the first nATRlen bytes of abyATR are formatted.
                    ATRString = decodeATR(
                        CardStatus.nATRlen, CardStatus.abyATR
                    )

                    Log.d(
                        TAG,
                        "SCardStatus: ${CardStatus.nState} $CardStatus}"
                    )

                    // The card is disconnected before the context is released below.
                    status = trans.SCardDisconnect(1)
                    Log.d(TAG, "SCardDisconnect - $status")
                }
            }

            status = trans.SCardReleaseContext()
            Log.d(TAG, "SCardReleaseContext - $status")
        } catch (e: Throwable) {

            Log.e(TAG, "getATR: ", e)

            // Releasing again here keeps a failure partway through from leaving the context open,
            // and a failure of this release is only logged.
            try {
                status = trans.SCardReleaseContext()
                Log.d(TAG, "SCardReleaseContext - $status")
            } catch (e2 : Throwable) {
                Log.e(TAG, "getATR: ", e2)
            }
        }

        return ATRString
    }


    /**
     * Formats the first nATR bytes as two uppercase hex digits each, separated by single spaces.
     * For example, bytes 0x3B and 0x05 give "3B 05", and nATR 0 gives "". nATR must not exceed
     * byATR.size.
     */
    fun decodeATR(nATR: Int, byATR: ByteArray): String {
        var res = ""
        for (i in 0 until nATR) {
            // Masking with 0xFF maps negative bytes to 128..255, so byte -1 becomes "FF". Values
            // below 16 get a leading zero, so 5 becomes "05".
            res += if (byATR[i].toInt() and 0xFF < 16) {
                "0" + Integer.toHexString(byATR[i].toInt()) + " "
            } else {
                Integer.toHexString(byATR[i].toInt() and 0xFF) + " "
            }.uppercase(
                Locale.ROOT
            )
        }

        // Drops the space left after the last byte.
        return res.trim()
    }
}
