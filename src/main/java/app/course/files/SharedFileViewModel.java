/*
 * Copies a SharedFileJson into final fields, adding a display type with a fallback, a course name
 * taken only from a CourseInfo course, and a size text formatted on demand. The constructor sets
 * every field once; getSizeText later fills and caches sizeText, the only field written after
 * construction. equals, hashCode and toString all use the same ten fields and leave out sizeText
 * and sizeBytes, so caching the text never changes equality or hash.
 */
package app.course.files;

import android.content.Context;
import android.text.format.Formatter;

import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson;
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson;

import kotlin.collections.q_2;

import app.kotlin.checks.Intrinsics;

import app.course.model.CourseInfo;

import su.s_2;

public final class SharedFileViewModel {
    /**
     * An empty string marks the size as not yet formatted; getSizeText replaces it with the
     * formatted text.
     */
    public String sizeText;
    /**
     * Holds the same value as _size, copied from it at the end of the constructor.
     */
    public final Long sizeBytes;
    public final String name;
    public final Integer originalCourseId;
    public final Integer courseId;
    public final int fileId;
    public final String displayedType;
    public final Integer uploadedOn;
    public final String courseName;
    public final String status;
    public final String url;
    public final Long _size;

    public SharedFileViewModel(SharedFileJson sharedFileJson) {
        int fileId = sharedFileJson.getFileId();
        String name = sharedFileJson.getName();
        Long size = sharedFileJson.getSize();
        String type = sharedFileJson.getType();
        String displayedType;
        // falls back to "..." when the type is missing or yields no part
        if (type == null || (displayedType = (String) q_2.N0(s_2.Z0(2, type, true, new char[]{'/'}))) == null) {
            displayedType = "...";
        }
        Integer courseId = sharedFileJson.getCourseId();
        Integer originalCourseId = sharedFileJson.getOriginalCourseId();
        Integer uploadedOn = sharedFileJson.getUploadedOn();
        String status = sharedFileJson.getStatus();
        String url = sharedFileJson.getUrl();
        CourseJson courseJson = sharedFileJson.get_course();
        // Any CourseJson that is not a CourseInfo, or a missing course, leaves courseName null.
        CourseJson course = courseJson instanceof CourseInfo ? courseJson : null;
        String courseName = course != null ? course.name : null;

        this.fileId = fileId;
        this.name = name;
        this._size = size;
        // Never null at this point, because both the null type and a null result fall back to
        // "...".
        this.displayedType = displayedType;
        this.courseId = courseId;
        this.originalCourseId = originalCourseId;
        this.uploadedOn = uploadedOn;
        this.status = status;
        this.url = url;
        this.courseName = courseName;
        this.sizeBytes = this._size;
        this.sizeText = "";
    }

    /**
     * Formats sizeBytes with the platform short file size formatter and stores the result, so
     * later calls return the cached text; a null size is formatted as 0. If the formatter returns
     * an empty string, the next call formats again.
     */
    public final String getSizeText(Context context) {
        if (this.sizeText.length() == 0) {
            Long sizeBytes = this.sizeBytes;
            String formatShortFileSize = Formatter.formatShortFileSize(context, sizeBytes != null ? sizeBytes.longValue() : 0L);
            this.sizeText = formatShortFileSize;
        }
        return this.sizeText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedFileViewModel)) {
            return false;
        }
        SharedFileViewModel sharedFileViewModel = (SharedFileViewModel) obj;
        // Fields are compared in the order the constructor sets them, returning false at the first
        // mismatch; sizeBytes needs no check of its own because it always equals _size.
        if (this.fileId != sharedFileViewModel.fileId) {
            return false;
        }
        if (!Intrinsics.f(this.name, sharedFileViewModel.name)) {
            return false;
        }
        if (!Intrinsics.f(this._size, sharedFileViewModel._size)) {
            return false;
        }
        if (!Intrinsics.f(this.displayedType, sharedFileViewModel.displayedType)) {
            return false;
        }
        if (!Intrinsics.f(this.courseId, sharedFileViewModel.courseId)) {
            return false;
        }
        if (!Intrinsics.f(this.originalCourseId, sharedFileViewModel.originalCourseId)) {
            return false;
        }
        if (!Intrinsics.f(this.uploadedOn, sharedFileViewModel.uploadedOn)) {
            return false;
        }
        if (!Intrinsics.f(this.status, sharedFileViewModel.status)) {
            return false;
        }
        if (!Intrinsics.f(this.url, sharedFileViewModel.url)) {
            return false;
        }
        if (!Intrinsics.f(this.courseName, sharedFileViewModel.courseName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 and 0 for null, giving fileId*31^9 + name*31^8 + ...
        // + url*31 + courseName hash, with int overflow wrapping; for example a courseId of 5
        // contributes 5*31^5 = 143145755.
        int result = this.fileId * 31;
        String name = this.name;
        int nullHash = 0;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Long size = this._size;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        String displayedType = this.displayedType;
        result = (result + (displayedType == null ? 0 : displayedType.hashCode())) * 31;
        Integer courseId = this.courseId;
        result = (result + (courseId == null ? 0 : courseId.hashCode())) * 31;
        Integer originalCourseId = this.originalCourseId;
        result = (result + (originalCourseId == null ? 0 : originalCourseId.hashCode())) * 31;
        Integer uploadedOn = this.uploadedOn;
        result = (result + (uploadedOn == null ? 0 : uploadedOn.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String courseName = this.courseName;
        if (courseName != null) {
            nullHash = courseName.hashCode();
        }
        return result + nullHash;
    }

    public final String toString() {
        // Labels use snake_case keys such as file_id and course_id rather than the field names,
        // and the cached sizeText is not shown.
        return "SharedFileViewModel(file_id=" + this.fileId + ", name=" + this.name + ", _size=" + this._size + ", displayedType=" + this.displayedType + ", course_id=" + this.courseId + ", original_course_id=" + this.originalCourseId + ", uploaded_on=" + this.uploadedOn + ", status=" + this.status + ", url=" + this.url + ", courseName=" + this.courseName + ")";
    }
}
