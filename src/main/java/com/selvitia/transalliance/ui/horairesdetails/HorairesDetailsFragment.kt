/*
 * Fetches the account's service-time data once the view exists and shows it as two grouped Horaire
 * sections. onViewCreated sets up the RecyclerView and an adapter built on the fragment's own
 * horaires list, then calls loadHoraires. The request runs on the io scheduler and its results are
 * handled on the main thread. A progress dialog stays up while the request runs, and the
 * subscription goes into BaseFragment's bag.
 */
package com.selvitia.transalliance.ui.horairesdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_horaires_details.*

import java.text.DecimalFormat

class HorairesDetailsFragment : BaseFragment() {
    var adapter: HorairesDetailsAdapter? = null
    var horaires = arrayListOf<Horaire>()

    private val df = DecimalFormat("0.00")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_horaires_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvHoraires.setHasFixedSize(true)
        rvHoraires.addItemDecoration(
            DividerItemDecoration(
                context!!,
                DividerItemDecoration.VERTICAL
            )
        )
        rvHoraires.layoutManager = LinearLayoutManager(context!!)
        // The adapter gets the same horaires list object that loadHoraires later appends to.
        adapter = HorairesDetailsAdapter(
            context!!,
            horaires,
            object : HorairesDetailsAdapter.OnViewClickListener {
                override fun onItemClick(item: Horaire, position: Int) {

                }
            })
        rvHoraires.adapter = adapter

        loadHoraires()
    }

    private fun loadHoraires() {
        AppApi.accountApi.accountPrototypeGetTempServices(accountData.id.toAccountIdString(), "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .doOnError { hideProgressDialog() }
            .subscribe({
                // An empty response leaves the list and the adapter unchanged. Only the first
                // service is shown; any later ones are ignored.
                if (it.isNotEmpty()) {
                    val service = it.first()
                    // Day, work-available, week and month values are shown as received. The count
                    // of days over 9h is given two decimals, so 2.0 becomes "2.00", with the
                    // default locale's decimal separator.
                    horaires.add(Horaire(1.0, getString(R.string.service_time), listOf(
                        HoraireItem(1.0, getString(R.string.st_day), service.tempsServiceJour),
                        HoraireItem(2.0, getString(R.string.st_work_available), service.travailDispoJour),
                        HoraireItem(3.0, getString(R.string.st_week), service.tempsServiceSemaine),
                        HoraireItem(4.0, getString(R.string.st_month), service.tempsServiceMois),
                        HoraireItem(5.0, getString(R.string.st_driving_9h), "%.2f".format(service.nbJourConduiteSupp9))
                    )))
                    // Rest, break, driving and amplitude values are shown as received, with no
                    // formatting.
                    horaires.add(Horaire(1.0, getString(R.string.driving_rest_time), listOf(
                        HoraireItem(1.0, getString(R.string.drt_daily_rest), service.reposJournalier ),
                        HoraireItem(1.0, getString(R.string.drt_cutoff_45min), service.coupure45 ),
                        HoraireItem(1.0, getString(R.string.drt_cutoff_15min), service.coupure15 ),
                        HoraireItem(1.0, getString(R.string.drt_driving_4h30), service.conduite4h30 ),
                        HoraireItem(1.0, getString(R.string.drt_driving_total), service.conduiteTotal ),
                        HoraireItem(1.0, getString(R.string.drt_amplitude), service.amplitude )
                    )))
                    // Passes the fragment's list to the adapter, which then redraws every row. The
                    // cast assumes the adapter set in onViewCreated is still attached.
                    rvHoraires.adapter.run {
                        (this as HorairesDetailsAdapter).setItems(horaires)
                    }
                }
            }, {
                // Errors are logged and shown; the progress dialog was already hidden by doOnError.
                it.printStackTrace()
                // When the error has no message, the text shown is "null", because toString is
                // called on a nullable value.
                Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }).addTo(bag)
    }
}
