/*
 * Supplies a report screen's texts and its send action, all switched on one integer report type
 * fixed at construction. send writes the message and a type string onto the object held at
 * q_2.e().a_3 and commits it. D and B each pass a placeholder key plus text taken from the view,
 * and G decides whether extra fields apply. Any type other than 0, 1 or 2 takes the same default
 * branch in every method.
 */
package bug.reporting.ui;

import com.instabug.bug.extendedbugreport.a$a;
import com.instabug.bug.userConsent.b_2;
import com.instabug.bug.view.reporting.e0_2;
import com.instabug.bug.view.reporting.j0_2;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import drawing.ServiceProvider;

import app.placeholders.PlaceholderText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ReportPresenter extends e0_2 {

  // 0: question, 1: bug, 2: feedback, otherwise: frustrating experience
  public final int reportType;

  public ReportPresenter(j0_2 reportView, b_2 userConsentsManager) {
    super(reportView, userConsentsManager);
    // Without an explicit type the presenter uses 3, which lands on the default branches: the
    // "Frustrating experience" type string and the frustrating-experience keys.
    this.reportType = 3;
  }

  public ReportPresenter(j0_2 reportView, b_2 userConsentsManager, int reportType) {
    super(reportView, userConsentsManager);
    this.reportType = reportType;
  }

  /**
   * Sends the report in progress with the comment written on the screen (its message), typed by this report type
   * (guess: the plain names; "Frustrating experience" is the one the bugs store's queries name), through the bug in
   * progress's commit: stored, then uploaded.
   */
  public final void send(String message) {
    com.instabug.bug.q_2 reports = com.instabug.bug.q_2.e();
    // When no report is held, send does nothing: the message is dropped and nothing is committed.
    if (reports.a_3 != null) {
      reports.a_3.message = message;
      reports.a_3.type = this.reportType == 0 ? "question" : this.reportType == 1 ? "bug" : this.reportType == 2 ? "feedback" : "Frustrating experience";
      // Commit runs only after message and type are set, so the committed report carries both.
      reports.commit();
    }
  }

  @Override
  public final String D() {
    // Each case reads the weak view reference afresh; if the reference is null or its view has
    // been collected, an empty string goes in place of the view's v() text, so no cleared view is
    // dereferenced.
    switch (this.reportType) {
      case 0:
        WeakReference weakReference = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_QUESTION, weakReference != null && weakReference.get() != null ? ((j0_2) weakReference.get()).v() : "");
      case 1:
        WeakReference weakReference2 = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, weakReference2 != null && weakReference2.get() != null ? ((j0_2) weakReference2.get()).v() : "");
      case 2:
        WeakReference weakReference3 = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, weakReference3 != null && weakReference3.get() != null ? ((j0_2) weakReference3.get()).v() : "");
      default:
        WeakReference weakReference4 = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE, weakReference4 != null && weakReference4.get() != null ? ((j0_2) weakReference4.get()).v() : "");
    }
  }

  @Override
  public final String B() {
    // Same pattern as D, but with title keys and the view's k() text; for type 3 the key is
    // FRUSTRATING_EXPERIENCE_TITLE.
    switch (this.reportType) {
      case 0:
        WeakReference weakReference = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, weakReference != null && weakReference.get() != null ? ((j0_2) weakReference.get()).k() : "");
      case 1:
        WeakReference weakReference2 = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, weakReference2 != null && weakReference2.get() != null ? ((j0_2) weakReference2.get()).k() : "");
      case 2:
        WeakReference weakReference3 = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, weakReference3 != null && weakReference3.get() != null ? ((j0_2) weakReference3.get()).k() : "");
      default:
        WeakReference weakReference4 = (WeakReference) this.viewReference;
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.FRUSTRATING_EXPERIENCE_TITLE, weakReference4 != null && weakReference4.get() != null ? ((j0_2) weakReference4.get()).k() : "");
    }
  }

  @Override
  public final boolean G() {
    // Type 0 always answers false. Every other type answers true unless the extra-fields list is
    // empty and the state is DISABLED; for example, an empty list with any other state still gives
    // true.
    switch (this.reportType) {
      case 0:
        return false;
      case 1:
        ArrayList extraFields = ServiceProvider.getInstance().getExtraReportFields();
        boolean showExtraFields = (extraFields.isEmpty() && ServiceProvider.getInstance().getBugReportState() == a$a.DISABLED) ? false : true;
        return showExtraFields;
      case 2:
        ArrayList extraFields2 = ServiceProvider.getInstance().getExtraReportFields();
        boolean showExtraFields2 = (extraFields2.isEmpty() && ServiceProvider.getInstance().getBugReportState() == a$a.DISABLED) ? false : true;
        return showExtraFields2;
      default:
        // Same rule as cases 1 and 2, written as the negation of the hide condition; the state is
        // fetched only when the list is empty, since && short-circuits.
        return !(ServiceProvider.getInstance().getExtraReportFields().isEmpty() && ServiceProvider.getInstance().getBugReportState() == a$a.DISABLED);
    }
  }
}
