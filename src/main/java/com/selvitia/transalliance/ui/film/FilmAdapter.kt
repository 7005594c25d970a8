/*
 * Shows a list of Media films in a RecyclerView, with one row per film showing author, name and a
 * 1-based number, and reports row clicks to an OnViewClickListener. Each ViewHolder keeps a
 * CompositeDisposable for its click subscription, which onBindViewHolder clears before subscribing
 * again. setItems swaps the whole list and redraws every row.
 */
package com.selvitia.transalliance.ui.film

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Media
import kotlinx.android.synthetic.main.item_media_film.view.*

class FilmAdapter(
    val context: Context,
    resource: Int,
    private var films: List<Media>,
    val onViewClickListener: OnViewClickListener
) : RecyclerView.Adapter<FilmAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_media_film, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = films.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Disposes the click subscription from the holder's previous binding, so a recycled
            // row reports only its current film.
            holder.bag.clear()
            holder.bindData(films[position])
            holder.itemView.clicks()
                .subscribe {
                    // Passes the film at the bound position together with the holder's current
                    // adapter position.
                    onViewClickListener.onItemClick(films[position], holder.adapterPosition)
                }.addTo(holder.bag)
        }

        fun setItems(films: List<Media>) {
            this.films = films
            notifyDataSetChanged()
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val bag = CompositeDisposable()
            var play: ImageView? = null

            init {
                play = view.findViewById(R.id.ivPlay)
            }

            fun bindData(film: Media) {
                itemView.apply {
                    tvMusican.text = film.author
                    tvNameMusic.text = film.name
                    // The number comes from searching the adapter's list for the film and adding
                    // one, so the first film shows 1 and the third shows 3.
                    tvId.text = (films.indexOf(film) + 1).toString()
                }
            }
        }

        interface OnViewClickListener {
            fun onItemClick(film: Media, position: Int)
        }
}
