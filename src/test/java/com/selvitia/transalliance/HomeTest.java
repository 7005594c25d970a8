/*
 * Drives the Home menu's screens through Robolectric against the test server: personal contacts,
 * music, films and the app list. Each test reaches its screen through open, which clicks from the
 * dashboard through the welcome panel to one tile, then runs the main looper one task at a time
 * only until the fragment has its view, so the screen's background work can be waited on with
 * waitOffMain. Lists are read through row, which forces a fixed layout so their view holders
 * exist. What the app sends is checked in the server's tables, and media files are checked under
 * the app's private "Transalliance" directory.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvitia.transalliance.commons.FileUtils;
import com.selvitia.transalliance.ui.addplaylist.AddPlayListFragment;
import com.selvitia.transalliance.ui.detailmusic.DetailMusicFragment;
import com.selvitia.transalliance.ui.dialog.AddPlaylistDialogFragment;
import com.selvitia.transalliance.ui.downloadfilm.DownloadFilmFragment;
import com.selvitia.transalliance.ui.film.FilmFragment;
import com.selvitia.transalliance.ui.home.ApplicationsFragment;
import com.selvitia.transalliance.ui.home.HomeFragment;
import com.selvitia.transalliance.ui.hotline.HotlineFragment;
import com.selvitia.transalliance.ui.hotlinead.add.AddContactFragment;
import com.selvitia.transalliance.ui.hotlinead.delete.DeleteContactFragment;
import com.selvitia.transalliance.ui.hotlinead.edit.EditContactFragment;
import com.selvitia.transalliance.ui.musique.MusicqueFragment;
import com.selvitia.transalliance.ui.splash.SplashActivity;

import io.swagger.client.model.Media;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The Home menu — personal contacts, music, films and apps. */
public class HomeTest extends AppTest {

