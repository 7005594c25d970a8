/*
 * Lists the film playlists stored on the device and starts downloading every FILM media item from
 * the server. onViewCreated sets up the RecyclerView and starts the download. It then builds the
 * adapter and loads the playlist files into it through getPlayList. Taps, the header, the add icon
 * and swipes each lead to FilmFragment, the add dialog or the playlist editor, all with type FILM.
 * allPlaylist is the list that getPlayList fills and the swipe handler reads by position.
 */
package com.selvitia.transalliance.ui.downloadfilm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.Downloader
import com.selvitia.transalliance.commons.FileUtils
import com.selvitia.transalliance.commons.SwipeCallBack
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.addplaylist.AddPlayListFragment
import com.selvitia.transalliance.ui.dialog.AddPlaylistDialogFragment
import com.selvitia.transalliance.ui.film.FilmFragment
import com.selvitia.transalliance.ui.musique.PlayListMusicAdapter

import commons.AppApi
import commons.addFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

class DownloadFilmFragment : BaseFragment() {
    /**
     * Filled from KEY_TODO in onCreate; newInstance sets no arguments, so it stays null for
     * fragments built there.
     */
    private var param1: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_download_film, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(KEY_TODO)
        }
    }

    /**
     * getPlayList replaces this with a new list and hands that list to the adapter through
     * setItems. The swipe handler indexes this field by adapter position, so it relies on the two
     * holding the same order.
     */
    private var allPlaylist = arrayListOf<File>()

    private var playlistAdapter: PlayListMusicAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).setHasFixedSize(true)


        val dividerItemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).addItemDecoration(dividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(activity?.applicationContext)
        requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).layoutManager = mLayoutManager
        // Only starts the network work. Its results are saved through FileUtils, not added to
        // allPlaylist, and the rows shown come from getPlayList below.
        getMedia()
        playlistAdapter = PlayListMusicAdapter(
            context!!,
            R.layout.item_media,
            allPlaylist,
            object : PlayListMusicAdapter.OnViewClickListener {
                override fun onItemClick(path: File, position: Int) {
                    // Only the file's ending is cut, so "Vol. 2.txt" becomes "Vol. 2".
                    activity!!.supportFragmentManager.addFragment(R.id.lay_top, FilmFragment.newInstance(path.nameWithoutExtension), FilmFragment::class.simpleName, 0)




                }


            }
        )
        requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).adapter = playlistAdapter
        // Must follow the adapter assignment above, because getPlayList reads the adapter with !!
        // and casts it to PlayListMusicAdapter.
        getPlayList()
        requireView().findViewById<ConstraintLayout>(R.id.layGotoMusic)
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Opens the same fragment that row taps open, but with "FILM" instead of a file
                // name.
                activity!!.supportFragmentManager.addFragment(R.id.lay_top, FilmFragment.newInstance("FILM"), FilmFragment::class.simpleName, 0)
            }
            .addTo(bag)

        requireView().findViewById<ImageView>(R.id.imvAddPlaylist)
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The dialog passes "FILM" on to AddPlayListFragment once a name is entered.
                val dialog = AddPlaylistDialogFragment.newInstance("FILM")
                dialog.show(activity!!.supportFragmentManager, AddPlaylistDialogFragment::class.simpleName)
            }
            .addTo(bag)

        // Swipe left deletes the file, the other direction opens it in the playlist editor
        val swipeHandler = object : SwipeCallBack(context!!) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                if (direction == ItemTouchHelper.LEFT) {
                    val pos = viewHolder.adapterPosition
                    val track = allPlaylist[pos]
                    // The row leaves the list first, then the file itself is removed from storage.
                    allPlaylist.remove(track)
                    track.delete()
                    requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).adapter!!.notifyDataSetChanged()

                } else {
                    val pos = viewHolder.adapterPosition
                    val track = allPlaylist[pos]
                    activity!!.supportFragmentManager.addFragment(R.id.lay_top, AddPlayListFragment.newInstance("FILM",track.nameWithoutExtension), AddPlayListFragment::class.simpleName, 0)
                    // The row is not removed in this branch. notifyDataSetChanged rebinds it, so
                    // the view that the swipe moved aside is drawn again in place.
                    requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).adapter!!.notifyDataSetChanged()
                }


            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist))
    }

    fun getMedia(){


        // The argument is a JSON filter selecting only media whose type is FILM. Each returned
        // item is emitted on its own by fromIterable, and the inner flatMap downloads them all,
        // emitting results in the order downloads finish.
        AppApi.mediaApi.mediaFind("{\"where\":{\"type\": \"FILM\"}}")
            .subscribeOn(Schedulers.io())
            .flatMap {
                Observable.fromIterable(it)
            }
            .flatMap {
                // For a source of "a.mp4" the URL is BASE_URL followed by
                // "Containers/medias/download/a.mp4". The media item itself is passed along too.
                Downloader.downloadFile(context!!,
                    "${Constants.BASE_URL}Containers/medias/download/${it.source}",
                    it.source!!,
                    it.type,
                    it
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(
                {
                    FileUtils.saveFileAll(context!!,it)
                },
                {
                    // The first error ends the whole chain, so downloads that have not finished by
                    // then are not saved.
                    Toast.makeText(context,it.message,Toast.LENGTH_SHORT).show()
                }
            )
            .addTo(bag)


    }



    fun getPlayList(){
        allPlaylist = FileUtils.getAllPlaylistName(context!!, "FILM", "playlist")
        // The names are built only for the println below, which writes them to standard output.
        val list = allPlaylist.map { it.name }
        requireView().findViewById<RecyclerView>(R.id.lvAllPlaylist).adapter!!
            .let { it as PlayListMusicAdapter }
            .setItems(allPlaylist)
        println(list)

    }


    companion object {

        const val KEY_TODO = "KEY_TODO"

        fun newInstance() =
            DownloadFilmFragment().apply {
            }
    }
}
