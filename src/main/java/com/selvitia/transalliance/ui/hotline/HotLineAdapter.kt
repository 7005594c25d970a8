/*
 * Lists contacts in a RecyclerView, one row per contact, inflated from the given layout resource.
 * Each bind writes the name and a 1-based number. It then subscribes to clicks on the edit, delete
 * and call controls and forwards each click to OnViewClickListener with the contact and the
 * holder's adapter position. These subscriptions live in each ViewHolder's bag, which is emptied
 * before every bind and when the row is recycled. setItems swaps the whole list and redraws all
 * rows.
 */
package com.selvitia.transalliance.ui.hotline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Contact

class HotLineAdapter (
    val context: Context,
    val resource: Int,
    private var contacts: List<Contact>,
    val onViewClickListener: OnViewClickListener
) : RecyclerView.Adapter<HotLineAdapter.ViewHolder>() {

    /**
     * Drops the button subscriptions of rows put back for reuse; a row kept in the view cache comes
     * back on screen without a new bind, so it keeps them.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.bag.clear()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(resource, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clearing first drops the listeners from an earlier bind of this holder, so a reused row
        // fires only for its new contact.
        holder.bag.clear()
        holder.bindData(contacts[position])
        holder.itemView.findViewById<Button>(R.id.btnEditContact).clicks().subscribe {
            // The contact comes from the position given at bind time, while the second argument is
            // the holder's position at click time.
            onViewClickListener.onEditClick(contacts[position],holder.adapterPosition)
        }.addTo(holder.bag)

        holder.itemView.findViewById<Button>(R.id.btnDeleteContact).clicks().subscribe {
            onViewClickListener.onDeleteClick(contacts[position],holder.adapterPosition)
        }.addTo(holder.bag)

        holder.itemView.findViewById<ImageView>(R.id.btnCall).clicks().subscribe {
            onViewClickListener.onCallClick(contacts[position],holder.adapterPosition)
        }.addTo(holder.bag)

    }

    /**
     * Keeps the given list reference and rebinds every row, with no per-item change notifications.
     */
    fun setItems(contacts: List<Contact>) {
        this.contacts = contacts
        notifyDataSetChanged()
    }

    /**
     * Row actions go to the owner of the list; each method gets the clicked contact and the
     * holder's adapter position.
     */
    interface OnViewClickListener {
        fun onEditClick(contact: Contact, position: Int)
        fun onDeleteClick(contact: Contact, position: Int)
        fun onCallClick(contact: Contact, position: Int)

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds this row's click subscriptions; it is filled in onBindViewHolder and emptied on
         * rebind or recycle.
         */
        val bag = CompositeDisposable()
        var edit: Button? = view.findViewById(R.id.btnEditContact)
        var delete: Button? = view.findViewById(R.id.btnDeleteContact)
        var camera: ImageView? = view.findViewById(R.id.imvcam)
        var phone: ImageView? = view.findViewById(R.id.imvphone)
        fun bindData(contact: Contact) {
            itemView.findViewById<TextView>(R.id.tvNameContact).text = """${contact.nom} ${contact.prenom}"""
            // The number is the contact's first index in the current list plus one, e.g. the third
            // contact shows 3.
            itemView.findViewById<TextView>(R.id.tvId).text = """${contacts.indexOf(contact) + 1}"""
        }
    }

}