    /** From the start: the dashboard's Home button, the welcome panel, then one tile. */
    private <T extends Fragment> T open(int tile, Class<T> screen) throws Exception {
        startMain();
        main.findViewById(R.id.btnHome).performClick();
        View home = shown(HomeFragment.class).requireView();
        // The welcome panel must open first: the tiles sit in its content area, which the next
        // line checks is visible.
        home.findViewById(R.id.layInterview).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layContent).getVisibility());
        home.findViewById(tile).performClick();
        // f[0] holds the latest lookup by the screen's simple name; the loop stops once the
        // fragment exists and has its view, or after 100 tasks.
        Fragment[] f = new Fragment[1];
        // The main thread runs only until the screen is there: its own work must run off it.
        for (int i = 0; i < 100 && ((f[0] = main.getSupportFragmentManager().findFragmentByTag(screen.getSimpleName())) == null
                || f[0].getView() == null); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        // After 100 tasks without the screen, f[0] can still be null or have no view, and the
        // caller's requireView then fails.
        return screen.cast(f[0]);
    }

    /** A row of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only when laid out, so it is measured at exactly 800
        // by 1600 pixels and laid out before the lookup; a position left outside the layout gives
        // a null holder, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sets the field's text directly; no key events are sent.
     */
    private static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    private static int count(RecyclerView list) {
        // The adapter's count changes as soon as the data is set, before any layout, so it can be
        // waited on without laying the list out.
        return list.getAdapter().getItemCount();
    }

    private JsonObject contact(String email) {
        // Records without an email field are skipped before get is called; the result is null when
        // no record has that address.
        return server.all("Contacts").stream().filter(c -> c.has("email") && c.get("email").getAsString().equals(email))
                .findFirst().orElse(null);
    }

    @Test
    public void personalContactsAreCalledAddedChangedAndRemovedUpToFour() throws Exception {
        // This contact has no email field; the edit at the end of the test checks how it goes
        // back.
        server.insert("Contacts", JsonParser.parseString("{\"nom\":\"Petit\",\"prenom\":\"Ana\","   // no e-mail
                + "\"type\":\"APPELPERSONNEL\",\"accountId\":1,\"societeId\":1}").getAsJsonObject());
        View hotline = open(R.id.imvAppel, HotlineFragment.class).requireView();
        RecyclerView list = hotline.findViewById(R.id.lvList);
        waitFor("his three contacts", () -> count(list) == 3);
        leaveAndComeBack();   // the screen's buttons still work
        int height = row(list, 0).getHeight();   // one row in sight: the first scrolls out into the list's cache and back
        // The list is laid out again only one row high, so scrolling two rows down moves row 0 out
        // of sight, and scrolling back binds it again from the list's cache; the call button
        // tapped next is that rebound row's.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, height);
        list.scrollBy(0, 2 * height);
        list.scrollBy(0, -2 * height);

        row(list, 0).findViewById(R.id.btnCall).performClick();
        // The intent the call button started; getNextStartedActivity returns null when nothing was
        // started.
        Intent call = shadowOf(main).getNextStartedActivity();
        // The first contact is called with a dial action whose data is its address as a mailto
        // URI.
        assertEquals("com.google.android.apps.tachyon.action.DIAL", call.getAction());
        assertEquals("mailto:julie.martin@example.test", call.getDataString());

        View add = hotline.findViewById(R.id.btnAdd);
        add.performClick();
        View form = shown(AddContactFragment.class).requireView();
        type(form, R.id.edtName, "Leroy");
        type(form, R.id.edtEmail, "leroy@example.test");
        form.findViewById(R.id.btnAdd).performClick();
        assertEquals(null, contact("leroy@example.test"));   // no link: refused, nothing sent
        // The add button takes one tap a second, so the retry must come after that window.
        pastThrottle(1000);
        type(form, R.id.edtUrl, "https://meet.example.test/leroy");
        form.findViewById(R.id.btnAdd).performClick();
        // The count reaches four only after the new record comes back into the list.
        waitFor("the fourth contact", () -> count(list) == 4);
        JsonObject created = contact("leroy@example.test");
        // The form stores the new contact as a personal call on the driver's account.
        assertEquals("APPELPERSONNEL", created.get("type").getAsString());
        assertEquals(1, created.get("accountId").getAsInt());
        assertFalse("four is the most", add.isEnabled());

        // Row 3, the last of four, is the contact just added, as the email shown in the edit form
        // confirms.
        row(list, 3).findViewById(R.id.btnEditContact).performClick();
        View edit = shown(EditContactFragment.class).requireView();
        assertEquals("leroy@example.test", text(edit, R.id.edtEmail));
        type(edit, R.id.edtName, "Leroux");
        edit.findViewById(R.id.btnAdd).performClick();
        // Each check lays the list out again through row, so the rebound row shows the new name.
        waitFor("the change", () -> text(row(list, 3), R.id.tvNameContact).startsWith("Leroux"));
        assertEquals("Leroux", contact("leroy@example.test").get("nom").getAsString());

        row(list, 3).findViewById(R.id.btnDeleteContact).performClick();
        shown(DeleteContactFragment.class).requireView().findViewById(R.id.btnOK).performClick();
        waitFor("the removal", () -> count(list) == 3);
        assertEquals(null, contact("leroy@example.test"));
        // Removing one brings the count back under four, so adding is enabled again.
        assertTrue(add.isEnabled());

        // Walks the rows until the name starts with the inserted record's last name; past the last
        // row, row throws.
        int ana = 0;
        while (!text(row(list, ana), R.id.tvNameContact).startsWith("Petit")) ana++;
        row(list, ana).findViewById(R.id.btnEditContact).performClick();
        edit = shown(EditContactFragment.class).requireView();
        // The missing email field is shown as an empty field.
        assertEquals("", text(edit, R.id.edtEmail));
        // Saved unchanged, the contact goes back to the server with an email field.
        edit.findViewById(R.id.btnAdd).performClick();
        JsonObject[] her = new JsonObject[1];
        // The filter needs both an email field and that last name, so it matches only once the
        // saved change has reached the server; her[0] keeps the match for the assert below.
        waitFor("her change", () -> (her[0] = server.all("Contacts").stream()
                .filter(c -> c.has("email") && "Petit".equals(c.get("nom").getAsString())).findFirst().orElse(null)) != null);
        assertEquals("", her[0].get("email").getAsString());
    }

    /** More media of that type, already on the tablet, and what the server has of them. */
    private void more(String type, String... sources) throws Exception {
        // Mode 0 is the private mode; each type keeps its files under "type/allmedia" there.
        File dir = new File(context().getDir("Transalliance", 0), type + "/allmedia");
        dir.mkdirs();
        for (String source : sources) {
            // Each file holds its own name as text, and the server gets a Media record with the
            // same name and source, so the screen finds the media both on the tablet and on the
            // server.
            Files.writeString(new File(dir, source).toPath(), source);
            server.insert("Media", JsonParser.parseString("{\"name\":\"" + source + "\",\"source\":\"" + source
                    + "\",\"type\":\"" + type + "\"}").getAsJsonObject());
        }
    }

    /** Waits without running the main thread. */
    private static void waitOffMain(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds and never runs the main looper, so only work on
        // other threads can make the condition true.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void musicDownloadsOffTheMainThreadKeepsAFileAlreadyThereAndPlaysIt() throws Exception {
        // The kept file exists with other content before the screen opens; it is checked unchanged
        // below, so the download must skip a file already there.
        File allmedia = new File(context().getDir("Transalliance", 0), "MUSIQUE/allmedia");
        allmedia.mkdirs();
        File kept = new File(allmedia, "autoroute.mp3"), fetched = new File(allmedia, "route-du-soir.mp3");
        Files.writeString(kept.toPath(), "already here");
        // With the kept file and the fetched one, these two make the four music files the library
        // waits for.
        more("MUSIQUE", "nuit.mp3", "aube.mp3");
        MusicqueFragment music = open(R.id.imvmusic, MusicqueFragment.class);
        // The main looper is not run here, so the download finishing shows it ran on another
        // thread.
        waitOffMain("the download", fetched::exists);
        waitFor("the library", () -> FileUtils.INSTANCE.getSaveFile(context(), "MUSIQUE").size() == 4);
        // The downloaded file holds what the server serves for that name, trailing newline
        // included.
        assertEquals("stub media route-du-soir.mp3\n", Files.readString(fetched.toPath()));
        assertEquals("already here", Files.readString(kept.toPath()));

        // Every data source reports a length of 180 000 ms and no preparation delay, so a track
        // ends once the looper runs 181 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        music.requireView().findViewById(R.id.layGotoMusic).performClick();
        DetailMusicFragment player = shown(DetailMusicFragment.class);
        // Track names in list order; rows are found by name through this list.
        List<String> names = player.getMusics().stream().map(Media::getName).collect(Collectors.toList());
        RecyclerView list = player.requireView().findViewById(R.id.lvPlaylist);
        ImageView play = player.requireView().findViewById(R.id.imvPlay);
        play.performClick();   // no track chosen yet: nothing to play, nor shown as playing, and Play works later
        // The Play icon is still the play drawable, so nothing is shown as playing.
        assertEquals(R.drawable.iconplay, shadowOf(play.getDrawable()).getCreatedFromResId());
        row(list, names.indexOf("Autoroute")).performClick();
        assertTrue(player.getMediaPlayer().isPlaying());
        MediaPlayer first = player.getMediaPlayer();
        // The Autoroute row plays the kept file itself, from its file URI.
        assertEquals(DataSource.toDataSource(Uri.fromFile(kept).toString()), shadowOf(player.getMediaPlayer()).getDataSource());
        assertEquals("Autoroute", text(player.requireView(), R.id.tvNameMusic1));

        // From the first track each one hands on to the next, to the end of the list.
        pastThrottle(1000);
        row(list, 0).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());   // each player left is released
        // Each round runs the looper past one track's 180 seconds, so the completion moves
        // playback to the next name, and the player that finished must have been released.
        for (int next = 1; next < names.size(); next++) {
            MediaPlayer finished = player.getMediaPlayer();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
            assertEquals(names.get(next), text(player.requireView(), R.id.tvNameMusic1));
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
        }
        // Stop, then Play plays the current track again.
        player.requireView().findViewById(R.id.imvStop).performClick();
        assertFalse(player.getMediaPlayer().isPlaying());
        player.requireView().findViewById(R.id.imvPlay).performClick();
        assertTrue(player.getMediaPlayer().isPlaying());
        // After the last round the current track is the last one, and Play must restart it from
        // its source.
        String last = player.getMusics().get(names.size() - 1).getSource();
        assertEquals(DataSource.toDataSource(last), shadowOf(player.getMediaPlayer()).getDataSource());

        // A file that cannot be played leaves the current track playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(player.getMusics().get(0).getSource()), new IOException("unreadable"));
        row(list, 0).performClick();
        assertTrue(player.getMediaPlayer().isPlaying());
        assertEquals(names.get(names.size() - 1), text(player.requireView(), R.id.tvNameMusic1));
    }

    /** The swipe handler of a list. */
    private static ItemTouchHelper.Callback swipe(RecyclerView list) throws Exception {
        // mCallback is private in ItemTouchHelper, so it is read by reflection.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // An ItemTouchHelper attaches to its list as an item decoration, so it is found among the
        // list's decorations.
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper)
                return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i));
        throw new AssertionError("no swipe");
    }

    /** Names a new playlist of the screen and picks one song for it. */
    private void newPlaylist(View screen, String name, String song) {
        // The add icon opens the name dialog; its add button then opens the song picker for the
        // new playlist.
        screen.findViewById(R.id.imvAddPlaylist).performClick();
        View dialog = shown(AddPlaylistDialogFragment.class).requireView();
        type(dialog, R.id.edtNamePl, name);
        dialog.findViewById(R.id.btnAdd).performClick();
        pick(shown(AddPlayListFragment.class), song);
    }

    /** Ticks one more song of the playlist being made or changed, and saves it. */
    private static void pick(AddPlayListFragment pick, String song) {
        // The song's row in the picker is found by name; an unknown name gives -1, and row then
        // fails.
        int position = pick.getMedias().stream().map(Media::getName).collect(Collectors.toList()).indexOf(song);
        row(pick.requireView().findViewById(R.id.lvAllsong), position).performClick();
        // The picker's add button saves the playlist with the ticked songs.
        pick.requireView().findViewById(R.id.btnAdd).performClick();
    }

    @Test
    public void aPlaylistIsSavedReadBackWithItsSongsChangedAndDeleted() throws Exception {
        View music = open(R.id.imvmusic, MusicqueFragment.class).requireView();
        waitFor("the library", () -> FileUtils.INSTANCE.getSaveFile(context(), "MUSIQUE").size() == 2);
        newPlaylist(music, "Vol. 2", "Autoroute");
        RecyclerView lists = music.findViewById(R.id.lvAllPlaylist);
        waitFor("the new playlist", () -> count(lists) == 1);
        // The playlist row shows the name typed in the dialog.
        assertEquals("Vol. 2", text(row(lists, 0), R.id.tvMusican));

        row(lists, 0).performClick();
        DetailMusicFragment player = shown(DetailMusicFragment.class);
        assertEquals(List.of("Autoroute"), player.getMusics().stream().map(Media::getName).collect(Collectors.toList()));
        // Closed with no track chosen: its player, never given one, is not stopped.
        shadowOf(player.getMediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        main.onBackPressed();

        // The swipe is sent straight to the callback, with no touch gesture; a right swipe opens
        // the playlist for editing.
        swipe(lists).onSwiped(lists.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        AddPlayListFragment edit = shown(AddPlayListFragment.class);
        assertEquals("Vol. 2", text(edit.requireView(), R.id.tvTitle));
        // The picker comes back with the playlist's saved songs already ticked.
        assertEquals(List.of("Autoroute"), edit.getSelectMedias().stream().map(Media::getName).collect(Collectors.toList()));
        pick(edit, "Route du soir");
        // The saved playlist now holds the first song and the one added.
        assertEquals(2, FileUtils.INSTANCE.getPlayList(context(), "MUSIQUE", "Vol. 2").size());

        // Lays the list out again, since the edit screen was on top, so position 0 has a holder to
        // swipe.
        row(lists, 0);
        // A left swipe deletes the playlist, from the list and from the stored playlist names
        // alike.
        swipe(lists).onSwiped(lists.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(0, count(lists));
        assertTrue(FileUtils.INSTANCE.getAllPlaylistName(context(), "MUSIQUE", "playlist").isEmpty());
    }

    @Test
    public void filmsDownloadMakePlaylistsAndPlayInTheVideoView() throws Exception {
        // With the server's own film downloaded, these three make the four films the library waits
        // for.
        more("FILM", "a.mp4", "b.mp4", "c.mp4");
        View films = open(R.id.imvFilm, DownloadFilmFragment.class).requireView();
        File file = new File(context().getDir("Transalliance", 0), "FILM/allmedia/securite-quai.mp4");
        waitOffMain("the download", file::exists);
        waitFor("the library", () -> FileUtils.INSTANCE.getSaveFile(context(), "FILM").size() == 4);
        assertEquals("stub media securite-quai.mp4\n", Files.readString(file.toPath()));

        // The picker's name for the downloaded film, in a new playlist.
        newPlaylist(films, "Consignes n. 1", "Securite au quai");
        RecyclerView lists = films.findViewById(R.id.lvAllPlaylist);
        waitFor("the new playlist", () -> count(lists) == 1);

        row(lists, 0).performClick();
        FilmFragment player = shown(FilmFragment.class);
        row(player.requireView().findViewById(R.id.lvPlaylist), 0).performClick();
        ShadowVideoView video = shadowOf((VideoView) player.requireView().findViewById(R.id.vVideo));
        // The film plays from the downloaded file's URI.
        assertEquals(Uri.fromFile(file).toString(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // All films, from the first: each one hands on to the next, to the end of the list.
        main.onBackPressed();
        // On the film screen this button opens every film, not one playlist.
        films.findViewById(R.id.layGotoMusic).performClick();
        FilmFragment all = shown(FilmFragment.class);
        row(all.requireView().findViewById(R.id.lvPlaylist), 0).performClick();
        video = shadowOf((VideoView) all.requireView().findViewById(R.id.vVideo));
        for (int next = 1; next < all.getFilms().size(); next++) {
            // A completion with no player stands for the end of a film; the next film's source
            // must then be the one set on the view.
            video.getOnCompletionListener().onCompletion(null);
            assertEquals(all.getFilms().get(next).getSource(), video.getVideoURIString());
        }
    }

    @Test
    public void theAppTileListsLaunchableAppsAndOpensOne() throws Exception {
        ListView apps = open(R.id.imvApp, ApplicationsFragment.class).requireView().findViewById(R.id.lvApplications);
        int own = -1;
        // The rows are app labels; the loop finds this app's own entry.
        for (int i = 0; i < apps.getCount(); i++) if (main.getString(R.string.app_name).equals(apps.getItemAtPosition(i))) own = i;
        apps.performItemClick(null, own, 0);
        // Opening this app's own entry starts its splash activity.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
