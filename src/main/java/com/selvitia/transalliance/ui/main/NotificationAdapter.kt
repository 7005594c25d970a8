/*
 * RecyclerView adapter that shows notifications in rows inflated from the given layout, each with
 * a capped unread count and a title. Row clicks are observed through RxBinding and passed to
 * OnViewClickListener with the item and the holder's adapter position at click time. Every
 * ViewHolder owns a CompositeDisposable that is cleared at the start of each bind, so a recycled
 * row keeps only the click subscription for its current item.
 */
package com.selvitia.transalliance.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.models.NotificationItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NotificationAdapter(
    val context: Context,
    val resource: Int,
    private var notifications: List<NotificationItem>,
    private val onViewClickListener: OnViewClickListener
) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    interface OnViewClickListener {
        fun onItemClick(notification: NotificationItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(resource, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bag.clear()


        holder.bindData(this.notifications[position])
        holder.itemView
            .clicks()
            .subscribe {

                onViewClickListener.onItemClick(this.notifications[position], holder.adapterPosition)

            }.addTo(holder.bag)


    }


    override fun getItemCount() = this.notifications.size

    fun setItems(items: List<NotificationItem>) {
        this.notifications = items
        // notifyDataSetChanged rebinds every visible row, which also renews each row's click
        // subscription.
        notifyDataSetChanged()
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val bag = CompositeDisposable()

        @SuppressLint("SetTextI18n")
        fun bindData(data: NotificationItem) {

            itemView.apply {


                findViewById<TextView>(R.id.tvNumber).text =
                    (if (data.unreadCount <= 9) data.unreadCount else 9).toString()
                findViewById<TextView>(R.id.tvTitle).text = data.title.toString()

            }
        }

    }


}
