/*
 * Shows image paths in a RecyclerView, loading each one with Glide as a bitmap fitted to its
 * ImageView, and passes taps to the onViewClick lambda. setItems swaps the whole list. Each
 * holder's CompositeDisposable is cleared on bind, so only the newest click subscription stays.
 */
package com.selvitia.transalliance.ui.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.photo_item.view.*

class PhotoAdapter(
    private val baseURL: String,
    private val onViewClick: (String, Int) -> Unit
) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    private var photos: List<String> = emptyList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val bag = CompositeDisposable()

        fun bindData(path: String) {
            val requestBuilder = Glide.with(itemView.context)
                .asBitmap()
                .load("$baseURL/$path")
                .apply(RequestOptions().transforms(FitCenter()))
            requestBuilder.into(itemView.imvPhoto)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bag.clear()
        holder.itemView.clicks()
            .subscribe { onViewClick(photos[position], holder.adapterPosition) }
            .addTo(holder.bag)
        holder.bindData(photos[position])
    }

    fun setItems(photos: List<String>) {
        this.photos = photos
        // Rebinds every visible row, which also renews each row's click subscription through
        // onBindViewHolder.
        notifyDataSetChanged()
    }
}
