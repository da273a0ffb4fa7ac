/*
 * Long-click handler for one unit row. A qualifying long click is sent to the adapter's
 * unitLongClicks stream together with the row position captured at bind time.
 */
package app.course;

import android.view.View;

import app.unit.UnitViewState;

public final class UnitLongClickListener implements View.OnLongClickListener {
    public final UnitViewState unit;
    public final boolean longClickEnabled;
    public final UnitsAdapter adapter;
    public final int position;

    public UnitLongClickListener(UnitViewState unit, boolean longClickEnabled, UnitsAdapter adapter, int position) {
        this.unit = unit;
        this.longClickEnabled = longClickEnabled;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        UnitViewState unit = this.unit;
        kr.c_2.o(unit, "$unit");
        UnitsAdapter adapter = this.adapter;
        kr.c_2.o(adapter, "this$0");
        // The click is left unconsumed (false) unless the unit is selected, or its downloaded flag
        // matches Boolean.TRUE under kr.c_2.f and long clicks are enabled. For example, an
        // unselected unit with a null downloaded flag returns false.
        if (!unit.selected && (!kr.c_2.f(unit.downloaded, Boolean.TRUE) || !this.longClickEnabled)) {
            return false;
        }
        // Uses the position stored when the listener was created, not a position looked up at
        // click time.
        UnitItemAndIndex item = new UnitItemAndIndex(unit, this.position);
        adapter.unitLongClicks.onNext(item);
        // Returning true consumes the long click, so the view does not go on to a normal click.
        return true;
    }
}
