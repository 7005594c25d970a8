/*
 * Plays a playlist of audio Media loaded through FileUtils.getPlayList, lists it in a
 * RecyclerView, and keeps a single MediaPlayer in a field that is released and replaced whenever a
 * row is tapped or a track finishes. onCreate reads the playlist name from the arguments, and
 * onViewCreated wires the adapter, buttons and seek bar before getMedia fills the list. While a
 * track plays, an Rx interval on the main thread polls the player position into the seek bar and
 * time labels, and dragging the seek bar seeks the player.
 */
package com.selvitia.transalliance.ui.detailmusic

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.FileUtils
import com.selvitia.transalliance.commons.SwipeCallBack
import com.selvitia.transalliance.ui.BaseFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Media

import kotlinx.android.synthetic.main.fragment_detail_music.*

import java.io.File
import java.util.concurrent.TimeUnit

class DetailMusicFragment : BaseFragment() {

    /**
     * Starts as an empty player with no data source, so isPlaying is false and Play and Stop do
     * nothing. Each later track swaps in a prepared player from MediaPlayer.create after the old
     * one is released.
     */
    lateinit var mediaPlayer: MediaPlayer
    var runnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Duration of the current track in milliseconds, mirrored into the seek bar max; it is 0 until
     * a track is chosen.
     */
    var totalTime = 0
    /**
     * Empty until getMedia runs; the completion listener finds the next track by its indexOf
     * position in this list.
     */
    var musics: List<Media> = listOf()
    private var playlistName: String? = null
    var musicAdapter: MusicAdapter? = null
    /**
     * The default Media has a null source until a row is tapped, which is what the Play button
     * checks.
     */
    var currentMusic = Media()
    /**
     * Holds at most one position poll, because startListenPlayDuration disposes the previous one
     * first.
     */
    private var listenPlayDuration: Disposable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detail_music, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is not built by newInstance, and playlistName then
        // stays null.
        arguments?.let {
            playlistName = it.getString(KEY_TODO)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.lvPlaylist).setHasFixedSize(true)
        val mDividerItemDecoration = DividerItemDecoration(
            activity as Context,
            DividerItemDecoration.VERTICAL
        )
        view.findViewById<RecyclerView>(R.id.lvPlaylist).addItemDecoration(mDividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(activity?.applicationContext)
        view.findViewById<RecyclerView>(R.id.lvPlaylist).layoutManager = linearLayoutManager
        mediaPlayer = MediaPlayer()

        sbSeekbar.max = totalTime
        // The adapter starts with the still-empty list; getMedia later hands it the loaded items
        // through setItems.
        musicAdapter = MusicAdapter(requireActivity().baseContext,  R.layout.item_media,  musics , object :
            MusicAdapter.OnViewClickListener {
            @SuppressLint("SetTextI18n")
            override fun onItemClick(music: Media, position: Int) {
                // create gives null for a file that cannot be played; the current track then stays.
                val player = MediaPlayer.create(requireContext() , Uri.parse(music.source)) ?: return
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                mediaPlayer.release()
                view.findViewById<ImageView>(R.id.imvPlay).setImageResource(R.drawable.iconpause)
                // MediaPlayer.create prepares the source synchronously, so duration is usable on
                // the next lines. The player replaced here is released above.
                mediaPlayer = player
                totalTime = mediaPlayer.duration
                sbSeekbar.max = totalTime
                tvNameMusic1.text = music.name
                tvMusican1.text = music.author
                mediaPlayer.start()
                startListenPlayDuration()

                currentMusic = music
                // When a track ends, move on to the next one in the playlist
                mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        // With 3 tracks, finishing index 1 plays index 2, and finishing index 2
                        // gives 2 < 2 false, so playback stops. If currentMusic is not in the
                        // list, indexOf gives -1 and the first track plays.
                        if (musics.indexOf(currentMusic) < musics.size - 1) {
                            val next = musics[musics.indexOf(currentMusic) + 1]

                            // A next file that cannot be played ends the hand-on at the finished track.
                            val player = MediaPlayer.create(requireContext() , Uri.parse(next.source)) ?: return
                            // The finished player is no longer playing, so it only needs
                            // releasing.
                            mediaPlayer.release()
                            mediaPlayer = player
                            totalTime = mediaPlayer.duration
                            sbSeekbar.max = totalTime
                            tvNameMusic1.text = next.name
                            tvMusican1.text = next.author
                            mediaPlayer.start()
                            startListenPlayDuration()
                            currentMusic = next

                            // The new player gets this same listener, so each track hands on to
                            // the next one until the end of the list.
                            mediaPlayer.setOnCompletionListener(this)
                        }
                    }
                })

            }
        })


        // throttleFirst drops further taps within one second, and addTo(bag) ties the subscription
        // to the bag from BaseFragment.
        imvStop.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                // A stopped MediaPlayer cannot start again without prepare, so Play then starts
                // the current track from its beginning.
                mediaPlayer.prepare()
                view.findViewById<ImageView>(R.id.imvPlay).setImageResource(R.drawable.iconplay)
                sbSeekbar.progress = 0
                tvTotal.text = "0"
                // These labels are reset to a plain "0" instead of the m:ss form from
                // createTimeLabel.
                tvPlayNow.text = "0"
            }


        }.addTo(bag)

        imvPlay.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // Toggles between pause and resume. Resuming restarts the poll because it is disposed
            // only by stopListenPlayDuration. Before a track is chosen there is nothing to play.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                view.findViewById<ImageView>(R.id.imvPlay).setImageResource(R.drawable.iconplay)
            } else if (currentMusic.source != null) {
                mediaPlayer.start()
                startListenPlayDuration()
                view.findViewById<ImageView>(R.id.imvPlay).setImageResource(R.drawable.iconpause)
            }
        }.addTo(bag)

        sbSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The poll is restarted when the user lets go of the seek bar.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                startListenPlayDuration()
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the poll arrives with fromUser false, so only drags reach seekTo
                // and the poll never seeks.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                }

            }
        })

        // When run, it loops while the player plays and sends the position in milliseconds as
        // Message.what about once a second. An interrupt during sleep is caught and the loop goes
        // on.
        runnable = object : Runnable {
            override fun run() {
                while (mediaPlayer.isPlaying) {
                    try {
                        if (mediaPlayer.isPlaying) {
                            val message = Message()
                            message.what = mediaPlayer.currentPosition
                            handler!!.sendMessage(message)
                            Thread.sleep(1000)

                        }
                    } catch (e: InterruptedException) {

                    }


                }
            }

        }


        // The no-argument Handler binds to the looper of the calling thread, here the main thread
        // in onViewCreated. handleMessage applies the same updates as the Rx poll.
        handler = object : Handler() {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {

                val currentPosition = msg.what
                sbSeekbar?.progress = currentPosition
                createTimeLabel(currentPosition)

                if (mediaPlayer.isPlaying) {
                    tvTotal?.text = createTimeLabel(totalTime)
                    // This label shows the time left: total 200000 and position 65000 give 135000,
                    // shown as "2:15".
                    tvPlayNow?.text = createTimeLabel(totalTime - currentPosition)
                }
                super.handleMessage(msg)
            }
        }
        view.findViewById<RecyclerView>(R.id.lvPlaylist).adapter = musicAdapter

        val itemTouchHelper =
            ItemTouchHelper(object : SwipeCallBack(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            })
        itemTouchHelper.attachToRecyclerView(view.findViewById<RecyclerView>(R.id.lvPlaylist))

        // getMedia casts the RecyclerView adapter, so it has to run after the adapter is set
        // above.
        getMedia()
    }

    /**
     * Turns milliseconds into m:ss, for example 65000 gives min 1 and sec 5, so "1:05". 600000
     * gives "10:00", and seconds under 10 get a leading zero.
     */
    fun createTimeLabel(time: Int): String {
        var timeLabel = ""
        val min = time / 1000 / 60
        val sec = time / 1000 % 60

        timeLabel = "$min:"
        if (sec < 10) timeLabel += "0"
        timeLabel += sec

        return timeLabel
    }

    /**
     * Reads the playlist and pushes it into the adapter. It needs a non-null view and the adapter
     * set in onViewCreated, so it is only safe to call after that.
     */
    fun getMedia() {
        // playlistName comes from the KEY_TODO argument that newInstance sets. Building the fragment
        // without it makes the !! throw here.
        musics = FileUtils.getPlayList(requireContext(),"MUSIQUE" ,  playlistName!!)
        (view!!.findViewById<RecyclerView>(R.id.lvPlaylist).adapter as MusicAdapter).setItems(
            musics
        )
    }


    /**
     * Returns the direct children of root as absolute files. The result is an empty list when
     * listFiles gives null, for example when root is not a directory.
     */
    fun imageReaderNew(root: File): ArrayList<File> {
        val list: java.util.ArrayList<File> = java.util.ArrayList()
        val files: Array<File>? = root.listFiles()
        if (files != null && files.size > 0) {
            for (singleFile in files) {
                list.add(singleFile.absoluteFile)
            }
        }
        return list
    }

    override fun onDestroy() {
        // Both calls clear pending runnable callbacks from the handler before the fragment goes
        // away.
        if (handler != null) handler!!.removeCallbacks(runnable!!)
        if (handler != null) handler!!.removeCallbacksAndMessages(runnable)
        Thread.interrupted()
        super.onDestroy()
        // The player is stopped (when playing) and released after super.onDestroy.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    companion object {
        /**
         * Bundle key for the playlist name, written by newInstance and read in onCreate.
         */
        const val KEY_TODO = "KEY_TODO"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param playlistName the playlist to play ("MUSIQUE" for all the music).
         * @return A new instance of fragment DetailMusicFragment.
         */
        fun newInstance(playlistName: String) =
            DetailMusicFragment().apply {
                // Going through the arguments Bundle lets the playlist name come back when the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    putString(KEY_TODO, playlistName)
                }
            }
    }

    /**
     * Replaces any running poll with a new one on the main thread that ticks first after 500 ms
     * and then every 500 ms. It is called on row tap, track hand-on, resume and seek release.
     * Pausing does not stop it, so progress is still written while paused but the labels only
     * change while playing. Safe calls skip views that are already gone.
     */
    internal fun startListenPlayDuration() {
        stopListenPlayDuration()
        listenPlayDuration = Observable.interval(500, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val currentPosition = mediaPlayer.currentPosition
                    sbSeekbar?.progress = currentPosition
                    createTimeLabel(currentPosition)
                    if (mediaPlayer.isPlaying) {
                        tvTotal?.text = createTimeLabel(totalTime)
                        tvPlayNow?.text = createTimeLabel(totalTime - currentPosition)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Disposes only a live poll, and leaves listenPlayDuration set afterwards.
     */
    private fun stopListenPlayDuration() {
        if (listenPlayDuration != null && listenPlayDuration!!.isDisposed.not()) {
            listenPlayDuration?.dispose()
        }
    }
}
