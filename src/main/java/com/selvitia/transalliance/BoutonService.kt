/*
 * An Android service that polls IOIO board buttons and turns their changes into BoutonManager
 * events. The looper opens pins in setup, then loop reads pins 1 and 2 about every 10 ms and
 * publishes only changes. onCreate subscribes to the home subject and opens SplashActivity
 * whenever it becomes true, and onDestroy disposes that subscription.
 */
package com.selvitia.transalliance

import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.selvitia.transalliance.ui.splash.SplashActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ioio.lib.api.DigitalInput
import ioio.lib.api.DigitalOutput
import ioio.lib.api.exception.ConnectionLostException
import ioio.lib.util.BaseIOIOLooper
import ioio.lib.util.IOIOLooper
import ioio.lib.util.android.IOIOService

class BoutonService : IOIOService() {

    val TAG = this::class.java.simpleName

    val bag = CompositeDisposable()

    override fun createIOIOLooper(): IOIOLooper {
        return object : BaseIOIOLooper() {

            /**
             * These hold the last published level per pin and are compared with each read so only
             * changes are sent; false matches the pull-down idle level.
             */
            private var last1 : Boolean = false
            private var last2 : Boolean = false
            private var last3 : Boolean = false

            private lateinit var led_: DigitalOutput
            private lateinit var pin1 : DigitalInput
            private lateinit var pin2 : DigitalInput
            private lateinit var pin3 : DigitalInput

            /**
             * Called every time a connection with IOIO has been established.
             * Typically used to open pins.
             *
             * @throws ConnectionLostException
             * When IOIO connection is lost.
             */
            @Throws(ConnectionLostException::class, InterruptedException::class)
            override fun setup() {
                Log.d(TAG, "setup() called")
                led_ = ioio_.openDigitalOutput(0)
                // Pull-down inputs read false while nothing drives them high.
                pin1 = ioio_.openDigitalInput(1, DigitalInput.Spec.Mode.PULL_DOWN)
                pin2 = ioio_.openDigitalInput(2, DigitalInput.Spec.Mode.PULL_DOWN)
                pin3 = ioio_.openDigitalInput(3, DigitalInput.Spec.Mode.PULL_DOWN)
            }

            /**
             * Called repetitively while the IOIO is connected.
             *
             * @throws ConnectionLostException
             * When IOIO connection is lost.
             * @throws InterruptedException
             * When the IOIO thread has been interrupted.
             */
            @Throws(ConnectionLostException::class, InterruptedException::class)
            override fun loop() {
                // Each level change, whether press or release, is sent to the subject, and the LED
                // is driven with the inverse level.
                var new1 = pin1.read()
                if (new1 != last1) {
                    last1 = new1
                    BoutonManager.boutonVoiceEvent.onNext(last1)
                    led_.write(!last1)
                }
                var new2 = pin2.read()
                if (new2 != last2) {
                    last2 = new2
                    BoutonManager.boutonHomeEvent.onNext(last2)
                    led_.write(!last2)
                }
                // The 10 ms sleep spaces out the polls instead of spinning the IOIO thread.
                Thread.sleep(10)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand() called with: intent = $intent, flags = $flags, startId = $startId")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate() called")
        // The filter drops releases and the initial false. Because this is a BehaviorSubject, a
        // true value present at subscription would open the splash at once.
        BoutonManager.boutonHomeEvent.subscribeOn(Schedulers.io())
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "boutonHomeEvent: start SplashActivity")
                var intent = Intent(this, SplashActivity::class.java)
                // NEW_TASK is needed to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }, {
                it.printStackTrace()
            }).addTo(bag)
        super.onCreate()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy() called")
        // Clearing the bag disposes the home subscription, so it stops launching activities after
        // the service ends.
        bag.clear()
        super.onDestroy()
    }

    /**
     * Returning null means the service cannot be bound, only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
