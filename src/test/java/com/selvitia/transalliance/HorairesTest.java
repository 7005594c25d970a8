/*
 * Tests the HR menu, the schedules' summary and details screens, the dashboard's schedule card,
 * and the day, week and month sums of MissionItem. The screen tests start from dashboard, then
 * open each screen by tapping its button and waiting until a new fragment of that type, with its
 * view, is on top. Timers are driven by routing RxJava's computation scheduler to a TestScheduler,
 * and resetSchedulers puts the plugins back after each test. Server data is changed between
 * visits, and each second visit first waits past the one-second tap throttle.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvitia.transalliance.commons.Utils;
import com.selvitia.transalliance.commons.models.MissionItem;
import com.selvitia.transalliance.commons.widgets.TimeDetailsView;
import com.selvitia.transalliance.ui.connectrh.ConnectRHFragment;
import com.selvitia.transalliance.ui.horaires.HorairesFragment;
import com.selvitia.transalliance.ui.horairesdetails.HorairesDetailsFragment;
import com.selvitia.transalliance.ui.horairesresume.HorairesResumeFragment;
import com.selvitia.transalliance.ui.rhDashboard.RHDashboardFragment;
import com.selvitia.transalliance.ui.suivi.SuiviFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.swagger.client.model.Horaires;
import io.swagger.client.model.Mission;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/** The HR menu, the schedules' summary and details, the dashboard's schedule card. */
public class HorairesTest extends DashboardTest {

    @After
    public void resetSchedulers() {
        // RxJavaPlugins is global, so scheduler handlers set by one test would otherwise reach the
        // next.
        RxJavaPlugins.reset();
    }

    private <T extends Fragment> T open(int button, Class<T> screen) {
        // The screen on top before the tap; waiting for a different fragment keeps a reopened
        // screen of the same type from being taken for the old one.
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.lay_top);
        main.findViewById(button).performClick();
        Fragment[] top = new Fragment[1];
        waitFor(screen.getSimpleName(), () -> (top[0] = main.getSupportFragmentManager().findFragmentById(R.id.lay_top)) != before
                && screen.isInstance(top[0]) && top[0].getView() != null);
        return screen.cast(top[0]);
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static JsonObject times(String from, String to) {
        // Start and end of one fixed day in UTC, from "HH:mm" strings, as the server stores them.
        JsonObject o = new JsonObject();
        o.addProperty("heureDebut", "2024-05-06T" + from + ":00.000Z");
        o.addProperty("heureFin", "2024-05-06T" + to + ":00.000Z");
        return o;
    }

