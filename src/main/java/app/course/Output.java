/*
 * Value holder for the streams a course unit view model exposes, plus an optional placeholder
 * course. The fragment passes it to UnitsLambda case 8. That case subscribes to courseAndUnits,
 * reloadAllUnits, isLoading, proceedToUnit, clearCourse, clearUnit and error, but not to
 * shouldWarnAboutMobileData, isConnectedToInternet or the placeholder course. equals, hashCode and
 * toString treat all ten fields by value.
 */
package app.course;

import app.courses.Course;

import app.rx.observable.SharedStream;

import strings.StringUtils;

import app.kotlin.checks.Intrinsics;

public final class Output {
    public final SharedStream courseAndUnits;
    public final SharedStream error;
    public final SharedStream isConnectedToInternet;
    public final SharedStream isLoading;
    public final Course placeholderCourse;
    public final SharedStream reloadAllUnits;
    public final SharedStream clearCourse;
    public final SharedStream clearUnit;
    public final SharedStream proceedToUnit;
    public final SharedStream shouldWarnAboutMobileData;

    /**
     * The parameter order is course, courseAndUnits, reloadAllUnits, isLoading, proceedToUnit,
     * clearUnit, clearCourse, shouldWarnAboutMobileData, isConnectedToInternet, error, which
     * differs from the field declaration order. Every stream has the same type, so swapped
     * arguments compile and silently land in the wrong field. Only isLoading is null-checked.
     */
    public Output(Course course, SharedStream sharedStream, SharedStream sharedStream2, SharedStream sharedStream3, SharedStream sharedStream4, SharedStream sharedStream5, SharedStream sharedStream6, SharedStream sharedStream7, SharedStream sharedStream8, SharedStream sharedStream9) {
        Intrinsics.checkNotNullParameter(sharedStream3, "isLoading");
        this.placeholderCourse = course;
        this.courseAndUnits = sharedStream;
        this.reloadAllUnits = sharedStream2;
        this.isLoading = sharedStream3;
        this.proceedToUnit = sharedStream4;
        this.clearUnit = sharedStream5;
        this.clearCourse = sharedStream6;
        this.shouldWarnAboutMobileData = sharedStream7;
        this.isConnectedToInternet = sharedStream8;
        this.error = sharedStream9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            // Streams are compared with their own equals, so two outputs match only when they hold
            // equal stream objects, not merely streams that emit the same values.
            if (!Intrinsics.areEqual(this.placeholderCourse, output.placeholderCourse) || !Intrinsics.areEqual(this.courseAndUnits, output.courseAndUnits) || !Intrinsics.areEqual(this.reloadAllUnits, output.reloadAllUnits) || !Intrinsics.areEqual(this.isLoading, output.isLoading) || !Intrinsics.areEqual(this.proceedToUnit, output.proceedToUnit) || !Intrinsics.areEqual(this.clearUnit, output.clearUnit) || !Intrinsics.areEqual(this.clearCourse, output.clearCourse) || !Intrinsics.areEqual(this.shouldWarnAboutMobileData, output.shouldWarnAboutMobileData) || !Intrinsics.areEqual(this.isConnectedToInternet, output.isConnectedToInternet) || !Intrinsics.areEqual(this.error, output.error)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Course course = this.placeholderCourse;
        // Starts from the placeholder course hash times 31, or 0 when there is no course. It then
        // folds each stream in through StringUtils.hashCombine, from courseAndUnits outward to
        // isConnectedToInternet. The error stream's hash is added last.
        int hashCombine = StringUtils.hashCombine(this.isConnectedToInternet, StringUtils.hashCombine(this.shouldWarnAboutMobileData, StringUtils.hashCombine(this.clearCourse, StringUtils.hashCombine(this.clearUnit, StringUtils.hashCombine(this.proceedToUnit, StringUtils.hashCombine(this.isLoading, StringUtils.hashCombine(this.reloadAllUnits, StringUtils.hashCombine(this.courseAndUnits, (course == null ? 0 : course.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        return this.error.hashCode() + hashCombine;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Output(placeholderCourse=");
        sb.append(this.placeholderCourse);
        sb.append(", courseAndUnits=");
        sb.append(this.courseAndUnits);
        sb.append(", reloadAllUnits=");
        sb.append(this.reloadAllUnits);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", proceedToUnit=");
        sb.append(this.proceedToUnit);
        sb.append(", clearUnit=");
        sb.append(this.clearUnit);
        sb.append(", clearCourse=");
        sb.append(this.clearCourse);
        sb.append(", shouldWarnAboutMobileData=");
        sb.append(this.shouldWarnAboutMobileData);
        sb.append(", isConnectedToInternet=");
        sb.append(this.isConnectedToInternet);
        sb.append(", error=");
        // appendLast closes the text with the error stream and the parenthesis.
        return StringUtils.appendLast(sb, this.error, ")");
    }
}
