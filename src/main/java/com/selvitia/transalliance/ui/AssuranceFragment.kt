/*
 * Shows four image buttons, each opening a follow-up screen. Three of them add a fragment into the
 * R.id.lay_top container through addFragment, tagged with the fragment's class name, and the
 * fourth asks mainProvider to open another app by its package name. Each click stream is throttled
 * and added to bag, so it is disposed with the rest of the fragment's subscriptions.
 */
package com.selvitia.transalliance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.assurance.AssuranceContactFragment
import com.selvitia.transalliance.ui.formulaie.FormulaieFragment
import com.selvitia.transalliance.ui.insurancephoto.InsurancePhotoFragment

import commons.addFragment

import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.fragment_assurance.*

import java.util.concurrent.TimeUnit

class AssuranceFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_assurance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first click per 1000 ms passes, so a quick double tap adds one fragment, not
        // two; activity!! requires the fragment to still be attached when the click arrives.
        imvVisio.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                addFragment(
                    activity!!.supportFragmentManager, R.id.lay_top, AssuranceContactFragment(),
                    AssuranceContactFragment::class.simpleName,1 )
            }
            .addTo(bag)

        imvphotos.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                addFragment(
                    activity!!.supportFragmentManager,R.id.lay_top, InsurancePhotoFragment.newInstance(),
                    InsurancePhotoFragment::class.simpleName,0)
            }
            .addTo(bag)

        imvFormulaire.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // Unlike the two handlers above, this one does nothing if the fragment has no
            // activity.
            activity?.supportFragmentManager?.let { fragmentManager ->
                addFragment(
                    fragmentManager,R.id.lay_top, FormulaieFragment.newInstance(),
                    FormulaieFragment::class.simpleName,0)
            }
        }.addTo(bag)

        imvFormulaire2.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe {
            // Does nothing when mainProvider is null.
            mainProvider?.openApp("com.darva.econstat")
        }.addTo(bag)
    }

    companion object {

        fun newInstance() = AssuranceFragment()
    }
}