    @Test
    public void theHrMenuOpensSuiviConnectRhAndTheSchedules() throws Exception {
        dashboard();
        open(R.id.btnRH, RHDashboardFragment.class);
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now a few minutes past the hour.
        int minute = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getMinute();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+00:%02d", (65 - minute) % 60)));
        try {
            SuiviFragment suivi = open(R.id.imvSuivi, SuiviFragment.class);
            assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(suivi, R.id.tvYear));
            // At five past, the shown time must read hours, "h", then a zero and one digit.
            assertTrue(text(suivi, R.id.tvTime), text(suivi, R.id.tvTime).matches("\\d{1,2}h0\\d"));
            // Put back on the window, the calendar goes on with the minutes.
            TestScheduler clock = new TestScheduler();
            // The clock replaces the computation scheduler only while the view is reattached, so
            // only the timer started then runs on it.
            RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
            reattach(((ViewGroup) suivi.requireView()).getChildAt(0));
            RxJavaPlugins.reset();
            ((TextView) suivi.requireView().findViewById(R.id.tvTime)).setText("");
            waitFor("the next minute", () -> {
                // Each check moves the clock on one minute.
                clock.advanceTimeBy(1, TimeUnit.MINUTES);
                return !text(suivi, R.id.tvTime).isEmpty();
            });
        } finally {
            // Restored even on failure, so later tests keep the host's zone.
            TimeZone.setDefault(zone);
        }
        main.onBackPressed();
        open(R.id.imvConnectRH, ConnectRHFragment.class);
        main.onBackPressed();
        HorairesFragment menu = open(R.id.imvHoraires, HorairesFragment.class);
        assertEquals(View.VISIBLE, menu.requireView().findViewById(R.id.imvHorairesDetails).getVisibility());
    }

    /** Text measured at 10 px a character, where the host measures none. */
    @Implements(Paint.class)
    public static class MeasuredText extends ShadowPaint {
        @Implementation
        protected void getTextBounds(String text, int start, int end, Rect bounds) {
            // Each character is 10 px wide and 10 px high above the baseline, so "00" measures 20
            // px.
            bounds.set(0, -10, 10 * (end - start), 0);
        }
    }

    @Test
    @Config(shadows = MeasuredText.class)
    public void theSummaryShowsTheSharesOfTheCurrentMissionsSchedules() throws Exception {
        server.update("Horaires", 1, times("08:00", "09:00"));   // TRAVAIL
        server.update("Horaires", 2, times("09:00", "11:00"));   // CONDUITE
        server.update("Horaires", 3, times("11:00", "12:00"));   // REPOS
        server.update("Horaires", 4, times("12:00", "12:30"));   // DISPO: no share
        // A four-hour schedule of another mission, left out of the current mission's shares.
        JsonObject otherMission = times("13:00", "17:00");
        otherMission.addProperty("accountId", 1);
        otherMission.addProperty("missionId", 2);
        otherMission.addProperty("activity", "CONDUITE");
        server.insert("Horaires", otherMission);
        dashboard();
        open(R.id.btnRH, RHDashboardFragment.class);
        open(R.id.imvHoraires, HorairesFragment.class);
        HorairesResumeFragment summary = open(R.id.imvHorairesResume, HorairesResumeFragment.class);
        // Of four counted hours, REPOS (one hour) shows as rest 25 %, CONDUITE (two) as working 50
        // % and TRAVAIL (one) as available 25 %; the percentages use a decimal comma.
        waitFor("the shares", () -> text(summary, R.id.tvRestPercent).equals("25,00 %"));
        assertEquals("50,00 %", text(summary, R.id.tvWorkingPercent));
        assertEquals("25,00 %", text(summary, R.id.tvAvailablePercent));
        TimeDetailsView dial = summary.requireView().findViewById(R.id.timeDetailsView);
        // The dial holds the same split as hour ranges: work 9 to 11, rest 11 to 12, available 8
        // to 9.
        assertEquals(List.of(new TimeDetailsView.TimeData(9f, 11f)), dial.getMWorkHours());
        assertEquals(List.of(new TimeDetailsView.TimeData(11f, 12f)), dial.getMRestHours());
        assertEquals(List.of(new TimeDetailsView.TimeData(8f, 9f)), dial.getMAvailableHours());
        // The label "00" stands centred straight below the middle of the dial.
        dial.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 400, 400);
        float[] midnight = new float[1];
        dial.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String label, float x, float y, Paint paint) {
                Rect bounds = new Rect();
                paint.getTextBounds(label, 0, label.length(), bounds);
                if (label.equals("00")) midnight[0] = x + bounds.width() / 2f;
                super.drawText(label, x, y, paint);
            }
        });
        // The canvas override adds half the label's measured width to its x, so a 20 px "00" drawn
        // at x 190 gives the 400 px dial's middle, 200.
        assertEquals(200, midnight[0], 0.5);

        // REPOS now lasts two hours: of five hours, rest and working are 40 % each and available
        // 20 %.
        server.update("Horaires", 3, times("11:00", "13:00"));
        main.onBackPressed();
        pastThrottle(1000);   // the tile takes one tap a second
        HorairesResumeFragment again = open(R.id.imvHorairesResume, HorairesResumeFragment.class);
        waitFor("the new shares", () -> text(again, R.id.tvRestPercent).equals("40,00 %"));
        assertEquals("40,00 %", text(again, R.id.tvWorkingPercent));
        assertEquals("20,00 %", text(again, R.id.tvAvailablePercent));
    }

    @Test
    public void theDetailsShowTheServiceTimeCards() throws Exception {
        dashboard();
        open(R.id.btnRH, RHDashboardFragment.class);
        open(R.id.imvHoraires, HorairesFragment.class);
        HorairesDetailsFragment details = open(R.id.imvHorairesDetails, HorairesDetailsFragment.class);
        RecyclerView cards = details.requireView().findViewById(R.id.rvHoraires);
        // The two cards come from the server's service-time records.
        waitFor("the cards", () -> cards.getChildCount() == 2);
        assertTrue(((TextView) cards.getChildAt(0).findViewById(R.id.tvContent)).getText().toString().contains("06:45"));
        assertTrue(((TextView) cards.getChildAt(1).findViewById(R.id.tvContent)).getText().toString().contains("08:30"));

        JsonObject change = new JsonObject();
        change.addProperty("temps_service_jour", "07:10");
        server.update("TempServices", 1, change);
        main.onBackPressed();
        pastThrottle(1000);
        // The reopened screen must fetch again, not show the earlier card.
        RecyclerView again = open(R.id.imvHorairesDetails, HorairesDetailsFragment.class).requireView().findViewById(R.id.rvHoraires);
        waitFor("the new card", () -> again.getChildCount() == 2
                && ((TextView) again.getChildAt(0).findViewById(R.id.tvContent)).getText().toString().contains("07:10"));
    }

    /** Runs the card's minutes until its driving time reads that. */
    private static void shows(String what, TestScheduler clock, TextView driving, String time) {
        waitFor(what, () -> {
            // triggerActions runs only tasks already due, without moving the clock.
            clock.triggerActions();
            return driving.getText().toString().endsWith(time);
        });
    }

    @Test
    public void theDashboardCardShowsTheDaysTimesEachMinute() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Set before the dashboard opens, so the card's minute timer runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        dashboard();
        TextView driving = main.findViewById(R.id.tvConduite);
        shows("the day's driving", clock, driving, "04:20");
        assertTrue(((TextView) main.findViewById(R.id.tvPbo)).getText().toString().endsWith("12"));

        JsonObject change = new JsonObject();
        change.addProperty("dayConduite", "04:35");
        server.update("TempServices", 1, change);
        // One minute on, the card polls again and shows the new driving time.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        shows("the next minute's driving", clock, driving, "04:35");

        // An object where a time string is expected makes the response unreadable, so the next
        // poll fails.
        JsonObject unreadable = new JsonObject();   // the next request fails
        unreadable.add("dayConduite", new JsonObject());
        server.update("TempServices", 1, unreadable);
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        change.addProperty("dayConduite", "04:50");
        server.update("TempServices", 1, change);
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        // The poll after the failed one still updates the card, so one failure does not stop the
        // minutes.
        shows("the minute after a failed request", clock, driving, "04:50");
        change.addProperty("dayConduite", "05:05");
        server.update("TempServices", 1, change);
        reattach(main.findViewById(R.id.llCurrentMissionHorraire));   // put back on the window, the card polls again
        shows("the times after a reattach", clock, driving, "05:05");
    }

    private static Horaires horaire(String activity, OffsetDateTime start, int minutes) {
        return new Horaires().activity(activity).heureDebut(start).heureFin(start.plusMinutes(minutes));
    }

    @Test
    public void theDurationsAreSummedPerActivityOverTheDayWeekAndMonth() {
        // Start of today; the schedules below are placed around it.
        OffsetDateTime today = Utils.INSTANCE.getStartOfDay();
        // Today holds only the first CONDUITE (90 min); the one a minute before midnight is
        // yesterday's, and the one 40 days back falls outside both the week and the month.
        Mission mission = new Mission().horaires(List.of(
                horaire("CONDUITE", today.plusMinutes(1), 90),
                horaire("CONDUITE", today.minusMinutes(1), 120),   // yesterday
                horaire("CONDUITE", today.minusDays(40), 240),
                horaire("REPOS", today.plusHours(2), 45),
                horaire("DISPO", today.plusHours(3), 30)));
        MissionItem item = new MissionItem("", "", "", "", "", "", "", 1, mission, "", "", "", "");
        boolean monday = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY, first = LocalDate.now().getDayOfMonth() == 1;

        assertEquals("01:30", item.horaireDay().getConduite());
        assertEquals("00:45", item.horaireDay().getCoupure());
        assertEquals("00:00", item.horaireDay().getAmplitude());
        assertEquals("33%", item.horaireDay().getPbo());   // (0 + 30 min) of 90 min
        // On a Monday yesterday belongs to last week, so the week has only today's 90 minutes;
        // otherwise 90 + 120 = 210 minutes, "03:30".
        assertEquals(monday ? "01:30" : "03:30", item.horaireWeek().getFirst());
        assertEquals("00:45", item.horaireWeek().getSecond());
        // On the first of the month yesterday is in the last month, giving the same split.
        assertEquals(first ? "01:30" : "03:30", item.horaireMonth().getFirst());
        assertEquals("00:00", item.horaireMonth().getThird());
    }
}
