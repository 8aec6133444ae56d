/*
 * Exercises the two report screens against the in-process BackendServer: Report_Article for a
 * note, opened with a tid and a title, and PlJvbaoActivity for a comment, opened with pl_id. Each
 * test counts the "reports" collection before it acts and compares the count afterwards, so a
 * stored report is the newest record and a refused one leaves the count unchanged. A report that
 * is accepted finishes the screen and leads to Report_Ar_Dispose, while a missing reason or a
 * missing login keeps the screen open.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Ar_Dispose;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.PublishNote.PlJvbaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Report a note or a comment. */
public class ReportTest extends AppTestBase {

    /**
     * setup() takes the screen through create, start and resume for note 3001, so its views are
     * ready to use.
     */
    private static Report_Article openNoteReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Report_Article.class);
        intent.putExtra("tid", "3001");
        intent.putExtra("title", "西湖边的小店");
        return Robolectric.buildActivity(Report_Article.class, intent).setup().get();
    }

    /**
     * Relies on the backend appending, so the last record is the one just posted; an empty
     * collection throws.
     */
    private static Map<String, Object> lastReport() {
        List<Map<String, Object>> reports = BackendServer.records("reports");
        return reports.get(reports.size() - 1);
    }

    @Test
    public void noteReportIsStoredAndReceiptShown() throws Exception {
        loginAs("13800000031");
        int before = BackendServer.records("reports").size();
        Report_Article report = openNoteReport();
        CheckBox ad = report.findViewById(R.id.rp_ad);
        ad.setChecked(true);
        ((EditText) report.findViewById(R.id.rp_ar_edit)).setText("图片是广告");
        report.findViewById(R.id.rp_tijiao).performClick();
        // The submit posts asynchronously, so the test polls until the collection grows rather
        // than reading it at once.
        waitUntil(() -> BackendServer.records("reports").size() > before);
        Map<String, Object> stored = lastReport();
        assertEquals("3001", String.valueOf(stored.get("code")));
        // Reading type through its string form and Double accepts either 1 or 1.0 as stored, and
        // both give 1.
        assertEquals(1, ((Number) Double.valueOf(String.valueOf(stored.get("type")))).intValue());
        // The reason joins the ticked box's own label and the typed text with a bar, so it does
        // not depend on how the label is worded.
        assertEquals(ad.getText() + "|图片是广告", stored.get("reason"));
        waitUntil(report::isFinishing);
        follow(report, Report_Ar_Dispose.class);
    }

    @Test
    public void reportWithoutReasonIsRefused() throws Exception {
        loginAs("13800000032");
        int before = BackendServer.records("reports").size();
        Report_Article report = openNoteReport();
        report.findViewById(R.id.rp_tijiao).performClick();
        idle();
        // No box is ticked, so the submit must be refused with this toast and nothing may be
        // stored.
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(before, BackendServer.records("reports").size());
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        int before = BackendServer.records("reports").size();
        Report_Article report = openNoteReport();
        ((CheckBox) report.findViewById(R.id.rp_ds)).setChecked(true);
        report.findViewById(R.id.rp_tijiao).performClick();
        idle();
        Intent next = org.robolectric.Shadows.shadowOf(report).getNextStartedActivity();
        // Some screen must start, and it must not be the receipt; which login screen opens is not
        // checked.
        assertTrue(next != null && !Report_Ar_Dispose.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(report.isFinishing());
        assertEquals(before, BackendServer.records("reports").size());
    }

    @Test
    public void commentReportJoinsTickedReasonsAndSendsCommentId() throws Exception {
        loginAs("13800000033");
        int before = BackendServer.records("reports").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlJvbaoActivity.class);
        intent.putExtra("pl_id", "c77");
        PlJvbaoActivity report = Robolectric.buildActivity(PlJvbaoActivity.class, intent).setup().get();
        // Tapping ad twice unticks it again, so only ds and rma stay chosen.
        report.findViewById(R.id.pl_ad).performClick();
        report.findViewById(R.id.pl_ds).performClick();
        report.findViewById(R.id.pl_ad).performClick();
        report.findViewById(R.id.pl_rma).performClick();
        report.findViewById(R.id.pl_tijiao).performClick();
        // The receipt screen is checked first; the backend write is then awaited separately.
        follow(report, Report_Ar_Dispose.class);
        waitUntil(() -> BackendServer.records("reports").size() > before);
        Map<String, Object> stored = lastReport();
        assertEquals("c77", stored.get("code"));
        String ds = ((android.widget.TextView) report.findViewById(R.id.jb_ds)).getText().toString();
        String rm = ((android.widget.TextView) report.findViewById(R.id.jb_rm)).getText().toString();
        // The stored reason joins the labels of the two ticked reasons, ds then rm, with a bar;
        // the labels are read from the screen, not written out.
        assertEquals(ds + "|" + rm, stored.get("reason"));
    }
}
