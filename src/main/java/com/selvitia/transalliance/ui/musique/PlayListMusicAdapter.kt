/*
 * Lists audio files in a RecyclerView, showing each file's name without its ending and its 1-based
 * place in the list, and reports row taps through OnViewClickListener. Binding, click lookup,
 * setItems and moveItem all read or change the single playlists field. Each holder's
 * CompositeDisposable is cleared on every bind, so a recycled row keeps one click subscription.
 */
package com.selvitia.transalliance.ui.musique

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.item_media.view.*

import java.io.File

class PlayListMusicAdapter(
    val context: Context,
    resource: Int,
    playlists: List<File>,
    val onViewClickListener: OnViewClickListener
) : RecyclerView.Adapter<PlayListMusicAdapter.ViewHolder>() {

    private var playlists: List<File> = playlists

    interface OnViewClickListener {
        fun onItemClick(path: File, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val bag = CompositeDisposable()
        var checked: CheckBox? = null
        var play: ImageView? = null

        init {
            play = view.findViewById(R.id.play_img)
        }

        fun bindData(path: File) {
            // Cuts only the file's ending: "song.mp3" gives "song", "a.b.mp3" gives "a.b",
            // and a name with no dot is shown whole.
            itemView.tvMusican.text = path.nameWithoutExtension
            // The number comes from indexOf over the whole list, not from the bound position, so
            // equal File entries all show the first one's number; for example, the third file
            // shows "3".
            itemView.tvId.text = (playlists.indexOf(path) + 1).toString()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_media, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return playlists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Drops the previous binding's click subscription; without this, a recycled row would fire
        // once for every past bind.
        holder.bag.clear()
        holder.bindData(playlists[position])
        holder.itemView.clicks()
            .subscribe { onViewClickListener.onItemClick(playlists[holder.adapterPosition], holder.adapterPosition) }
            .addTo(holder.bag)
    }

    fun setItems(playlists: List<File>) {
        this.playlists = playlists
        notifyDataSetChanged()
    }

    fun moveItem(oldPos: Int, newPos: Int) {
        val path = playlists[oldPos]
        // the backing list is expected to be an ArrayList
        (playlists as ArrayList<File>).remove(path)
        (playlists as ArrayList<File>).add(newPos, path)
        notifyItemMoved(oldPos, newPos)
    }

    fun setCheck() {

    }
}
