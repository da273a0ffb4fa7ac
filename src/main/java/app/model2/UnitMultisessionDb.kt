/*
 * A Realm-stored holder for a unit's multi-session settings and its list of sessions, exposed
 * through the UnitMultisession and ILT interfaces. items and getSessions each return a fresh copy
 * of multisessions, so changes to either result are not stored. getResult hands back the same
 * sessionConfig object that settings returns.
 */
package app.model2

import app.model2.Progress
import app.unit.model.Session
import app.unit.model.UnitMultisession
import io.realm.RealmList
import io.realm.RealmObject
import model.ILT

open class UnitMultisessionDb : RealmObject(), UnitMultisession, ILT {
    public open var sessionConfig: Progress? = null
    public override val settings: Progress?
        get() = sessionConfig as? Progress

    public open var multisessions: RealmList<MultisessionDb> = RealmList()
    public override val items: ArrayList<Session>
        get() = multisessions.map { it as Session }.toMutableList() as ArrayList<Session>

    // the stored sessions themselves
    override fun getSessions(): ArrayList<unitmodel.UnitSession> = ArrayList(multisessions)

    override fun getResult(): courses.UnitResult? = sessionConfig
}
