/*
 * Server-side unit kinds in PascalCase; name() returns exactly these spellings.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitServerType {
    Unknown,
    Webpage,
    IFrame,
    Video,
    Audio,
    Test,
    Survey,
    Document,
    Unit,
    Vimeo,
    YouTube,
    Ilt,
    Scorm,
    Assignment,
    Image,
    Craft
}
