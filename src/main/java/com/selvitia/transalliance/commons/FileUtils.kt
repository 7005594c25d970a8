package com.selvitia.transalliance.commons

import android.content.Context
import android.net.Uri
import com.google.gson.reflect.TypeToken
import io.swagger.client.JSON
import io.swagger.client.model.Media
import java.io.File

/**
 * On-device media library, laid out as Downloader and MusicqueFragment do:
 * getDir("Transalliance")/<type>/<type>.txt is the index of downloaded media (Gson list of Media),
 * <type>/allmedia/ holds the files and <type>/playlist/<name>.txt holds each playlist.
 */
object FileUtils {

    /**
     * Creates the type's folders on every call, so later reads and writes always find them.
     */
    private fun typeDir(context: Context, type: String): File {
        val dir = File(context.getDir(Downloader.filePath, Context.MODE_PRIVATE), type)
        dir.mkdirs()
        return dir
    }

    /**
     * A missing file, or one whose JSON is empty or null, gives an empty list; malformed JSON
     * throws.
     */
    private fun readMedias(file: File): ArrayList<Media> {
        if (!file.exists()) return arrayListOf()
        return JSON().gson.fromJson<ArrayList<Media>>(file.readText(), object : TypeToken<ArrayList<Media>>() {}.type)
            ?: arrayListOf()
    }

    /** The whole downloaded library of a type. */
    fun getSaveFile(context: Context, type: String): ArrayList<Media> =
        readMedias(File(typeDir(context, type), "$type.txt"))

    /** Records one downloaded media in its type's index, unless its id is already there. */
    fun saveFileAll(context: Context, media: Media) {
        // A media without a type is never recorded.
        val type = media.type ?: return
        val medias = getSaveFile(context, type)
        // Duplicates are detected by id only; when one is added, the whole index is rewritten.
        if (medias.none { it.id == media.id }) {
            medias.add(media)
            File(typeDir(context, type), "$type.txt").writeText(JSON().gson.toJson(medias))
        }
    }

    /** The media of a playlist; a name equal to the type means the whole library. */
    fun getPlayList(context: Context, type: String, name: String): ArrayList<Media> =
        if (name == type) getSaveFile(context, type)
        else readMedias(File(File(typeDir(context, type), "playlist"), "$name.txt"))

    /**
     * Always replaces the whole playlist file of that name, creating folders as needed.
     */
    fun savePlayList(context: Context, type: String, name: String, medias: ArrayList<Media>) {
        val dir = File(typeDir(context, type), "playlist")
        dir.mkdirs()
        File(dir, "$name.txt").writeText(JSON().gson.toJson(medias))
    }

    /** The files in <type>/<folder>, e.g. the playlists of a type with folder "playlist". */
    fun getAllPlaylistName(context: Context, type: String, folder: String): ArrayList<File> =
        ArrayList(File(typeDir(context, type), folder).listFiles()?.sortedBy { it.name } ?: listOf())

    /** The local file behind a file:// URI. */
    fun getFile(context: Context, uri: Uri): File? = uri.path?.let { File(it) }
}
