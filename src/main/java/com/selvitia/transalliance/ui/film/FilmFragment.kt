/*
 * Shows the films of one named playlist and plays them in a VideoView. newInstance stores the
 * playlist name in the arguments, and onCreate reads it back. onViewCreated builds the list, the
 * media controls and a FilmAdapter, then getMedia loads the films from FileUtils and hands them to
 * the adapter. Tapping a film starts it and sets a completion listener that steps through the rest
 * of the list, tracking the playing film in currentFilm.
 */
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
    private var playlistName: String? = null
    var filmAdapter: FilmAdapter? = null
    var films = listOf<Media>()
    /**
     * Holds the film now playing; the completion listener looks it up in films to find the next
     * one.
     */
    var currentFilm: Media = Media()
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var mediaController: MediaController

    companion object {
        const val KEY_TODO = "KEY_TODO"
        fun newInstance(playlistName: String) =
            FilmFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TODO, playlistName)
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
            playlistName = it.getString(KEY_TODO)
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

        mediaController = MediaController(requireContext())
        // Anchors the playback controls to the video view they drive.
        mediaController.setAnchorView(requireView().vVideo)
        requireView().vVideo.setMediaController(mediaController)

        // The adapter starts with the still-empty films list, which getMedia later replaces. The
        // click handler reads the fragment's films field, so auto-advance uses the loaded list.
        filmAdapter = FilmAdapter(
            requireContext(),
            R.layout.item_media,
            films,
            object : FilmAdapter.OnViewClickListener {
                override fun onItemClick(film: Media, position: Int) {
                    requireView().vVideo.setVideoURI(Uri.parse(film.source))
                    requireView().vVideo.requestFocus()
                    requireView().vVideo.start()
                    currentFilm = film
                    // When a film ends, play the next one in the list
                    requireView().vVideo.setOnCompletionListener {
                        // With three films, finishing index 1 moves on to index 2, and finishing
                        // index 2 stops. If currentFilm is not in the list, indexOf gives -1 and
                        // the first film plays.
                        if (films.indexOf(currentFilm) < films.size - 1) {
                            val next = films[films.indexOf(currentFilm) + 1]
                            requireView().vVideo.setVideoURI(Uri.parse(next.source))
                            requireView().vVideo.requestFocus()
                            requireView().vVideo.start()
                            currentFilm = next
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
        // A missing context or argument throws instead of showing an empty list.
        films = FileUtils.getPlayList(context!!, "FILM", playlistName!!)
        (requireView().lvPlaylist.adapter as FilmAdapter).setItems(films)
    }

    /**
     * Collects the absolute path of each direct entry of root, without descending into folders. If
     * root can't be listed or is empty, the list comes back empty.
     */
    fun imageReaderNew(root: File): java.util.ArrayList<File> {
        val fileList = java.util.ArrayList<File>()

        val listAllFiles = root.listFiles()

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
        // The safe calls skip stopping playback when the fragment no longer has a view.
        view?.vVideo?.stopPlayback()
    }

}
