/*
 * Shows a list of Horaire entries in a RecyclerView, each row showing a title and its sub-items as
 * "title: value" lines. The adapter holds the list by reference: setItems swaps it and redraws
 * every row, while moveItem reorders it in place. Each ViewHolder owns a CompositeDisposable that
 * onBindViewHolder clears before it subscribes a new click stream, so a recycled row reports
 * clicks only through its latest binding.
 */
package com.selvitia.transalliance.ui.horairesdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.item_horaire.view.*

class HorairesDetailsAdapter(
    val context: Context,
    private var items: List<Horaire>,
    val onViewClickListener: OnViewClickListener
) :
    RecyclerView.Adapter<HorairesDetailsAdapter.ViewHolder>() {

    interface OnViewClickListener {
        fun onItemClick(item: Horaire, position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horaire, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clearing first drops the previous binding's click subscription; without it a recycled
        // view would call the listener once for every past bind.
        holder.bag.clear()

        holder.bindData(items[position])

        RxView.clicks(holder.itemView)
            .map { }
            .subscribe {
                // The item and the reported position both follow the holder's current position.
                onViewClickListener.onItemClick(items[holder.adapterPosition], holder.adapterPosition)
            }.addTo(holder.bag)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bag = CompositeDisposable()

        fun bindData(item: Horaire) {
            itemView.tvTitle.text = item.title
            // For sub-items A=1 and B=2 the text becomes "A: 1" and "B: 2" on two lines; an empty
            // list gives empty text.
            val content = item.horaireItems.joinToString("\n") {
                "${it.title}: ${it.value}"
            }
            itemView.tvContent.text = content
        }
    }


    fun setItems(items: List<Horaire>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun moveItem(oldPos: Int, newPos: Int) {

        val item = items[oldPos]
        (items as ArrayList<Horaire>).remove(item)
        (items as ArrayList<Horaire>).add(newPos, item)
        notifyItemMoved(oldPos, newPos)
        notifyDataSetChanged()
    }
}
