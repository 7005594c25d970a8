/*
 * Drives the mail screens of the running main activity through their buttons and checks what they
 * show and what reaches the test server's SentMails collection. The open helper taps a button and
 * waits for the matching fragment, and inbox and hotline chain it after startMain so each test
 * begins from the dashboard. The type and submit helpers fill fields and tap the submit button,
 * and onlySentMail waits for a single stored mail. Contacts edited with server.update before
 * startMain change what the writer and hotline screens load.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.cloud.translate.Translate;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.selvitia.transalliance.ui.hotlinemail.HotlineMailFragment;
import com.selvitia.transalliance.ui.inbox.InboxFragment;
import com.selvitia.transalliance.ui.message.MessageFragment;
import com.selvitia.transalliance.ui.writemessage.WriteMessageFragment;

import io.swagger.client.model.Contact;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The mail hub, the inbox with its translation, the writer and the hotline mail. */
public class MailTest extends AppTest {

    /**
     * Taps the button, then waits until the fragment manager holds an instance of the screen class
     * whose view exists. forEach overwrites found[0], so with several matches the last one in the
     * manager's list is returned. The one-element array lets the lambda store its result, since a
     * lambda can only capture effectively final locals.
     */
    private <T extends Fragment> T open(int button, Class<T> screen) {
        main.findViewById(button).performClick();
        Object[] found = new Object[1];
        waitFor(screen.getSimpleName(), () -> {
            main.getSupportFragmentManager().getFragments().stream().filter(f -> screen.isInstance(f) && f.getView() != null)
                    .forEach(f -> found[0] = f);
            return found[0] != null;
        });
        return screen.cast(found[0]);
    }

