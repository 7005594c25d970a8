/*
 * Offers the user a newer build of the app, shown either inside the host layout or as a dialog,
 * and starts the download when asked or when a countdown runs out. newInstance packs the
 * UpdateInfo and the dialog flag into the arguments, and onCreate reads them back. onViewCreated
 * then fills the details text, wires the two buttons and starts the countdown. If the file size is
 * not known yet, a size task fetches it and rewrites the same text. The button and the countdown
 * both end in prepareDownload, which runs its checks before handing the link to a download task.
 */
package com.selvitia.transalliance.ui.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.AsyncTaskUtils
import com.selvitia.transalliance.commons.PermissionsUtils
import com.selvitia.transalliance.commons.Utils
import com.selvitia.transalliance.commons.autoupdate.DownloadFileListener
import com.selvitia.transalliance.commons.autoupdate.UpdateInfo
import com.selvitia.transalliance.commons.autoupdate.tasks.DownloadFileTask
import com.selvitia.transalliance.commons.autoupdate.tasks.GetFileSizeTask
import com.selvitia.transalliance.commons.autoupdate.utils.VersionHelper
import com.selvitia.transalliance.ui.BaseDialogFragment
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class UpdateFragment : BaseDialogFragment() {
    /**
     * Held so onDestroy can cancel the size fetch; it stays null when the size was already known.
     */
    private var mGetFileSizeTask: GetFileSizeTask? = null

    /**
     * Set only in onCreate from the arguments. A fragment built without newInstance leaves it
     * unset, and the first read in onViewCreated throws.
     */
    private lateinit var updateInfo: UpdateInfo

    /**
     * A new timer is made for each countdown. It is cancelled by either button, by the countdown
     * itself when it runs out, and in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Seconds left before the automatic download. The label shows 30 down to 0, and the tick that
     * takes the count to -1 starts the download, about 31 seconds after the view appears.
     */
    private var updateTimeCountDown = 30
    /**
     * Timer ticks run on a background thread, so every label change and the automatic
     * prepareDownload are posted through this main-thread handler.
     */
    private val updateTimeHandler = Handler(Looper.getMainLooper())


    /**
     * Shows the first label at once, then schedules a daemon timer whose ticks each take one
     * second off the count.
     */
    private fun startAutoUpdateTimer() {
        updateTimeHandler.post(
                Runnable {
                    // requireView() is safe here: onDestroy stops the countdown and drops what it
                    // posted, so nothing runs once the offer is gone.
                    val tvAutoUpdate = requireView().findViewById<TextView>(R.id.tvAutoUpdate)
                    if (tvAutoUpdate != null) {
                        val msg = String.format(
                                getString(R.string.auto_update_after),
                                updateTimeCountDown.toString()
                        )
                        tvAutoUpdate.text = msg
                    }
                }
        )

        // Count down once a second, then start the download automatically
        timer = Timer("autoUpdateTimer", true)
        // The first tick comes after one second and then one every second; at a fixed rate, a late
        // tick does not push back the ones after it.
        timer?.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        updateTimeCountDown -= 1
                        // Cancelling from inside run stops further ticks, and the download is
                        // posted so it runs on the main thread.
                        if (updateTimeCountDown < 0) {
                            timer?.cancel()
                            updateTimeHandler.post { prepareDownload() }
                        } else {
                            // The posted runnable reads updateTimeCountDown when it runs, so the
                            // label shows the value at that moment, not at posting.
                            updateTimeHandler.post(
                                    object : Runnable {
                                        override fun run() {
                                            val tvAutoUpdate =
                                                requireView().findViewById<TextView>(R.id.tvAutoUpdate)
                                            if (tvAutoUpdate != null) {
                                                val msg = String.format(
                                                        getString(R.string.auto_update_after),
                                                        updateTimeCountDown.toString()
                                                )
                                                tvAutoUpdate.text = msg
                                            }
                                        }
                                    }
                            )

                        }
                    }
                },
                1000,
                1000
        )
    }

    companion object {
        const val ARG_UPDATE_INFO = "versionInfo"
        const val ARG_DIALOG = "dialog"

        /**
         * dialog defaults to false, so the offer is embedded in the host layout unless it is asked
         * for as a dialog.
         */
        fun newInstance(
                updateInfo: UpdateInfo, dialog: Boolean = false
        ): UpdateFragment {
            val fragment = UpdateFragment()
            val args = Bundle()
            args.putParcelable(ARG_UPDATE_INFO, updateInfo)
            args.putBoolean(ARG_DIALOG, dialog)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val b = arguments
        if (b != null) {
            // showsDialog decides whether the view is shown in a dialog window or in the host's
            // container.
            updateInfo = b.getParcelable<Parcelable>(ARG_UPDATE_INFO) as UpdateInfo
            showsDialog = b.getBoolean(ARG_DIALOG)
        }
        // When shown as a dialog, back presses and outside touches do not close it, so only the
        // buttons do.
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // With a root given and no attach flag, inflate attaches the layout to a new LinearLayout
        // and returns that wrapper, so container is not used.
        return inflater.inflate(
                R.layout.fragment_update,
                LinearLayout(activity)
        )
    }

    /**
     * Stops the size fetch and the countdown so neither touches a view that is gone, whichever
     * way the offer closes (its buttons, or a dialog that closes all others).
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        updateTimeHandler.removeCallbacksAndMessages(null)
        if (mGetFileSizeTask != null) {
            mGetFileSizeTask?.cancel(true)
        }
    }

    @SuppressWarnings("deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context is null when the fragment is detached. The details text is then left as laid
        // out, but the buttons and the countdown are still set up.
        val context = context
        if (context != null) {
            val versionHelper: VersionHelper =
                    VersionHelper.getInstance(context, updateInfo)
            var content = String.format(
                    getString(R.string.update_version),
                    versionHelper.versionString
            )
            val version = content
            var fileDate = versionHelper.fileDateString
            content = String.format(
                    getString(R.string.update_size),
                    getString(R.string.update_unknown_size)
            )
            // A negative size means unknown: the text shows the unknown-size label until the fetch
            // task replaces it. Zero or more is shown in MB with two decimals in a French locale,
            // so 5,242,880 bytes gives "5,00 MB".
            val fileSize: Long = versionHelper.fileSizeBytes
            if (fileSize >= 0) {
                content = String.format(
                        getString(R.string.update_size),
                        String.format(Locale.FRANCE, "%.2f", fileSize / (1024f * 1024f)) + " MB"
                )
            } else {
                startGetFileSizeTask()
            }
            val changes = String.format(
                    getString(R.string.change_logs),
                    versionHelper.changeLogsString
            )
            val tvUpdateInfo: TextView =
                    requireView().findViewById(
                            R.id.tvUpdateInfo
                    )
            // The four parts fill one label string in the order version, size, date, changes.
            tvUpdateInfo.text =
                getString(R.string.update_version_details_label, version, content, fileDate, changes)

        }


        val btnNoThanks = requireView().findViewById<Button>(R.id.btnNoThanks)

        btnNoThanks.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stopping the countdown first keeps a later tick from starting the download after
                // the user declined.
                timer?.cancel()
                dismiss()
            }
        })

        val btnUpdate = requireView().findViewById<Button>(R.id.btnUpdate)

        btnUpdate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The timer is stopped before the checks, so the countdown cannot start a second
                // download. If a check in prepareDownload fails, the countdown stays stopped and
                // the user must press again.
                timer?.cancel()
                prepareDownload()
            }
        })

        startAutoUpdateTimer()

    }

    /**
     * Builds the dialog on the activity and shows nothing if the fragment is detached. The
     * positive button has no listener and only closes the dialog.
     */
    private fun showError(@StringRes errorMessage: Int) {
        val context = activity
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.dialog_error_title)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.dialog_positive_button, null)
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Lists the runtime permissions the download needs. prepareDownload checks them only when the
     * array is non-empty, and here it is returned empty.
     */
    private fun requiredPermissions(): Array<String> {
        val permissions = ArrayList<String>()
        return permissions.toTypedArray()
    }

    /**
     * The checks run in order and the first failure ends the call: network, then required
     * permissions, then permission to install from unknown sources. Only when all of them pass
     * does the download start.
     */
    protected fun prepareDownload() {
        val context = context
        if (context != null) {
            if (!Utils.isConnectedToNetwork(context)) {
                showError(R.string.error_no_network_message)
                return
            }
            val permissions = requiredPermissions()
            if (permissions.isNotEmpty()) {
                val permStates = PermissionsUtils.permissionsState(context, *permissions)
                if (!PermissionsUtils.permissionsAreGranted(permStates)) {
                    showError(R.string.error_no_external_storage_permission)
                    return
                }
            }
            if (!PermissionsUtils.isUnknownSourcesEnabled(context)) {
                // From Android 8.0 the per-app settings screen opens instead of an error. The
                // download does not start here and must be requested again after the user returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    // The package: URI points the settings screen at this app's own entry.
                    intent.data = Uri.parse("package:" + context.packageName)
                    context.startActivity(intent)
                } else {
                    showError(R.string.error_install_form_unknown_sources_disabled)
                }
                return
            }
            startDownloadTask()
        }
    }

    @SuppressWarnings("deprecation")
    private fun startGetFileSizeTask() {
        val context = context
        if (context != null) {
            val listener: DownloadFileListener = object : DownloadFileListener() {
                override fun downloadSuccessful(task: DownloadFileTask) {
                    // Only a GetFileSizeTask result is used. Version, date and changes are rebuilt
                    // from VersionHelper with the same strings onViewCreated uses.
                    if (task is GetFileSizeTask) {
                        var content = String.format(
                                getString(R.string.update_version),
                                VersionHelper.getInstance(
                                        context = context,
                                        updateInfo = updateInfo
                                ).versionString
                        )
                        val version: String = content
                        // Same conversion as in onViewCreated: bytes divided by 1024 × 1024, two
                        // decimals, comma separator.
                        content = String.format(
                                getString(R.string.update_size),
                                String.format(
                                        Locale.FRANCE,
                                        "%.2f",
                                        task.getSize() / (1024f * 1024f)
                                ) + " MB"
                        )
                        val size: String = content
                        val date = VersionHelper.getInstance(
                                context = context,
                                updateInfo = updateInfo
                        ).fileDateString
                        val changes = String.format(
                                getString(R.string.change_logs),
                                VersionHelper.getInstance(
                                        context = context,
                                        updateInfo = updateInfo
                                ).changeLogsString
                        )
                        val tvUpdateInfo: TextView =
                                requireView().findViewById(
                                        R.id.tvUpdateInfo
                                )
                        tvUpdateInfo.text =
                            getString(R.string.update_version_details_label, version, size, date, changes)

                    }
                }
            }
            // Kept in the field so onDestroy can cancel it.
            mGetFileSizeTask = GetFileSizeTask(context, updateInfo.link, listener)
            mGetFileSizeTask?.let { AsyncTaskUtils.execute(it) }
        }
    }

    /**
     * Uses the activity as context and downloads from updateInfo.link; the listener does nothing
     * on success.
     */
    private fun startDownloadTask() {
        val context = activity
        if (context != null) {

            val link = updateInfo.link

            val listener: DownloadFileListener = object : DownloadFileListener() {
                override fun downloadSuccessful(task: DownloadFileTask) {
                }

                override fun downloadFailed(
                        task: DownloadFileTask,
                        userWantsRetry: Boolean
                ) {
                    // When the user chooses to retry, a fresh task with a new listener is started;
                    // otherwise the failure ends here.
                    if (userWantsRetry) {
                        startDownloadTask()
                    }
                }
            }
            AsyncTaskUtils.execute(
                    DownloadFileTask(context, link, listener)
            )
        }
    }
}
