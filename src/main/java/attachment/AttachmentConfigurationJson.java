/*
 * Holds a maximum upload size in bytes together with a Map built from a fixed list of
 * MIME-type-to-extension pairs. The constructor builds the same pair list for every instance.
 * Equality, hashing and the string form use only the upload limit.
 */
package attachment;

import java.util.Map;

import kotlin.collections.y_2;

import kotlin.Pair;

public final class AttachmentConfigurationJson {
    public final long maxUploadBytes;

    /**
     * Several pairs share one extension: image/png, image/x-png and image/x-citrix-png all give
     * png. An extension therefore does not identify a single MIME type.
     */
    public final Map mimeTypes;

    public AttachmentConfigurationJson(long maxUploadBytes) {
        this.maxUploadBytes = maxUploadBytes;

        Pair[] pairs = new Pair[]{new Pair("application/vnd.ms-powerpoint", "ppt"), new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"), new Pair("application/msword", "doc"), new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"), new Pair("application/vnd.ms-excel", "xls"), new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"), new Pair("application/pdf", "pdf"), new Pair("image/gif", "gif"), new Pair("image/jpg", "jpg"), new Pair("image/jpeg", "jpeg"), new Pair("image/heif", "heic"), new Pair("image/heic", "heic"), new Pair("image/png", "png"), new Pair("image/x-citrix-png", "png"), new Pair("image/x-png", "png"), new Pair("text/csv", "csv"), new Pair("video/mp4", "mp4"), new Pair("application/mp4", "mp4"), new Pair("video/webm", "webm"), new Pair("audio/ogg", "ogg"), new Pair("video/ogg", "ogv"), new Pair("video/x-msvideo", "avi"), new Pair("video/mpeg", "mpg"), new Pair("video/quicktime", "mov"), new Pair("video/x-ms-wmv", "wmv"), new Pair("video/3gpp", "3gp"), new Pair("video/x-flv", "flv"), new Pair("audio/mpeg3", "mp3"), new Pair("audio/x-mpeg-3", "mp3"), new Pair("audio/mpeg", "mp3"), new Pair("audio/x-aac", "aac"), new Pair("audio/x-wav", "wav"), new Pair("audio/x-ms-wma", "wma"), new Pair("audio/x-pn-realaudio", "ra"), new Pair("audio/x-aiff", "aif"), new Pair("audio/aiff", "aiff"), new Pair("application/x-shockwave-flash", "swf"), new Pair("application/epub+zip", "epub"), new Pair("application/zip", "zip"), new Pair("application/x-compressed", "gz"), new Pair("application/x-gzip", "gz"), new Pair("application/sql", "sql")};

        this.mimeTypes = y_2.y0(pairs);
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance gets its mimeTypes from the same fixed pair list, so only maxUploadBytes
        // is compared after the identity check.
        if (this != other) {
            if (!(other instanceof AttachmentConfigurationJson)) {
                return false;
            }

            AttachmentConfigurationJson configuration = (AttachmentConfigurationJson) other;
            if (this.maxUploadBytes != configuration.maxUploadBytes) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long bytes = this.maxUploadBytes;
        // Folds the 64-bit limit into 32 bits by XOR-ing its high and low halves. For example,
        // 4294967296 (1L << 32) gives 1 ^ 0 = 1.
        int hash = (int) (bytes ^ bytes >>> 32);

        return hash;
    }

    @Override
    public final String toString() {
        // Labels the value with the name attachment_max_upload_bytes rather than the field name,
        // and leaves out the MIME map.
        return "AttachmentConfigurationJson(attachment_max_upload_bytes=" + this.maxUploadBytes + ")";
    }
}
