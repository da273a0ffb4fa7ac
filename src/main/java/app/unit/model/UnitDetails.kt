/*
 * Exposes an entry's address, title, code, order and slug, with lists of interaction and objective
 * records.
 */
package app.unit.model

import model.InteractionInfo
import model.ObjectiveInfo

/** What ScormExtraJson offers to its readers. */
interface UnitDetails {
    val children: List<InteractionInfo>?
    val url: String?
    val title: String?
    val code: String?
    val order: Int?
    val items: List<ObjectiveInfo>?
    val slug: String?
}
