/*
 * Shows a list of Contact entries as item_sos rows, each with nom, prenom and poste, and passes
 * row taps to the OnViewClickListener given at construction. Each ViewHolder owns a
 * CompositeDisposable, and binding clears it before subscribing to clicks again, so a recycled row
 * keeps only the subscription for the data it shows now. setItems replaces the whole list and
 * redraws every row.
 */
package com.selvitia.transalliance.ui.accueil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Contact

class SosAdapter(val context: Context, resource: Int, private var items: List<Contact>, val onViewClickListener: OnViewClickListener) : RecyclerView.Adapter<SosAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_sos, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Without this clear, a recycled holder would keep its earlier click subscription, and one
        // tap would fire once for each past binding.
        holder.bag.clear()
        holder.bindData(items[position])
        // Add simple clickListener
        RxView.clicks(holder.itemView)
                .map { (Unit) }
                .subscribe {
                    // The contact is looked up with the position captured at bind time, while the
                    // second argument is the holder's position read at click time.
                    onViewClickListener.onItemClick(items[position], holder.adapterPosition)
                }
                .addTo(holder.bag)
    }

    fun setItems(items: List<Contact>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        /**
         * Holds this row's click subscription and is emptied on every bind.
         */
        val bag = CompositeDisposable()

        fun bindData(item: Contact){
            itemView.findViewById<TextView>(R.id.tvNom).text = item.nom
            itemView.findViewById<TextView>(R.id.tvPrenom).text = item.prenom
            itemView.findViewById<TextView>(R.id.tvPoste).text = item.poste
        }
    }
    interface OnViewClickListener {
        fun onItemClick(contact: Contact, position: Int)
    }
}
