/*
 * For each rule entry, in the rule's order, finds the first unit whose id matches and adds a unit
 * row for it. An entry that is not a UnitSummary, or whose id matches no unit, adds no row. Every
 * element of units must be a UnitViewState.
 */
package rulemapping;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Section;

import java.util.ArrayList;
import java.util.List;

import app.unit.UnitViewState;
import model.UnitSummary;
import rulemodels.RuleItem;

/** Rows for the units a completion or score rule names, in the rule's order, with their status. */
public final class RuleItemMapper {
    private RuleItemMapper() {
    }

    public static ArrayList<RuleItem> mapUnits(Section section, List ruleUnits, List units) {
        ArrayList<RuleItem> rows = new ArrayList<>();
        for (Object ruleUnit : ruleUnits) {
            Integer id = ruleUnit instanceof UnitSummary ? ((UnitSummary) ruleUnit).getId() : null;
            for (Object unit : units) {
                if (id != null && ((UnitViewState) unit).id == id) {
                    rows.add(new RuleItem(section, (UnitViewState) unit));
                    // Stopping at the first match keeps at most one row per rule entry, even if
                    // units repeat an id.
                    break;
                }
            }
        }
        return rows;
    }
}
