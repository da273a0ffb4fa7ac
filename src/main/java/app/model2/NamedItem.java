/*
 * Realm-stored id and name, each returned exactly as stored and possibly null.
 */
package app.model2;

import app.unit.model.NamedEntity;

import com.ixnolor.android.core.domain.entities.unit.TerseUnit;
import io.realm.RealmObject;

public class NamedItem extends RealmObject implements NamedEntity, TerseUnit, unitmodel.RuleUnit {
    public Integer id;
    public String name;

    @Override public Integer getId() { return this.id; }
    @Override public String getName() { return this.name; }
}
