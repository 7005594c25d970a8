/*
 * Shows inbox rows in a RecyclerView and keeps one row highlighted as selected. Each bind sets the
 * row's text and background and subscribes to its clicks. A click stores that row's position as
 * selected, redraws every row so the gray background moves there, and passes the item to the
 * listener. setItems swaps in a new list and redraws.
 */
package com.selvitia.transalliance.ui.inbox

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class InboxAdapter(
        val context: Context, resource: Int, private var items: List<InboxItem>, private val onViewClickListener: OnViewClickListener
) : RecyclerView.Adapter<InboxAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any click, matching the message the
     * fragment opens first after a fetch.
     */
    private var selectedPosition = 0

    interface OnViewClickListener {
        fun onItemClick(item: InboxItem, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds this holder's click subscription and is cleared on each rebind, so a recycled
         * holder reacts only for the row it currently shows.
         */
        val bag = CompositeDisposable()
        fun bindData(item: InboxItem) {
            itemView.findViewById<TextView>(R.id.tvName).text =
                    item.from
            itemView.findViewById<TextView>(R.id.tvSubject).text = item.subject
            itemView.findViewById<TextView>(R.id.tvDate).text = item.timestamp
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_inbox, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Drops the subscription from this holder's previous binding; otherwise one click would
        // fire once per past binding.
        holder.bag.clear()
        holder.bindData(items[position])
        // Every bind sets one of the two colors because a recycled view keeps whatever color it
        // last had; with selectedPosition 2, row 2 gets LTGRAY and rows 0, 1 and 3 get WHITE.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
        holder.itemView.clicks().subscribe {
            selectedPosition = position
            // Rebinds all rows so both the old and the new selection are repainted.
            notifyDataSetChanged()
            // The item comes from the position captured at bind time, while the reported position
            // is the holder's current adapter position.
            onViewClickListener.onItemClick(items[position], holder.adapterPosition)

        }.addTo(holder.bag)
    }

    /**
     * Only the reference is replaced, so the adapter and the caller share the same list object.
     */
    fun setItems(items: List<InboxItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
