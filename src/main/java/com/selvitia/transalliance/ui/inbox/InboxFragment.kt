/*
 * Shows the account's Gmail inbox with subjects and message bodies translated into the user's
 * language through the Cloud Translation client. onViewCreated builds the Translate service, reads
 * the language preference, sets up the list and its adapter, then fetches the inbox. When the list
 * arrives, the first message is loaded and Next appears; tapping a row loads that message instead.
 * Each fetch makes the API call and the translation calls on the io scheduler and updates views on
 * the main thread, with every subscription added to bag. Next opens a reply screen for
 * currentInbox.
 */
package com.selvitia.transalliance.ui.inbox

import android.os.Bundle
import android.os.StrictMode
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.NoCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.Translate.TranslateOption
import com.google.cloud.translate.TranslateOptions
import com.google.gson.internal.LinkedTreeMap
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.writemessage.WriteMessageFragment
import commons.AppApi
import commons.MyPreferences
import commons.addFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class InboxFragment : BaseFragment() {
    /**
     * Set by getTranslateService; if that catches an IOException it stays unset, and the first
     * translate call inside a fetch throws into that subscription's error handler.
     */
    private lateinit var translate: Translate
    /**
     * The message Next replies to: set to the first item after a fetch and to the tapped item
     * after a click.
     */
    private var currentInbox: InboxItem? = null

    companion object {
        fun newInstance(): InboxFragment {
            return InboxFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    /**
     * Target language code for both subject and body translations, read from preferences before
     * any fetch starts.
     */
    private var language = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before fetchInboxMessages, because the fetch pipelines call translate.
        getTranslateService()
        language = MyPreferences(requireContext()).language

        // Stays hidden until the inbox has at least one message, so Next always has a currentInbox
        // to reply to.
        requireView().findViewById<TextView>(R.id.btnNext).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.btnNext).clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    if (currentInbox != null) {

                        activity?.supportFragmentManager?.addFragment(
                                R.id.lay_top,
                                WriteMessageFragment.newInstance(currentInbox?.from,currentInbox?.subject),
                                InboxFragment::class.simpleName, 1
                        )
                    }

                }.addTo(bag)

        requireView().findViewById<RecyclerView>(R.id.lvInbox).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.lvInbox)
                .addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.lvInbox)
                .layoutManager = LinearLayoutManager(requireContext())

        // The adapter receives listInboxes itself, and later fetches append to that same list
        // before calling setItems.
        inboxAdapter = InboxAdapter(
                requireContext(),
                R.layout.item_inbox,
                listInboxes,
                object : InboxAdapter.OnViewClickListener {
                    // A tap makes the item current, reloads the message pane for its id and shows
                    // its translated subject as the header.
                    override fun onItemClick(item: InboxItem, position: Int) {

                        currentInbox = item
                        getInboxMessage(item.id)
                        requireView().findViewById<TextView>(R.id.tvSubject).text = item.subject
                    }
                }
        )
        requireView().findViewById<RecyclerView>(R.id.lvInbox).adapter = inboxAdapter
        fetchInboxMessages()
    }


    private var inboxAdapter: InboxAdapter? = null
    /**
     * Grows by addAll on every fetch and is never cleared here.
     */
    private var listInboxes = ArrayList<InboxItem>()


    /**
     * Shows the list spinner, fetches the account's inbox, translates each subject, then fills the
     * adapter and opens the first message.
     */
    private fun fetchInboxMessages() {
        requireView().findViewById<ProgressBar>(R.id.listInboxProgress).visibility = View.VISIBLE
        AppApi.accountApi.accountPrototypeGmailInboxes(
                accountData.id.toInt().toString()

        ).subscribeOn(Schedulers.io())
                // The subjects are translated over the network, on the io thread.
                .map {
                    // The response arrives as Gson's untyped maps; the cast checks only that it is
                    // a List, and a response of any other type fails into the error handler.
                    it as List<LinkedTreeMap<String, Any>>
                    it.map {
                        // Gson reads JSON numbers as Double, so the value is truncated to a Long
                        // millisecond count for Date; for example, 1.7E12 becomes 1700000000000.
                        var timestamp: Long = (it["timestamp"] as Double).toLong()
                        val date = Date(timestamp)
                        // Formats with the device's default time zone and locale in the
                        // year.month.day hour:minute pattern.
                        val sdt = SimpleDateFormat("yyyy.MM.dd HH:mm")
                        val convertedDate = sdt.format(date)
                        val subject = it["subject"].toString()
                        // Makes one blocking network call per subject, in list order, on the io
                        // thread.
                        val translation = translate.translate(
                                subject,
                                TranslateOption.targetLanguage(language),
                                TranslateOption.model("base")
                        )
                        // The item keeps only the translated subject; the original subject text is
                        // not stored.
                        InboxItem(
                                id = it["id"].toString(),
                                subject = translation.translatedText,
                                timestamp = convertedDate,
                                from = it["from"].toString()
                        )
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requireView().findViewById<ProgressBar>(R.id.listInboxProgress).visibility = View.INVISIBLE
                    // Appends rather than replaces, so a second fetch would add its rows after the
                    // existing ones.
                    listInboxes.addAll(it)
                    (requireView().findViewById<RecyclerView>(R.id.lvInbox).adapter as InboxAdapter).setItems(
                            listInboxes
                    );
                    // With an empty inbox, Next stays hidden and no message is loaded.
                    if (listInboxes.size > 0) {
                        getInboxMessage(listInboxes[0].id)

                        currentInbox = listInboxes[0]
                        requireView().findViewById<TextView>(R.id.btnNext).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvSubject).text =
                                listInboxes[0].subject
                    }

                },
                        {
                            // Any failure in the request, the casts or the translation ends here
                            // and is only printed.
                            it.printStackTrace()
                        })
                .addTo(bag)
    }

    /**
     * Fetches one message, decodes its body and translates it as HTML before showing it in the web
     * view.
     */
    private fun getInboxMessage(messageId: String) {
        // Clears the previous message at once, so it does not stay on screen while the next one
        // loads.
        requireView().findViewById<WebView>(R.id.wvContent).loadUrl("about:blank")
        requireView().findViewById<ProgressBar>(R.id.loadMessageProgress).visibility = View.VISIBLE
        AppApi.accountApi
                .accountPrototypeGmailMessage(accountData.id.toInt().toString(), messageId)
                .subscribeOn(Schedulers.io())
                // The message is translated over the network, on the io thread.
                .map {
                    it as LinkedTreeMap<String, String>
                    // The body is decoded with the URL-safe base64 alphabet, where '-' and '_'
                    // replace '+' and '/'.
                    val base64EncodedData = it.get("data");
                    val base64decodedData: ByteArray =
                            Base64.decode(base64EncodedData, Base64.URL_SAFE);
                    // The html format makes the service keep the markup and translate only the
                    // text between tags.
                    val translation = translate.translate(
                            String(base64decodedData),
                            TranslateOption.targetLanguage(language),
                            TranslateOption.model("base"),
                            TranslateOption.format("html")
                    )
                    translation.translatedText
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translatedString ->
                    requireView().findViewById<ProgressBar>(R.id.loadMessageProgress).visibility =
                            View.INVISIBLE
                    // Loads the translated HTML as UTF-8 text, with no base URL and no history
                    // URL.
                    requireView().findViewById<WebView>(R.id.wvContent).loadDataWithBaseURL(
                            null,
                            translatedString,
                            "text/html",
                            "UTF-8",
                            null
                    )
                },
                        {

                            // Errors are only printed; the pane keeps showing the blank page
                            // loaded at the start.
                            it.printStackTrace()
                        })
                .addTo(bag)
    }

    /**
     * Builds translate from the credentials file bundled as a raw resource; it runs on the main
     * thread from onViewCreated.
     */
    private fun getTranslateService() {
        // Lifts all StrictMode checks for the calling thread, so reading the resource and building
        // the client here do not trigger them.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        try {
            // use closes the stream once the credentials have been read, including when reading
            // fails.
            resources.openRawResource(R.raw.credentials).use { inputStream ->
                val myCredentials = GoogleCredentials.fromStream(inputStream)
                // The system property transalliance.translate, where set, points the client at a
                // stand-in of the service, which asks for no token.
                val host: String? = System.getProperty("transalliance.translate")
                // Without the property, the bundled credentials are used; when it is set,
                // NoCredentials and that host are used.
                val translateOptions: TranslateOptions =
                        TranslateOptions.newBuilder().setCredentials(if (host == null) myCredentials else NoCredentials.getInstance())
                                .setHost(host).build()
                translate = translateOptions.getService()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
