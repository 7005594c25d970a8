/*
 * Shows each Contact as a row with its name and position text, and reports taps to the listener
 * along with the row index. Each holder owns a disposable bag that is cleared on every bind, so a
 * recycled row keeps only its latest click subscription.
 */
package com.selvitia.transalliance.ui.sos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Contact
import kotlinx.android.synthetic.main.item_sos_contact.view.*

class SosContactAdapter(val context: Context,
                        private var items: List<Contact>,
                        val onViewClickListener: OnViewClickListener)
    : RecyclerView.Adapter<SosContactAdapter.ViewHolder>() {

    interface OnViewClickListener {
        fun onItemClick(contact: Contact, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sos_contact, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clearing first drops the subscription from the holder's previous binding, so one tap
        // never fires the listener twice.
        holder.bag.clear()
        holder.bindData(items[position])

        // adapterPosition is read at tap time, so the reported index follows later moves rather
        // than the index bound here.
        holder.itemView.clicks()
            .subscribe { onViewClickListener.onItemClick(items[holder.adapterPosition], holder.adapterPosition)}
            .addTo(holder.bag)
    }


    fun setItems(contacts: List<Contact>) {
        items = contacts
        notifyDataSetChanged()
    }

    // The list must be a mutable ArrayList, or the cast throws. Moving from 0 to 2 in [A,B,C]
    // removes A, giving [B,C], then inserts it at 2, giving [B,C,A].
    fun moveItem(oldPos: Int, newPos: Int) {
        val contact = items[oldPos]
        (items as ArrayList<Contact>).remove(contact)
        (items as ArrayList<Contact>).add(newPos, contact)
        notifyItemMoved(oldPos, newPos)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val bag = CompositeDisposable()

        fun bindData(item: Contact) {
            itemView.tvNameContact.text = item.nom + " " + item.prenom

            itemView.tvPoste.text = item.poste
        }
    }

}
