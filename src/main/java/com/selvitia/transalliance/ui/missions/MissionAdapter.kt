/*
 * Lists missions in a RecyclerView, using the row layout passed as resource. Each bind fills the
 * row's three texts and subscribes, through RxBinding, to its Go button. A tap is reported to the
 * listener with the item at the row's current position. setItems swaps the whole list and redraws
 * every row.
 */
package com.selvitia.transalliance.ui.missions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.models.MissionItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MissionAdapter(
        val context: Context, private val resource: Int, private var items: List<MissionItem>, private val onViewClickListener: OnViewClickListener
) : RecyclerView.Adapter<MissionAdapter.ViewHolder>() {

    interface OnViewClickListener {
        fun onGoClick(mission: MissionItem, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the Go click subscription of this row's current binding only.
         */
        val bag = CompositeDisposable()
        fun bindData(item: MissionItem) {
            // Shown as id, a dash, then the name; in the two texts below, the time comes before
            // the place with two spaces between them.
            itemView.findViewById<TextView>(R.id.tvMissionName).text = "${item.id} - ${item.name}"
            itemView.findViewById<TextView>(R.id.tvMissionFrom).text = "${item.startTime}  ${item.fromDisplay}"
            itemView.findViewById<TextView>(R.id.tvMissionTo).text = "${item.endTime}  ${item.toDisplay}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(resource, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clears the previous binding's click so a recycled row fires only for its new mission.
        holder.bag.clear()
        holder.bindData(items[position])
        holder.itemView.findViewById<Button>(R.id.btnMissionGo).clicks().subscribe {
            // adapterPosition is read at tap time, not at bind time, so a row that moved since
            // binding reports the item it now shows.
            onViewClickListener.onGoClick(items[holder.adapterPosition], holder.adapterPosition)
        }.addTo(holder.bag)
    }

    fun setItems(items: List<MissionItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
