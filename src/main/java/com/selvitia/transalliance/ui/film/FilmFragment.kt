package com.selvitia.transalliance.ui.film

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.FileUtils
import com.selvitia.transalliance.ui.BaseFragment
import io.swagger.client.model.Media
import kotlinx.android.synthetic.main.fragment_film.view.*
import java.io.File

class FilmFragment : BaseFragment() {
    private var param1: String? = null
    var filmAdapter: FilmAdapter? = null
    var musics = listOf<Media>()
    var currentMusic: Media = Media()
    lateinit var medialControler: MediaController

    companion object {
        const val KEY_TODO = "KEY_TODO"
        fun newInstance(param1: String) =
            FilmFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TODO, param1)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_film, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(KEY_TODO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().lvPlaylist.setHasFixedSize(true)
        requireView().lvPlaylist.addItemDecoration(
            DividerItemDecoration(
                activity as Context,
                DividerItemDecoration.VERTICAL
            )
        )
        requireView().lvPlaylist.layoutManager = LinearLayoutManager(requireContext())

        medialControler = MediaController(requireContext())
        // The controller must be anchored to the video view before it is attached, or it has no
        // place to draw.
        medialControler.setAnchorView(requireView().vVideo)
        requireView().vVideo.setMediaController(medialControler)

        // The adapter starts with the still-empty list; getMedia fills it once the adapter is
        // attached.
        filmAdapter = FilmAdapter(
            requireContext(),
            R.layout.item_media,
            musics,
            object : FilmAdapter.OnViewClickListener {
                override fun onItemClick(path: Media, position: Int) {
                    requireView().vVideo.setVideoURI(Uri.parse(path.source))
                    requireView().vVideo.requestFocus()
                    requireView().vVideo.start()
                    // Recording the tapped item here lets the completion listener work out which
                    // film comes next.
                    currentMusic = path
                    // When a film ends, play the next one in the list
                    requireView().vVideo.setOnCompletionListener {
                        // The next item is found by equality lookup of the current one; with
                        // duplicates, indexOf returns the first match, so playback can loop back.
                        if (musics.indexOf(currentMusic) < musics!!.size - 1) {
                            val music = musics!![musics.indexOf(currentMusic) + 1]
                            requireView().vVideo.setVideoURI(Uri.parse(music.source))
                            requireView().vVideo.requestFocus()
                            requireView().vVideo.start()
                            currentMusic = music
                            // The listener stays on the video view, so each film hands on to the
                            // next one until the end of the list.
                        }
                    }
                }

            })
        requireView().lvPlaylist.adapter = filmAdapter
        getMedia()
    }

    private fun getMedia() {
        // The cast is unchecked, and a missing context or argument throws instead of showing an
        // empty list.
        musics = FileUtils.getPlayList(context!!, "FILM", param1!!) as List<Media>
        (requireView().lvPlaylist.adapter as FilmAdapter).setItems(musics)
    }

    fun imageReaderNew(root: File): java.util.ArrayList<File> {
        val fileList = java.util.ArrayList<File>()

        val listAllFiles = root.listFiles()

        // A null result from listFiles, for a missing or unreadable directory, yields the same
        // empty list as an empty directory.
        if (listAllFiles != null && listAllFiles.isNotEmpty()) {
            for (currentFile in listAllFiles) {
                fileList.add(currentFile.absoluteFile)

            }
            return fileList
        }

        return fileList
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view may already be gone by this point, so playback is stopped only if it still
        // exists.
        view?.vVideo?.stopPlayback()
    }

}
