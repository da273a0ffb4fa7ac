/*
 * Lowercase unit kinds, 24 entries against 16 in UnitServerType; the companion holds a fixed text
 * marker for deprecated Vimeo URLs.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitType{
    unknown,
    webpage,
    iframe,
    iframe_online_only,
    video,
    audio,
    audio_legacy,
    test,
    survey,
    document,
    unit,
    vimeo,
    youtube,
    wistia,
    instructor,
    scorm,
    tincan,
    slideshare,
    prezi,
    google_doc,
    assignment,
    image,
    h5p,
    craft;

    companion object {
        const val VIMEO_DEPRECATED_URL = "deprecated"
    }
}
