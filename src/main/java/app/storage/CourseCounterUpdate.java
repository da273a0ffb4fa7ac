/*
 * Sets the completed flag of one cached course item, found by its id, and moves that item's
 * position counter to match. The class is a one-argument function object that receives the Realm
 * instance. Construction only stores the owner, the course id and the wanted flag, and the work
 * happens when b is called with the realm. b returns kotlin.Unit whether or not an item was found
 * or changed.
 */
package app.storage;

import app.storage.model.CachedItem;
import io.realm.RealmQuery;

public final class CourseCounterUpdate extends qs.m_2 implements ps.b_2 {
    /**
     * Target value for the item's completed flag; b compares the stored flag with it and writes
     * only on a mismatch, so a repeated call with the same value leaves position alone.
     */
    public final boolean completed;
    public final int courseId;
    public final RepositoryContext owner;

    public CourseCounterUpdate(RepositoryContext repositoryContext, int courseId, boolean completed) {
        super(1);
        this.owner = repositoryContext;
        this.courseId = courseId;
        this.completed = completed;
    }

    /**
     * The completed flag changes only when it differs from the requested value, and only then is
     * position adjusted. Completing adds 1. Un-completing subtracts 1, but leaves it when already at
     * 0, so position never goes negative. Example: 3 becomes 4 on complete; 3 becomes 2, and 0
     * stays 0, on un-complete.
     */
    @Override
    public final Object b(Object obj) {
        io.realm.v_2 realm = (io.realm.v_2) obj;
        kr.c_2.o(realm, "realm");
        Integer id = Integer.valueOf(this.courseId);
        this.owner.getClass();
        RealmQuery query = realm.b0(CachedItem.class);
        if (id != null) {
            query.c(id, "id");
        }
        CachedItem cachedItem = (CachedItem) query.e();
        // When no CachedItem matches the id, b changes nothing and still returns Unit.
        if (cachedItem != null) {
            Boolean completed = cachedItem.getCompleted();
            boolean z = this.completed;
            if (!kr.c_2.f(completed, Boolean.valueOf(z))) {
                cachedItem.setCompleted(Boolean.valueOf(z));
                // A null position is first stored as 0 so the arithmetic below has a number to
                // work from; completing an item whose position was null ends at 1.
                cachedItem.setPosition(cachedItem.getPosition() == null ? Integer.valueOf(0) : cachedItem.getPosition());
                int newPosition = 0;
                if (z) {
                    Integer position = cachedItem.getPosition();
                    kr.c_2.l(position);
                    newPosition = position.intValue() + 1;
                } else {
                    Integer position2 = cachedItem.getPosition();
                    kr.c_2.l(position2);
                    if (position2.intValue() > 0) {
                        Integer position3 = cachedItem.getPosition();
                        kr.c_2.l(position3);
                        newPosition = position3.intValue() - 1;
                    } else {
                        Integer position4 = cachedItem.getPosition();
                        kr.c_2.l(position4);
                        newPosition = position4.intValue();
                    }
                }
                // The value is written back even when un-completing at 0, where it equals the old
                // one.
                cachedItem.setPosition(newPosition);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
