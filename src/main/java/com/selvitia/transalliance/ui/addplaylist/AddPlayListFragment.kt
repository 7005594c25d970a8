package com.selvitia.transalliance.ui.addplaylist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.FileUtils
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.main.ReloadMusic
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Media
import java.util.concurrent.TimeUnit

private const val ARG_TYPE = "param1"
private const val ARG_NAME = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AddPlayListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddPlayListFragment : BaseFragment() {
    private var type: String? = null
    private var name: String? = null
    var playlistAdapter: PlayListAdapter? = null
    var medias: List<Media> = listOf()
    var selectMedias = arrayListOf<Media>()

    private var musicListReload: ReloadMusic? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_TYPE)
            name = it.getString(ARG_NAME)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // name doubles as the screen title and as part of the playlist key used for loading and
        // saving.
        requireView().findViewById<TextView>(R.id.tvTitle).text = name

        requireView().findViewById<RecyclerView>(R.id.lvAllsong).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.lvAllsong).addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.lvAllsong).layoutManager = LinearLayoutManager(activity?.applicationContext)
        // Must run before the adapter is built, because the adapter keeps this exact list and the
        // click callback mutates it, so the checkboxes and the saved selection share one instance.
        selectMedias = FileUtils.getPlayList(context!!, type!!, name!!)
        playlistAdapter = PlayListAdapter(context!!, R.layout.item_playlist, medias, selectMedias, object : PlayListAdapter.OnViewClickListener {
            override fun onItemClick(media: Media, position: Int) {
                // Toggles membership: a second click on the same media removes it, so the list
                // never holds it twice through this path.
                if (selectMedias.indexOf(media) != -1) {
                    selectMedias.remove(media)
                } else {
                    selectMedias.add(media)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.lvAllsong).adapter = playlistAdapter
        // Loaded after the adapter is attached, so the list starts empty and is then filled
        // through setItems together with the same selection list.
        medias = FileUtils.getSaveFile(context!!, type!!)
        (requireView().findViewById<RecyclerView>(R.id.lvAllsong).adapter as PlayListAdapter).setItems(medias, selectMedias)
        //quit
        RxView.clicks(requireView().findViewById<Button>(R.id.btnCancel))
            .map { Unit }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                activity!!.onBackPressed()
            }
            .addTo(bag)
        //confirm
        RxView.clicks(requireView().findViewById<Button>(R.id.btnAdd))
            .map { Unit }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                println(selectMedias)
                // Writes the selection under type and name, then tells the activity to reload
                // that list before leaving; the reload only happens when the activity implements
                // ReloadMusic.
                FileUtils.savePlayList(context!!, type!!, name!!, selectMedias)
                musicListReload?.MusicListChanged(type!!)
                activity!!.onBackPressed()
            }
            .addTo(bag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is optional; without it the save still happens but no reload is requested.
        if (activity is ReloadMusic) {
            musicListReload = activity as ReloadMusic
        }
    }

    fun savePlayList() {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param type the media type ("MUSIQUE" or "FILM").
         * @param name the playlist's name.
         * @return A new instance of fragment AddPlayListFragment.
         */
        @JvmStatic
        fun newInstance(type: String, name: String) =
            AddPlayListFragment().apply {
                // Arguments go into the bundle so they survive the fragment being recreated;
                // onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putString(ARG_NAME, name)
                }
            }
    }
}