    /**
     * Opens the mail hub and then, from it, the inbox. The second open looks its button up on the
     * whole activity.
     */
    private InboxFragment inbox() throws Exception {
        startMain();
        open(R.id.btnMailBox, MessageFragment.class);
        return open(R.id.btnInbox, InboxFragment.class);
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL, or an empty string while none has been
     * loaded. This lets the contains checks stay false until a body arrives.
     */
    private static String shown(WebView body) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(body).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    /** Whether each of the inbox's translations from now on runs on the main thread. */
    private static List<Boolean> translations(InboxFragment inbox) throws Exception {
        // Replaces the fragment's private translate field with a dynamic proxy. For each call, the
        // proxy records whether it runs on the main looper's thread and then forwards the call to
        // the real service.
        Field field = InboxFragment.class.getDeclaredField("translate");
        field.setAccessible(true);
        Translate service = (Translate) field.get(inbox);
        List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
        field.set(inbox, Proxy.newProxyInstance(Translate.class.getClassLoader(), new Class<?>[] {Translate.class}, (proxy, method, args) -> {
            onMainThread.add(Looper.getMainLooper().isCurrentThread());
            try {
                // Unwrapping InvocationTargetException rethrows the service's own exception, so
                // the inbox sees the same failure it would without the proxy.
                return method.invoke(service, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
        // A copy-on-write list, because the proxy can append from a worker thread while the test
        // reads it on another.
        return onMainThread;
    }

    /**
     * Casting to TextView also covers EditText fields such as the subject, since EditText extends
     * TextView.
     */
    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static void type(Fragment screen, int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    /**
     * Both refusal checks in theWriterRefusesAMailWithoutRecipientOrText tap submit twice in a row
     * and rely on this wait before each tap.
     */
    private static void submit(Fragment screen) throws InterruptedException {
        pastThrottle(1000);   // the button takes one tap a second
        screen.requireView().findViewById(R.id.btn_submit).performClick();
    }

    /**
     * The condition is size() == 1 rather than at least one, so a duplicated send never satisfies
     * it.
     */
    private static JsonObject onlySentMail() {
        waitFor("the sent mail", () -> server.all("SentMails").size() == 1);
        return server.all("SentMails").get(0);
    }

    @Test
    public void theInboxListsTheAccountsMessagesAndOpensThem() throws Exception {
        InboxFragment inbox = inbox();
        RecyclerView list = inbox.requireView().findViewById(R.id.lvInbox);
        WebView body = inbox.requireView().findViewById(R.id.wvContent);
        // The inbox opens on its newest message: the body, the subject and a two-item list are all
        // checked before anything is tapped.
        waitFor("the newest message", () -> shown(body).contains("Depart demain 6h00 de Metz"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Planning de demain", text(inbox, R.id.tvSubject));

        // The proxy is installed only after the first message is shown, so only translations made
        // for the tapped message are recorded.
        List<Boolean> onMainThread = translations(inbox);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the other message", () -> shown(body).contains("Merci de relire les consignes jointes."));
        assertEquals("Consignes de securite", text(inbox, R.id.tvSubject));
        // An empty record also fails, so the assertion proves that a translation happened and that
        // none of them ran on the main thread.
        assertFalse("the translation, a network call, runs off the main thread", onMainThread.isEmpty() || onMainThread.contains(true));
    }

    @Test
    public void aReplyGoesToTheSenderWithItsSubject() throws Exception {
        InboxFragment inbox = inbox();
        // The reply button is btnNext, and the test waits for it to become visible before tapping
        // it.
        waitFor("the reply button", () -> inbox.requireView().findViewById(R.id.btnNext).getVisibility() == View.VISIBLE);
        WriteMessageFragment writer = open(R.id.btnNext, WriteMessageFragment.class);
        Spinner to = writer.requireView().findViewById(R.id.spTo);
        // Both contacts load, and the reply preselects the sender among them and copies the
        // message's subject.
        waitFor("the contacts", () -> to.getCount() == 2);
        assertEquals("exploitation@transports-exemple.test", ((Contact) to.getSelectedItem()).getEmail());
        assertEquals("Planning de demain", text(writer, R.id.edtSubject));
        type(writer, R.id.edtContent, "Bien recu.");
        submit(writer);

        // The stored mail carries the recipient and subject in its headers object, and the typed
        // text unchanged as its body.
        JsonObject mail = onlySentMail();
        assertEquals("exploitation@transports-exemple.test", mail.getAsJsonObject("headers").get("to").getAsString());
        assertEquals("Planning de demain", mail.getAsJsonObject("headers").get("subject").getAsString());
        assertEquals("Bien recu.", mail.get("body").getAsString());
    }

    @Test
    public void theWriterRefusesAMailWithoutRecipientOrText() throws Exception {
        JsonObject noAddress = new JsonObject();
        noAddress.add("email", JsonNull.INSTANCE);
        // Storing JsonNull as the email leaves the preselected recipient without an address, while
        // the contact still appears in the spinner.
        server.update("Contacts", 3, noAddress);   // the first of the account's contacts
        startMain();
        open(R.id.btnMailBox, MessageFragment.class);
        WriteMessageFragment writer = open(R.id.btnWrite, WriteMessageFragment.class);
        Spinner to = writer.requireView().findViewById(R.id.spTo);
        waitFor("the contacts", () -> to.getCount() == 2);

        // First refusal: the text is present, but the recipient has no address.
        type(writer, R.id.edtContent, "Arrivee dans 30 minutes.");
        submit(writer);
        assertEquals("Destinataire et message obligatoires", ShadowToast.getTextOfLatestToast());
        // Second refusal: a recipient with an address at position 1, but an empty body. The toast
        // is reset first so that the assertion cannot pass on the earlier toast.
        to.setSelection(1);
        type(writer, R.id.edtContent, "");
        ShadowToast.reset();
        submit(writer);
        assertEquals("Destinataire et message obligatoires", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server.
        assertTrue(server.all("SentMails").isEmpty());

        // Only with both a recipient and text is the mail stored, addressed to the contact at
        // position 1.
        type(writer, R.id.edtContent, "Arrivee dans 30 minutes.");
        submit(writer);
        assertEquals("exploitation@transports-exemple.test", onlySentMail().getAsJsonObject("headers").get("to").getAsString());
    }

    /**
     * Opens the hotline screen straight from the dashboard. It then waits until the first template
     * has filled the subject field, which the tests treat as the screen being loaded.
     */
    private HotlineMailFragment hotline() throws Exception {
        startMain();
        HotlineMailFragment hotline = open(R.id.btnHotline, HotlineMailFragment.class);
        waitFor("the first template", () -> text(hotline, R.id.edtSubject).equals("Retard sur livraison"));
        return hotline;
    }

    @Test
    public void aHotlineMailIsSentFromATemplate() throws Exception {
        HotlineMailFragment hotline = hotline();
        assertEquals(2, ((Spinner) hotline.requireView().findViewById(R.id.spReason)).getCount());   // only those with a contact
        // Submitting without edits sends the first template as it stands.
        submit(hotline);

        // The success panel is awaited before the stored mail is read. The mail's body is the
        // template text and its recipient is the template's contact.
        waitFor("the success panel", () -> hotline.requireView().findViewById(R.id.lay_success).getVisibility() == View.VISIBLE);
        JsonObject mail = onlySentMail();
        assertEquals("exploitation@transports-exemple.test", mail.getAsJsonObject("headers").get("to").getAsString());
        assertEquals("Bonjour, je signale un retard sur ma livraison.", mail.get("body").getAsString());
    }

    @Test
    public void aFailedSendShowsTheErrorAndNoSuccess() throws Exception {
        JsonObject noAddress = new JsonObject();
        noAddress.add("email", JsonNull.INSTANCE);
        // Nulling this contact's email leaves the templates listed, but their recipient without an
        // address.
        server.update("Contacts", 4, noAddress);   // the templates' contact
        HotlineMailFragment hotline = hotline();
        submit(hotline);

        // The refused request surfaces as a toast carrying the 400 status. The success panel stays
        // gone and nothing is stored.
        waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"));
        assertEquals(View.GONE, hotline.requireView().findViewById(R.id.lay_success).getVisibility());
        assertTrue(server.all("SentMails").isEmpty());
    }
}
