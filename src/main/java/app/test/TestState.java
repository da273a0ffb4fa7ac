/*
 * Holds the mutable per-attempt state shared by the test view model's reactive steps: the open
 * course and question, the loaded unit, the pending test initiation, feedback sheet state and
 * whether a submission is running. Only startTime is fixed, taken from
 * TextTrimmer.currentTimestamp() when the object is built. equals, hashCode and toString cover all
 * nine fields.
 */
package app.test;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import app.feedback.ToggleState;
import app.kotlin.checks.Intrinsics;
import app.unit.model.Unit;
import util.TextTrimmer;

public final class TestState {
   /**
    * Captured once at construction and later sent as the attempt's start time in the unit update.
    */
   public final int startTime;
   public int courseId;
   public int questionId;
   /**
    * Set by ProgressListener when a unit loads; SubmitFunction treats null as nothing to score and
    * as a cue to initiate or load.
    */
   public Unit fetchedUnit;
   public int previouslyShownUnitPosition;
   /**
    * When non-null, SubmitFunction submits this initiation before loading the unit, and its
    * testEvidenceId is named in the initiation-failure warning.
    */
   public InitiateTestJson initiateTest;
   public ToggleState feedbackSheet;
   public String feedbackText;
   /**
    * Mirrors the submitting stream through SubmitFunction case 3.
    */
   public boolean isSubmitting;

   public TestState() {
      int now = TextTrimmer.currentTimestamp();
      this.startTime = now;
      // -1 is the starting value for both ids and for previouslyShownUnitPosition.
      this.courseId = -1;
      this.questionId = -1;
      this.fetchedUnit = null;
      this.previouslyShownUnitPosition = -1;
      this.initiateTest = null;
      this.feedbackSheet = null;
      this.feedbackText = "";
      this.isSubmitting = false;
   }

   /**
    * Compares all nine fields, nullable ones through Intrinsics.areEqual; since every field but
    * startTime is mutable, a state used as a hash key changes its hash when edited.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof TestState)) {
         return false;
      }

      TestState state = (TestState)other;
      if(this.startTime != state.startTime) {
         return false;
      }

      if(this.courseId != state.courseId) {
         return false;
      }

      if(this.questionId != state.questionId) {
         return false;
      }

      if(!Intrinsics.areEqual(this.fetchedUnit, state.fetchedUnit)) {
         return false;
      }

      if(this.previouslyShownUnitPosition != state.previouslyShownUnitPosition) {
         return false;
      }

      if(!Intrinsics.areEqual(this.initiateTest, state.initiateTest)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.feedbackSheet, state.feedbackSheet)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.feedbackText, state.feedbackText)) {
         return false;
      }

      return this.isSubmitting == state.isSubmitting;
   }

   /**
    * Folds fields in declaration order with multiplier 31. A null object field contributes 0,
    * feedbackText goes through d_2.c with the running result and 31, and isSubmitting adds 1 or 0
    * last.
    */
   @Override
   public int hashCode() {
      int result = this.startTime * 31 + this.courseId;
      result = (result * 31 + this.questionId) * 31;
      Unit unit = this.fetchedUnit;
      int fieldHash;
      if(unit == null) {
         fieldHash = 0;
      } else {
         fieldHash = unit.hashCode();
      }

      result = ((result + fieldHash) * 31 + this.previouslyShownUnitPosition) * 31;
      InitiateTestJson test = this.initiateTest;
      if(test == null) {
         fieldHash = 0;
      } else {
         fieldHash = test.hashCode();
      }

      result = (result + fieldHash) * 31;
      ToggleState sheet = this.feedbackSheet;
      if(sheet != null) {
         fieldHash = sheet.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      int withText = android.support.v4.media.d_2.c(this.feedbackText, result, 31);
      return withText + (this.isSubmitting ? 1 : 0);
   }

   @Override
   public String toString() {
      int courseId = this.courseId;
      int questionId = this.questionId;
      Unit unit = this.fetchedUnit;
      int position = this.previouslyShownUnitPosition;
      InitiateTestJson test = this.initiateTest;
      ToggleState sheet = this.feedbackSheet;
      String text = this.feedbackText;
      boolean submitting = this.isSubmitting;
      // The text is labelled State, not TestState.
      return "State(startTime=" + this.startTime + ", courseId=" + courseId + ", questionId=" + questionId + ", fetchedUnit=" + unit
            + ", previouslyShownUnitPosition=" + position + ", initiateTest=" + test + ", feedbackSheet=" + sheet
            + ", feedbackText=" + text + ", isSubmitting=" + submitting + ")";
   }
}
