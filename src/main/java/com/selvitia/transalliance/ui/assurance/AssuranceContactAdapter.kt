/*
 * Shows contacts in a RecyclerView, one row each with the name and the poste text, and passes row
 * taps to the listener given at construction. onBindViewHolder empties the holder's disposable bag
 * before it subscribes to clicks again, so a reused row keeps one click subscription. setItems
 * swaps the whole list and redraws it. moveItem reorders the current list in place, so it needs
 * that list to be an ArrayList.
 */
package com.selvitia.transalliance.ui.assurance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Contact

import java.util.ArrayList

class AssuranceContactAdapter(val context : Context,
                             private var items : List<Contact>,
                             val onViewClickListener: OnViewClickListener) : RecyclerView.Adapter<AssuranceContactAdapter.ViewHolder>() {

    // Gets the number of contacts in the list
    override fun getItemCount(): Int {
        return items.size
    }

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sos_contact, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {// Allows click events to be caught
        // Disposing the click subscription from this view's earlier binding stops a recycled row
        // from calling the listener once for each time it was bound.
        holder.bag.clear()
        holder.bindData(items[position])

        holder.itemView
            .clicks()
            .subscribe {
                // The contact and the reported position are both read when the click happens.
                onViewClickListener.onItemClick(items[holder.adapterPosition], holder.adapterPosition)
            }.addTo(holder.bag)
    }

    fun setItems(contacts : List<Contact>) {
        this.items = contacts
        notifyDataSetChanged()
    }

    inner class ViewHolder(view :View) : RecyclerView.ViewHolder(view) {
        val bag = CompositeDisposable()
        fun bindData(item : Contact) {
            // The name line is nom, then a space, then prenom.
            itemView.findViewById<TextView>(R.id.tvNameContact).text = item.nom+" "+item.prenom
            itemView.findViewById<TextView>(R.id.tvPoste).text = item.poste
        }


    }


    /**
     * Takes the item at oldPos out and inserts it at newPos in the same list. For example, with
     * [A, B, C], moveItem(0, 2) gives [B, C, A].
     */
    fun moveItem(oldPos: Int, newPos: Int){
        val item = items.get(oldPos)
        (items as ArrayList<Contact>).remove(item)
        (items as ArrayList<Contact>).add(newPos, item)
        notifyItemMoved(oldPos,newPos)
        notifyDataSetChanged()
    }

    // Allows clicks events to be caught
    interface OnViewClickListener {
        fun onItemClick(contact: Contact, position: Int)
    }
}
