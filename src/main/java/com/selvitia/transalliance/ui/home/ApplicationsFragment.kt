/*
 * Lists every activity the launcher would show, sorted by its label, and when one is tapped asks
 * the host to open its app by package name.
 */
package com.selvitia.transalliance.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment

/**
 * Lists the tablet's launchable apps; a tap opens the app through the host.
 */
class ApplicationsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_applications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pm = requireContext().packageManager
        // Flags 0 returns every launcher activity, so an app with several launcher entries appears
        // once per entry.
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .sortedBy { it.loadLabel(pm).toString() }
        val list = requireView().findViewById<ListView>(R.id.lvApplications)
        // The labels are mapped from apps in the same order, so a clicked position indexes apps
        // directly.
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, apps.map { it.loadLabel(pm).toString() })
        // If mainProvider is null, the tap does nothing.
        list.setOnItemClickListener { _, _, position, _ ->
            mainProvider?.openApp(apps[position].activityInfo.packageName)
        }
    }
}
