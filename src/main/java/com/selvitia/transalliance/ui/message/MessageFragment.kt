/*
 * Provides a menu screen with two buttons. One adds the inbox and the other adds an empty message
 * composer, each into the activity's lay_top container. Each button's clicks are throttled to the
 * first one per 1000 ms, so a quick double tap adds a single fragment, and both subscriptions are
 * added to bag.
 */
package com.selvitia.transalliance.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.inbox.InboxFragment
import com.selvitia.transalliance.ui.writemessage.WriteMessageFragment
import commons.addFragment
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * A simple [Fragment] subclass.
 * Use the [MessageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MessageFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnInbox).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                // When the fragment has no activity, the safe call skips the add and the click
                // does nothing.
                activity?.supportFragmentManager?.let {
                    it.apply {
                        addFragment(
                            this,
                            R.id.lay_top,
                            InboxFragment.newInstance(),
                            WriteMessageFragment::class.simpleName,
                            0
                        )
                    }
                }
            }.addTo(bag)


        requireView().findViewById<Button>(R.id.btnWrite).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                // activity!! throws a NullPointerException if this handler runs while the fragment
                // is detached, unlike the safe call in the inbox handler.
                activity!!.supportFragmentManager.let {
                    it.apply {
                        addFragment(
                            this,
                            R.id.lay_top,
                            WriteMessageFragment.newInstance(null, null),
                            WriteMessageFragment::class.simpleName,
                            0
                        )
                    }
                }
            }.addTo(bag)

    }

    companion object {
        /**
         * Takes no arguments, so this is the same as calling the constructor directly.
         */
        @JvmStatic
        fun newInstance() = MessageFragment()
    }
}
