/*
 * Shows the music playlists stored as files and syncs music media records from the server into a
 * local JSON index. `onViewCreated` sets up the list, asks for storage permissions and builds the
 * adapter, then starts `getMedia` (download each music item and record it) and `getPlayList` (load
 * the playlist files). Clicks and swipes open other fragments in `lay_top` through `addFragment`,
 * and each Rx subscription is added to `bag` from `BaseFragment`. The adapter and the swipe
 * handler share `allPlaylist`, so row positions only match list indexes while both hold the same
 * list.
 */
package com.selvitia.transalliance.ui.musique

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.Downloader
import com.selvitia.transalliance.commons.FileUtils
import com.selvitia.transalliance.commons.SwipeCallBack
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.addplaylist.AddPlayListFragment
import com.selvitia.transalliance.ui.detailmusic.DetailMusicFragment
import com.selvitia.transalliance.ui.dialog.AddPlaylistDialogFragment

import commons.AppApi
import commons.addFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.Media

import kotlinx.android.synthetic.main.fragment_musicque.*

import java.io.File

import java.util.concurrent.TimeUnit

class MusicqueFragment : BaseFragment() {
    /**
     * Set in `onViewCreated` before `getPlayList` runs, because `getPlayList` reads the adapter
     * back from `lvAllPlaylist` by casting it.
     */
    private lateinit var playlistAdapter: PlayListMusicAdapter

    /**
     * `getPlayList` replaces this reference. The swipe handler reads the field at swipe time, so
     * it indexes whichever list was last given to the adapter.
     */
    private var allPlaylist = arrayListOf<File>()

    companion object {
        const val KEY_TODO = "KEY_TODO"
        fun newInstance() =
            MusicqueFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_musicque, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lvAllPlaylist.setHasFixedSize(true)
        lvAllPlaylist.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        lvAllPlaylist!!.layoutManager = LinearLayoutManager(activity?.applicationContext)

        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Request code 1. The result is only logged in `onRequestPermissionsResult`, and setup
        // carries on without waiting for it.
        ActivityCompat.requestPermissions(activity!!, permissions, 1)

        // The adapter starts with the empty list. An item click opens the detail screen with the
        // file name minus its extension, so a file `chill.txt` opens "chill".
        playlistAdapter = PlayListMusicAdapter(
            context!!,
            R.layout.item_media,
            allPlaylist,
            object : PlayListMusicAdapter.OnViewClickListener {
                override fun onItemClick(path: File, position: Int) {
                    activity!!.supportFragmentManager.addFragment(
                        R.id.lay_top,
                        DetailMusicFragment.newInstance(path.nameWithoutExtension),
                        DetailMusicFragment::class.java.simpleName,
                        0
                    )
                }
            })
        lvAllPlaylist.adapter = playlistAdapter
        // `getMedia` finishes later on its own, while `getPlayList` fills the list right away from
        // disk.
        getMedia()
        getPlayList()
        // `throttleFirst` lets only the first click in each one-second window through, so a double
        // tap does not stack two fragments.
        layGotoMusic.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // "MUSIQUE" is passed in place of a playlist name, opening the detail screen for
                // the music type as a whole.
                activity!!.supportFragmentManager.addFragment(
                    R.id.lay_top,
                    DetailMusicFragment.newInstance("MUSIQUE"),
                    DetailMusicFragment::class.java.simpleName,
                    0
                )
            }
            .addTo(bag)

