/*
 * Binds a list of Media to RecyclerView rows that show the author, the name and a 1-based index,
 * and passes row clicks to an OnViewClickListener. Each ViewHolder owns a CompositeDisposable that
 * onBindViewHolder clears before it subscribes a new click stream, so a recycled row drops the
 * listener of its previous item. setItems replaces the backing list, and moveItem reorders it in
 * place, which requires the list to be an ArrayList.
 */
package com.selvitia.transalliance.ui.detailmusic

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
import kotlinx.android.synthetic.main.item_media.view.*

class MusicAdapter(
    val context: Context,
    resource: Int,
    private var musics: List<Media>,
    val onViewClickListener: OnViewClickListener
) :
    RecyclerView.Adapter<MusicAdapter.ViewHolder>() {

    interface OnViewClickListener {
        fun onItemClick(music: Media, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return musics.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bag.clear()
        holder.bindData(musics[position])

        holder.itemView.clicks()
            .subscribe {
                onViewClickListener.onItemClick(musics[position], holder.adapterPosition)
            }.addTo(holder.bag)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bag = CompositeDisposable()
        var play: ImageView? = null

        init {
            play = itemView.findViewById(R.id.play_img)
        }

        fun bindData(music: Media) {
            itemView.tvMusican.text = music.author
            itemView.tvNameMusic.text = music.name
            // The number comes from searching the list, so an item that appears twice shows the
            // position of its first occurrence; for example, the third distinct item shows 3.
            itemView.tvId.text = (musics.indexOf(music) + 1).toString()
        }
    }

    fun setItems(musics: List<Media>) {
        this.musics = musics
        notifyDataSetChanged()
    }

    // Example: moveItem(0, 2) on [a, b, c] removes a, which gives [b, c], and then inserts it at
    // index 2, which gives [b, c, a].
    fun moveItem(oldPos: Int, newPos: Int) {
        val item = musics[oldPos]
        (musics as ArrayList<Media>).remove(item)
        (musics as ArrayList<Media>).add(newPos, item)
        // notifyItemMoved animates the move, and the full refresh that follows rebinds every row
        // so each index shown by bindData matches the new order.
        notifyItemMoved(oldPos, newPos)
        notifyDataSetChanged()
    }
}
