/*
 * Lists Media entries as item_playlist rows, each showing a 1-based number, the name, and a
 * checkbox that is ticked when the media is in the selected list. A tap on the row flips the
 * checkbox by hand, and a tap on the checkbox flips it natively. Both then report the media at the
 * holder's current adapter position to the listener. The listener, not this adapter, changes the
 * selected list. setItems swaps both lists and redraws. moveItem reorders the backing list in
 * place.
 */
package com.selvitia.transalliance.ui.addplaylist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Media

class PlayListAdapter(val context: Context, resource: Int, private var medias: List<Media>, private var selected: ArrayList<Media>, val onViewClickListener: OnViewClickListener) : RecyclerView.Adapter<PlayListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = medias.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Drops both click subscriptions from the previous binding, so a recycled row reports each
        // tap only once.
        holder.bag.clear()
        holder.bindData(medias[position])
        // Add simple clickListener
        RxView.clicks(holder.itemView)
                .map { (Unit) }
                .subscribe {
                    // The row's own click does not reach the checkbox, so the box is flipped here
                    // to match the toggle the listener will make.
                    holder.checked!!.isChecked = !holder.checked!!.isChecked
                    // adapterPosition is read at click time, so a row that moveItem has shifted
                    // reports the media at its new index.
                    onViewClickListener.onItemClick(medias[holder.adapterPosition], holder.adapterPosition)
                }
                .addTo(holder.bag)
        // Add simple clickListener
        RxView.clicks((holder.checked !!))
                .map { (Unit) }
                .subscribe {
                    // The CheckBox has already toggled itself, so this path only notifies the
                    // listener.
                    onViewClickListener.onItemClick(medias[holder.adapterPosition], holder.adapterPosition)
                }
                .addTo(holder.bag)
    }

    fun setItems(medias: List<Media>, selected: ArrayList<Media>) {
        this.medias = medias
        this.selected = selected
        notifyDataSetChanged()
    }

    fun setCheck() {

    }

    /**
     * The casts need medias to be an ArrayList at runtime, or they throw ClassCastException. For
     * example, [A,B,C] with moveItem(0,2) removes A to give [B,C] and then inserts it at 2 to give
     * [B,C,A].
     */
    fun moveItem(oldPos: Int, newPos: Int) {
        val song = medias[oldPos] // get the data model based on position
        (medias as ArrayList<Media>).remove(song) // update the adapter
        (medias as ArrayList<Media>).add(newPos, song)
        notifyItemMoved(oldPos, newPos)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val bag = CompositeDisposable()
        var play: ImageView? = null
        var checked: CheckBox?= null

        init {
            play = view.findViewById(R.id.ivPlay)
            checked = view.findViewById(R.id.cbIscheck)
        }

        fun bindData(media: Media){
            itemView.findViewById<TextView>(R.id.tvNameMusic).text = media.name
            // indexOf finds the first equal element, so the number equals position+1 only when the
            // entries are distinct.
            itemView.findViewById<TextView>(R.id.tvId).text = (medias.indexOf(media)+1).toString()
            // Membership is tested with equals, so an equal Media object ticks the box even if it
            // is a different instance.
            itemView.findViewById<CheckBox>(R.id.cbIscheck).isChecked = selected.indexOf(media) != -1
        }
    }
    interface OnViewClickListener {
        fun onItemClick(media: Media, position: Int)
    }
}