        imvAddPlaylist.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The dialog gets the media type so it can create a playlist of that type.
                val bottomSheet = AddPlaylistDialogFragment.newInstance("MUSIQUE")
                bottomSheet.show(activity!!.supportFragmentManager, AddPlaylistDialogFragment::class.java.simpleName)
            }
            .addTo(bag)

        val swipeCallback = object : SwipeCallBack(context!!) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // Swiping left deletes the playlist file, any other direction opens it for editing
                if (swipeDir == ItemTouchHelper.LEFT) {
                    // The adapter position is used as an index into `allPlaylist`, which works
                    // because the adapter was given this same list in `getPlayList`.
                    val pos = viewHolder.adapterPosition
                    val selectedItem = allPlaylist[pos]
                    // The entry is removed from the list before the file is deleted, and
                    // `notifyDataSetChanged` then redraws every row.
                    allPlaylist.remove(selectedItem)
                    selectedItem.delete()
                    lvAllPlaylist.adapter!!.notifyDataSetChanged()
                } else {
                    val pos = viewHolder.adapterPosition
                    val selectedItem = allPlaylist[pos]
                    activity!!.supportFragmentManager.addFragment(
                        R.id.lay_top,
                        AddPlayListFragment.newInstance("MUSIQUE", selectedItem.nameWithoutExtension),
                        AddPlayListFragment::class.java.simpleName,
                        0
                    )
                    // The item stays in the list, so the refresh puts the swiped row back in place
                    // while the edit screen opens.
                    lvAllPlaylist.adapter!!.notifyDataSetChanged()
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(lvAllPlaylist)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are only logged here; nothing re-runs after a grant.
        println("--- permission")
    }

    fun getMedia() {
        // The string argument is a JSON filter asking for media of type "MUSIQUE". Inner `flatMap`
        // starts one download per media and merges them, so records arrive in completion order,
        // not list order.
        AppApi.mediaApi.mediaFind("{\"where\":{\"type\": \"MUSIQUE\"}}").subscribeOn(Schedulers.io())
            .flatMap { listMedias ->
                Observable.fromIterable(listMedias).flatMap { media ->
                    Downloader.downloadFile(
                        context!!,
                        "${Constants.BASE_URL}Containers/medias/download/${media.source}",
                        media.source,
                        media.type,
                        media
                    )
                }
            }.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // The dialog shows when the subscription starts and `doOnTerminate` hides it on
                // completion or on error.
                showProgressDialog()
            }
            .doOnTerminate {
                hideProgressDialog()
            }
            .subscribe({
                try {
                    // The index file is `<private dir>/<type>/<type>.txt`, so type "MUSIQUE" gives
                    // `.../MUSIQUE/MUSIQUE.txt`.
                    val dir = context!!.getDir(Downloader.filePath, Context.MODE_PRIVATE)
                    val dir2 = File(dir, it.type)
                    val filename = File(dir2, "${it.type}.txt")
                    val medias = arrayListOf<Media>()
                    // The first record creates the file as a one-element JSON array.
                    if (!filename.exists()) {
                        medias.add(it)
                        val jsonString = JSON().gson.toJson(medias)
                        filename.writeText(jsonString)
                    } else {
                        // Otherwise the whole file is read and parsed back into a list of `Media`.
                        val mediaList =
                            JSON().gson.fromJson<Any>(filename.bufferedReader().use { reader -> reader.readText() }, object : TypeToken<List<Media>>() {}.type) as ArrayList<Media>
                        // A record is appended only when no stored entry has the same `id`, so
                        // running the sync again adds no duplicates. The file is rewritten in full
                        // each time.
                        if (mediaList.firstOrNull { m -> m.id == it.id } == null) {
                            mediaList.add(it)
                            val jsonString = JSON().gson.toJson(mediaList)
                            filename.writeText(jsonString)
                        }
                    }
                } catch (ex: Exception) {
                    // A read, parse or write failure for one item is logged and skipped, and the
                    // stream goes on with the next item.
                    ex.printStackTrace()
                    println("${ex.message} Sam K Download")
                }
            }, {
                // An error from the query or a download ends the whole stream, so any downloads
                // still pending are dropped.
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            })
            .addTo(bag)
    }

    fun getPlayList() {
        // Playlists are looked up by type "MUSIQUE" and the "playlist" argument, and the result
        // replaces the field.
        allPlaylist = FileUtils.getAllPlaylistName(context!!, "MUSIQUE", "playlist")
        val names = allPlaylist.map { m -> m.name }
        (lvAllPlaylist.adapter as PlayListMusicAdapter).setItems(allPlaylist)
        println(names)
    }
}
